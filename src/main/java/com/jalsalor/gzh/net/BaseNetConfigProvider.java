package com.jalsalor.gzh.net;

import android.content.Context;

import cn.leancloud.AVOSCloud;

import com.jalsalor.gzh.R;

/**
 * 网络配置: 服务器地址取自字符串资源 server_url, 可由系统属性 gzh.server 覆盖 (LeanCloud 同用此地址)
 */
public class BaseNetConfigProvider {
    public static String serverUrl(Context context) {
        return setting(context, "gzh.server", R.string.server_url);
    }

    /** WeChat's sign-in API: the string resource wx_api_url, or the system property gzh.wx. */
    public static String wxApiUrl(Context context) {
        return setting(context, "gzh.wx", R.string.wx_api_url);
    }

    private static String setting(Context context, String property, int resource) {
        String url = System.getProperty(property);
        return url != null && !url.isEmpty() ? url : context.getString(resource);
    }

    /**
     * Read when the first request is built; by then GApp has initialized LeanCloud (LCChatKit.init), which keeps the app context.
     */
    public String configBaseUrl() {
        return serverUrl(AVOSCloud.getContext());
    }
}
