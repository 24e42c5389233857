/*
 * Shared message codes for payment flows, plus helpers that post a code to a Handler.
 */
package com.jalsalor.gzh.module.pay.bean;

import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

public abstract class BasePay implements Serializable {
    public static final int ALIPAY_SUCCESS = 0x00;
    public static final int ALIPAY_ERROR = 0x01;
    public static final int GET_PAYINFO_ERROR = 0x02;
    public static final int INTO_ORDER_DETAIL = 0x03;
    /**
     * 已经发起请求，正在进行支付
     */
    public static final int GET_PAYINFO_START = 0x04;
    /**
     * 调起支付窗口完成，等结果返回
     */
    public static final int GET_PAYINFO_COMPLETED = 0x05;



    /**
     * The short form sends -1 as arg1 and an empty string as obj.
     */
    protected static void handleMsg(Handler handler, int what) {
        handleMsg(handler, what, -1, "");
    }

    /**
     * Builds a fresh Message with the code in what, arg1 and a string obj, then posts it; handler
     * must be non-null.
     */
    protected static void handleMsg(Handler handler, int what, int arg1, String obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

}
