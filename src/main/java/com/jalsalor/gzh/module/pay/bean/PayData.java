/*
 * Serializable container for payment payloads: one string each for Alipay and WeChat Pay, and a
 * nested balance result holding a price string and a success flag. Fields stay null or false until
 * set, and nothing here checks which payload is filled.
 */
package com.jalsalor.gzh.module.pay.bean;

import java.io.Serializable;

public class PayData implements Serializable {
    private String aliPayInfo;
    private String wxPayInfo;
    private BalancePayInfo balancePayInfo;

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public void setAliPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public String getWxPayInfo() {
        return wxPayInfo;
    }

    public void setWxPayInfo(String wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }


    public BalancePayInfo getBalancePayInfo() {
        return balancePayInfo;
    }

    public void setBalancePayInfo(BalancePayInfo balancePayInfo) {
        this.balancePayInfo = balancePayInfo;
    }

    /**
     * Static nested class, so it serializes without an enclosing PayData; price is kept as a
     * string, so any numeric parsing is left to callers.
     */
    public static class BalancePayInfo implements Serializable {
        private String price;
        private boolean success;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
