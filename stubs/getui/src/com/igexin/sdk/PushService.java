// Stand-in for GeTui's push service (the SDK is not served): the app subclasses it and declares it; the
// local stand-in (PushManager) needs no connection, so the service only stays up when started.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }
    @Override public int onStartCommand(Intent intent, int flags, int startId) { return START_STICKY; }
}
