package com.jalsalor.gzh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import com.jalsalor.gzh.standin.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, for the tests and the start command: what a device and its network give the app.
 * It starts the stand-in server and points the app's server setting at it, gives the app a native
 * library folder holding a libc++_shared.so this machine can load, creates GApp (test classes use
 * {@code @LazyApplication(ON)} so that happens here), runs the main looper and the clock, and reads
 * what a screen shows.
 */
public final class AppHost {
    private static ApplicationLifecycleCallback nativeLibraries;

    private AppHost() {}

    /** Starts the stand-in server and GApp; returns the application. */
    public static Application start() throws Exception {
        StandInServer.start(0);
        System.setProperty("gzh.server", StandInServer.url());
        File dir = Files.createTempDirectory("native-lib").toFile();
        Files.copy(libcxx().toPath(), new File(dir, "libc++_shared.so").toPath(), StandardCopyOption.REPLACE_EXISTING);
        // the registry holds callbacks weakly: keep this one
        nativeLibraries = (app, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                        .applicationInfo.nativeLibraryDir = dir.getAbsolutePath();
            }
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(nativeLibraries);
        return RuntimeEnvironment.getApplication();
    }

    private static File libcxx() {
        for (File lib : new File("/usr/lib").listFiles()) {
            File so = new File(lib, "libc++.so.1");
            if (lib.getName().endsWith("-linux-gnu") && so.exists()) return so;
        }
        throw new IllegalStateException("libc++.so.1 not found: install Debian's libc++1");
    }

    /** Runs the main looper, and lets background work (the network) go on, until cond holds. */
    public static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Advances the clock, running what falls due. */
    public static void advance(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Starts the activity the given one started last, or returns null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            System.out.println("(" + from.getClass().getSimpleName() + " asked the system for " + intent + ")");
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts of a screen and of the dialog over it, each with its view id. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append(" dialog\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The dialog showing now, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the shown view whose text is the given one, under root; fails if there is none. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the activity's last permission request as a user would: grants all, or denies all. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        int[] results = new int[request.requestedPermissions.length];
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "-";
            try {
                if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
            out.append("  ").append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
