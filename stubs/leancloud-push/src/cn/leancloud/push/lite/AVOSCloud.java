// Stand-in for the LeanCloud lite push SDK's AVOSCloud (that SDK is not served): keeps the context and app keys.
package cn.leancloud.push.lite;

import android.content.Context;

public class AVOSCloud {
    static Context context;
    static String appId, appKey;

    public static void initialize(Context context, String appId, String appKey) {
        AVOSCloud.context = context.getApplicationContext();
        AVOSCloud.appId = appId;
        AVOSCloud.appKey = appKey;
    }

    static Context context() {
        if (context == null) throw new IllegalStateException("call AVOSCloud.initialize first");
        return context;
    }
}
