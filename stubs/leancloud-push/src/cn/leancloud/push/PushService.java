// Stand-in for LeanCloud push's channel subscription (realtime-android is not served): subscribe/unsubscribe
// keep the channels, each with the Activity its pushes open, in SharedPreferences, and put the whole channel
// list on the served storage SDK's current installation, which the app saves afterwards.
package cn.leancloud.push;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.TreeSet;

import cn.leancloud.AVInstallation;

public class PushService {
    public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
        if (channel == null || channel.isEmpty()) return;
        update(context, prefs(context).edit().putString(channel, cls.getName()));
    }

    public static void unsubscribe(Context context, String channel) {
        if (channel == null || channel.isEmpty()) return;
        update(context, prefs(context).edit().remove(channel));
    }

    private static synchronized void update(Context context, SharedPreferences.Editor edit) {
        edit.commit();
        AVInstallation.getCurrentInstallation().put("channels", new ArrayList<>(new TreeSet<>(prefs(context).getAll().keySet())));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("leancloud_push_channels", Context.MODE_PRIVATE);
    }
}
