// Stand-in for GeTui's PushManager (the SDK and its push servers are not to be had here): a local push
// service. initialize() gives this install a client id (random, kept in SharedPreferences); once an intent
// service is registered it gets, on the main thread, the service pid, online state and that client id.
// The host (a test or the start script) hands payloads to the registered intent service with deliver().
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> delivered = new HashSet<>();
    private Context context;
    private String clientId;
    private Class<? extends GTIntentService> serviceClass;
    private GTIntentService receiver;

    public static PushManager getInstance() { return INSTANCE; }

    public synchronized void initialize(Context context, Class<? extends Service> pushService) {
        this.context = context.getApplicationContext();
        SharedPreferences sp = this.context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        clientId = sp.getString("cid", null);
        if (clientId == null) {
            clientId = hex();
            sp.edit().putString("cid", clientId).apply();
        }
        announce();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        serviceClass = service;
        receiver = null;
        announce();
    }

    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return taskId != null && messageId != null && delivered.contains(taskId + "/" + messageId);
    }

    /** Host side: hands a pass-through payload to the registered intent service; false when none is registered. */
    public static boolean deliver(byte[] payload) {
        final GTTransmitMessage msg;
        final Context ctx;
        synchronized (INSTANCE) {
            if (INSTANCE.context == null || INSTANCE.serviceClass == null) return false;
            ctx = INSTANCE.context;
            msg = new GTTransmitMessage(INSTANCE.appId(), hex(), hex(), payload, ctx.getPackageName(), INSTANCE.clientId);
            INSTANCE.delivered.add(msg.getTaskId() + "/" + msg.getMessageId());
        }
        INSTANCE.onMain(() -> INSTANCE.receiver().onReceiveMessageData(ctx, msg));
        return true;
    }

    private void announce() {
        if (context == null || serviceClass == null) return;
        final Context ctx = context;
        final String cid = clientId;
        main.post(() -> {
            GTIntentService r = receiver();
            r.onReceiveServicePid(ctx, Process.myPid());
            r.onReceiveOnlineState(ctx, true);
            r.onReceiveClientId(ctx, cid);
        });
    }

    private synchronized GTIntentService receiver() {
        if (receiver == null) {
            try {
                receiver = serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + serviceClass, e);
            }
        }
        return receiver;
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }

    private String appId() {
        try {
            Bundle md = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return md == null ? null : md.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String hex() { return UUID.randomUUID().toString().replace("-", ""); }
}
