// Stand-in for AppUpdate's DownloadManager (the library is not served): when the offered version code is newer
// than the installed one, shows the update dialog with the version and its description; its update button downloads
// the APK URL into the cache folder on a background thread and then opens the package installer for it, and a forced
// update has no cancel. Otherwise it can toast that the app is up to date.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import com.azhon.appupdate.config.UpdateConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;
    private Context context;
    private String apkName = "update.apk", apkUrl, apkVersionName, apkDescription;
    private int apkVersionCode = Integer.MAX_VALUE, smallIcon;
    private boolean showNewerToast, downloading;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadManager setApkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }

    public DownloadManager setApkVersionName(String apkVersionName) { this.apkVersionName = apkVersionName; return this; }

    public DownloadManager setApkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }

    /**
     * The small icon is stored but never read here; the library uses it for the notification that
     * shows download progress, and this stub never posts one.
     */
    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    public DownloadManager setShowNewerToast(boolean showNewerToast) { this.showNewerToast = showNewerToast; return this; }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }

    public void download() {
        if (apkUrl == null || apkUrl.isEmpty() || downloading) return;
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            installed = 0;
        }
        if (apkVersionCode <= installed) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean forced = configuration.isForcedUpgrade();
        Context app = context.getApplicationContext();
        AlertDialog.Builder ask = new AlertDialog.Builder(context).setTitle("发现新版本 " + (apkVersionName != null ? apkVersionName : apkVersionCode))
                .setMessage(apkDescription).setCancelable(!forced).setPositiveButton("立即更新", (dialog, which) -> fetch(app));
        if (!forced) ask.setNegativeButton("以后再说", null);
        ask.show();
    }

    private void fetch(Context context) {
        if (downloading) return;
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        Handler main = new Handler(Looper.getMainLooper());
        // A bare thread does the download here, while the library runs it in its own service and
        // reports progress as it goes; this stub reports no progress.
        new Thread(() -> {
            boolean ok = false;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } finally {
                    conn.disconnect();
                }
                ok = true;
            } catch (Exception e) {
                Log.w("DownloadManager", "download failed: " + apkUrl, e);
                apk.delete();
            }
            boolean done = ok;
            main.post(() -> {
                downloading = false;
                if (done) install(context, apk);
            });
        }, "apk-download").start();
    }

    private void install(Context context, File apk) {
        // This hands the installer a plain file URI, while the library shares the APK through its
        // own FileProvider.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("DownloadManager", "cannot open the installer for " + apk, e);
        }
    }
}
