// Stand-in for the LeanCloud lite push SDK's installation (that SDK is not served): a 32-hex installation id
// kept in SharedPreferences; saveInBackground registers it (deviceType android) as an _Installation object
// through the served LeanCloud storage SDK, so it goes to the same server, and answers on the main thread.
package cn.leancloud.push.lite;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.TimeZone;
import java.util.UUID;

import cn.leancloud.AVObject;

public class AVInstallation {
    private static AVInstallation current;
    private final String installationId;

    private AVInstallation(String installationId) { this.installationId = installationId; }

    public static AVInstallation getCurrentInstallation() { return getCurrentInstallation(AVOSCloud.context()); }

    public static synchronized AVInstallation getCurrentInstallation(Context context) {
        if (current == null) {
            SharedPreferences sp = PushService.prefs(context);
            String id = sp.getString("installationId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("installationId", id).apply();
            }
            current = new AVInstallation(id);
        }
        return current;
    }

    public String getInstallationId() { return installationId; }

    public void saveInBackground(final AVCallback<Void> callback) {
        AVObject o = new AVObject("_Installation");
        o.put("installationId", installationId);
        o.put("deviceType", "android");
        o.put("timeZone", TimeZone.getDefault().getID());
        final Handler main = new Handler(Looper.getMainLooper());
        o.saveInBackground().subscribe(
                saved -> main.post(() -> { if (callback != null) callback.internalDone(null, null); }),
                t -> main.post(() -> { if (callback != null) callback.internalDone(null, new AVException(
                        t instanceof cn.leancloud.AVException ? ((cn.leancloud.AVException) t).getCode() : 999, String.valueOf(t.getMessage()))); }));
    }
}
