// Stand-in for Umeng share's PlatformConfig (the share SDK is not served): keeps the WeChat app id and secret.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret;

    public static void setWeixin(String id, String secret) { weixinId = id; weixinSecret = secret; }
}
