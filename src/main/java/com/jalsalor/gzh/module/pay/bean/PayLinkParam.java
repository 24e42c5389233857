/*
 * Serializable pair of a result app URL and an int flag; until set, the URL is null and the flag
 * is 0.
 */
package com.jalsalor.gzh.module.pay.bean;

import java.io.Serializable;

public class PayLinkParam implements Serializable {
    private String resultAppUrl;
    private int isProtogenesis;

    public String getResultAppUrl() {
        return resultAppUrl;
    }

    public void setResultAppUrl(String resultAppUrl) {
        this.resultAppUrl = resultAppUrl;
    }

    public int getIsProtogenesis() {
        return isProtogenesis;
    }

    public void setIsProtogenesis(int isProtogenesis) {
        this.isProtogenesis = isProtogenesis;
    }
}
