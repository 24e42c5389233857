/*
 * Runs an Alipay payment off the main thread and reports the outcome to a caller's Handler. payV2
 * forwards through doGetOrderInfoTask to doPay. doPay starts a new thread, calls PayTask.pay with
 * the order string and passes the returned string to handlePayResult. That method turns the result
 * status into a Chinese message and sends a Message whose what is ALIPAY_SUCCESS or ALIPAY_ERROR.
 * The text travels in the message's data bundle under "msg".
 */
package com.jalsalor.gzh.module.pay.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jalsalor.gzh.module.pay.bean.BasePay;

import java.util.Map;

public class AliPayUtils extends BasePay {
    /**
     * Returns at once; the result arrives later through mHandler.
     */
    public static void payV2(Activity context, Handler mHandler, String orderInfo) {
        doGetOrderInfoTask(context, mHandler, orderInfo);
    }


    /**
     * 支付宝支付业务
     *
     */
    public static void doPay(final Activity context, final Handler mHandler, final String orderInfo) {
        // PayTask.pay blocks until the payment flow finishes, so it runs on a fresh worker thread
        // instead of the caller's thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                String result = alipay.pay(orderInfo, true);

                // Runs on the worker thread; sending through mHandler delivers the result on the
                // Handler's own looper thread.
                handlePayResult(mHandler, result);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static void doGetOrderInfoTask(Activity mContext, Handler mHandler, String order) {
        doPay(mContext, mHandler, order);
    }

    /**
     * 处理支付宝支付结果
     *
     */
    private static void handlePayResult(Handler mHandler, Map<String, String> result) {
        PayResult payResult = new PayResult(result.toString());
        String resultStatus = payResult.getResultStatus();
        String message;
        int what;
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            message = "支付成功";
            what = ALIPAY_SUCCESS;
        } else {
            // 判断resultStatus 为非9000则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                message = "正在处理中,请查询商户订单列表中订单的支付状态";
            } else if (TextUtils.equals(resultStatus, "5000")) {
                message = "重复请求";
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                if (TextUtils.equals(resultStatus, "6001")) {
                    message = "用户中途取消";
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    message = "网络连接出错";
                } else if (TextUtils.equals(resultStatus, "6004")) {
                    message = "支付结果请查询商户订单列表中订单的支付状态";
                } else {
                    message = "支付失败：" + resultStatus;
                }
            }
            // Every status other than 9000 is reported as ALIPAY_ERROR, including 8000 (pending)
            // and 5000 (duplicate request), so only the message text tells them apart.
            what = ALIPAY_ERROR;
        }

        // The text goes in the data bundle under "msg" rather than in obj, unlike
        // BasePay.handleMsg, so receivers must read getData().getString("msg").
        Message msg = new Message();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * Parses the raw SDK result string. Example: status "6001" gives 用户中途取消 with ALIPAY_ERROR, and
     * an unlisted status such as "4000" gives 支付失败：4000.
     */
    private static void handlePayResult(Handler mHandler, String result) {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        String message;
        int what;
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            message = "支付成功";
            what = ALIPAY_SUCCESS;
        } else {
            // 判断resultStatus 为非9000则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                message = "正在处理中,请查询商户订单列表中订单的支付状态";
            } else if (TextUtils.equals(resultStatus, "5000")) {
                message = "重复请求";
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                if (TextUtils.equals(resultStatus, "6001")) {
                    message = "用户中途取消";
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    message = "网络连接出错";
                } else if (TextUtils.equals(resultStatus, "6004")) {
                    message = "支付结果请查询商户订单列表中订单的支付状态";
                } else {
                    message = "支付失败：" + resultStatus;
                }
            }
            what = ALIPAY_ERROR;
        }

        Message msg = new Message();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        msg.setData(bundle);
        // mHandler is used directly, so it must not be null.
        mHandler.sendMessage(msg);
    }
}
