// Stand-in for the chat kit's LCChatKit (the chat kit is not served): init points the served LeanCloud storage
// SDK at the app's server, whose URL comes from the system property gzh.server or else the app's string
// resource server_url; open/close drive the IM stand-in's client, and getClient is the open client or null.
package cn.leancloud.chatkit;

import android.content.Context;

import cn.leancloud.AVOSCloud;
import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMClientCallback;

public class LCChatKit {
    private static final LCChatKit INSTANCE = new LCChatKit();
    private LCChatProfileProvider profileProvider;
    private String currentUserId;

    public static LCChatKit getInstance() { return INSTANCE; }

    public void init(Context context, String appId, String appKey) {
        String server = System.getProperty("gzh.server");
        if (server == null || server.isEmpty()) {
            int res = context.getResources().getIdentifier("server_url", "string", context.getPackageName());
            if (res == 0) throw new IllegalStateException("no server_url setting");
            server = context.getString(res);
        }
        AVOSCloud.initialize(context, appId, appKey, server);
    }

    public void open(final String userId, final AVIMClientCallback callback) {
        AVIMClient.getInstance(userId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e == null) currentUserId = userId;
                if (callback != null) callback.done(client, e);
            }
        });
    }

    public void close(final AVIMClientCallback callback) {
        AVIMClient client = getClient();
        if (client == null) {
            if (callback != null) callback.done(null, null);
            return;
        }
        client.close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
                if (e == null) currentUserId = null;
                if (callback != null) callback.done(c, e);
            }
        });
    }

    public AVIMClient getClient() { return currentUserId == null ? null : AVIMClient.getInstance(currentUserId); }

    public LCChatProfileProvider getProfileProvider() { return profileProvider; }

    public void setProfileProvider(LCChatProfileProvider profileProvider) { this.profileProvider = profileProvider; }
}
