// Stand-in for the LeanCloud lite push SDK's PushService (that SDK is not served): keeps the push settings in
// SharedPreferences and makes the default notification channel.
package cn.leancloud.push.lite;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class PushService {
    static boolean autoWakeUp;

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> callback) {
        prefs(context).edit().putString("defaultCallback", callback.getName()).apply();
    }

    public static void setAutoWakeUp(boolean autoWakeUp) { PushService.autoWakeUp = autoWakeUp; }

    public static void setDefaultChannelId(Context context, String channelId) {
        prefs(context).edit().putString("defaultChannelId", channelId).apply();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("leancloud_push_lite", Context.MODE_PRIVATE);
    }
}
