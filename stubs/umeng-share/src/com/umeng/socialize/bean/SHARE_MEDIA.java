// Stand-in for Umeng share's platform list (the share SDK is not served): the platforms the app names,
// each with the package of the app that shares to it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), SINA("com.sina.weibo"), QZONE("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) { this.appPackage = appPackage; }

    public String getAppPackage() { return appPackage; }
}
