/*
 * Wraps the WeChat SDK API for one context. doGetOrderInfo checks that WeChat is installed and the
 * network is up, posting GET_PAYINFO_ERROR to the Handler if not. It then sets a busy flag and
 * posts GET_PAYINFO_START. wxPay clears that flag, parses the order JSON, and either shows the
 * server's error message or builds a PayReq and sends it to WeChat. Because only wxPay clears the
 * flag, a new request cannot start until wxPay has run for the previous one.
 */
package com.jalsalor.gzh.module.pay.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalsalor.gzh.module.pay.bean.BasePay;
import com.jalsalor.gzh.module.pay.bean.PayLinkParam;
import com.jalsalor.gzh.utils.NetWorkUtils;

import java.util.HashMap;
import java.util.Map;

public class WxPayUtils extends BasePay {
    private IWXAPI api;
    private Context mContext;

    /**
     * Set by doGetOrderInfo and cleared only in wxPay; while it is true, further doGetOrderInfo
     * calls return without sending any Handler message.
     */
    private boolean isWxpaying = false;

    public WxPayUtils(Context mContext) {
        this.mContext = mContext;
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    public void doGetOrderInfo(Handler handler, String oIds) {
        // When WeChat is missing, the error code is posted here and isWXPaySupport has already
        // shown its own toast.
        if (!isWXPaySupport()) {
            handleMsg(handler, GET_PAYINFO_ERROR);
            return;
        } else if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            handleMsg(handler, GET_PAYINFO_ERROR);
            Toast.makeText(mContext, "网络连接失败！", Toast.LENGTH_SHORT).show();
            return;
        }

        // 已有支付在进行中
        if (isWxpaying) {
            return;
        }
        isWxpaying = true;
        handleMsg(handler, GET_PAYINFO_START);

        Map<String, String> params = new HashMap<String, String>();
        params.put("oIds", oIds);
    }

    public boolean isWXPaySupport() {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void wxPay(String json, PayLinkParam linkParam) {
        // Cleared first, so any response, error or not, lets the next request start.
        isWxpaying = false;
        JSONObject object = JSON.parseObject(json);
        // A reply carrying retcode counts as an error; unparseable or null JSON shows an empty
        // toast.
        if (object == null || object.containsKey("retcode")) {
            String retmsg = object == null ? "" : object.getString("retmsg");
            Log.d("onion", "返回错误" + retmsg);
            Toast.makeText(mContext, retmsg, Toast.LENGTH_SHORT).show();
        } else {
            api.registerApp("YOUR_WX_APP_ID");
            PayReq req = new PayReq();
            req.appId = object.getString("appid");
            req.partnerId = object.getString("partnerid");
            req.prepayId = object.getString("prepayid");
            req.nonceStr = object.getString("noncestr");
            req.timeStamp = object.getString("timestamp");
            req.packageValue = object.getString("package");
            req.sign = object.getString("sign");
            // The checkArgs result is only logged, and the request is sent even when it is false.
            Log.i("onion", "checkArgs=" + req.checkArgs());
            req.extData = JSON.toJSONString(linkParam);
            api.sendReq(req);
        }
    }

}
