// Stand-in for Baidu's LocationClient (the SDK and its service are not to be had here). start() hands the
// listeners one fix on the main thread, taken from the system property standin.location =
// "province,city,district,street,cityCode,country" (empty fields allowed); without it the address fields are empty,
// so the app's own fallback city is used. One fix per start(), as with the SDK's default (no scan span).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override public void run() {
            if (!started) return;
            BDLocation fix = fix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) if (started) l.onReceiveLocation(fix);
        }
    };

    public LocationClient(Context context) {}

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void start() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private BDLocation fix() {
        String[] f = System.getProperty("standin.location", "").split(",", -1);
        if (!option.needAddress) return new BDLocation(null, null, null, null, null, null);
        return new BDLocation(at(f, 5), at(f, 0), at(f, 1), at(f, 4), at(f, 2), at(f, 3));
    }

    private static String at(String[] f, int i) { return i < f.length ? f[i].trim() : ""; }
}
