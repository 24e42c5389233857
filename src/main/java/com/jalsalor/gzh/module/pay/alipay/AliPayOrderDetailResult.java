/*
 * Serializable holder pairing an order-info string with a PayLinkParam of link settings.
 */
package com.jalsalor.gzh.module.pay.alipay;

import com.jalsalor.gzh.module.pay.bean.PayLinkParam;

import java.io.Serializable;

public class AliPayOrderDetailResult implements Serializable {
	private static final long serialVersionUID = 832252023686951022L;
	private String orderInfo;
    /**
     * Starts as an empty PayLinkParam, so getLinkParam returns non-null unless setLinkParam(null)
     * is called.
     */
    private PayLinkParam linkParam = new PayLinkParam();

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PayLinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(PayLinkParam linkParam) {
        this.linkParam = linkParam;
    }
}
