// Stand-in for LanSoSdk's LSOCompressVideo (the library is not served, and its codec is native): copies the video
// to a new file in the cache folder on a background thread and reports that file's path on the main thread.
package com.lansosdk.NoFree;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.lansosdk.box.OnCompressCompletedListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class LSOCompressVideo {
    private final Context context;
    private final String inputPath;
    private volatile OnCompressCompletedListener listener;

    public LSOCompressVideo(Context context, String inputPath) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.inputPath = inputPath;
    }

    public void setOnCompressCompletedListener(OnCompressCompletedListener listener) { this.listener = listener; }

    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File out = new File(context.getCacheDir(), "lso_compressed_" + System.currentTimeMillis() + ".mp4");
                try (InputStream in = new FileInputStream(inputPath); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                main.post(() -> { if (listener != null) listener.onCompleted(out.getAbsolutePath()); });
            } catch (Exception e) {
                Log.w("LSOCompressVideo", "cannot compress " + inputPath, e);
            }
        }, "LSOCompressVideo").start();
    }
}
