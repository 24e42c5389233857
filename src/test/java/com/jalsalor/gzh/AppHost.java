package com.jalsalor.gzh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

    /**
     * Starts the stand-in server and GApp, as a new process of the app would; returns the
     * application. Robolectric keeps one class loader for many tests, so the LeanCloud SDK's
     * signed-in user of an earlier test is dropped first.
     */
    public static Application start() throws Exception {
        StandInServer.start(0);
        System.setProperty("gzh.server", StandInServer.url());
        System.setProperty("gzh.wx", StandInServer.url());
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
        // An earlier test's network work may still be answering: let it end and run its callbacks
        // now, then forget its dialogs and toasts, so none of it shows in this test.
        while (System.currentTimeMillis() - StandInServer.lastRequestAt() < 500) Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.reset();
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowToast.reset();
        cn.leancloud.AVUser.changeCurrentUser(null, false);
        // A device starts the manifest's content providers with the app; Robolectric does not.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        return app;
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

    /** Whether a screen was started (requests to the system, such as for permissions, aside). */
    public static boolean opened(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return intent != null;
    }

    /** Starts the activity the given one started last, or returns null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            System.out.println("(a request to the system: " + intent.getAction() + ")");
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

    /** The window of a shown dialog that shows the given text (others, such as a later screen's, may show over it), or null. */
    public static View dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) return dialog.getWindow().getDecorView();
        }
        return null;
    }

    /** Taps the shown text as a finger would: the view showing it, or the nearest clickable view holding it (a row, a menu line). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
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

    /** Installs WeChat as the device would have it: signed with the certificate its SDK checks, with the pay entry the SDK sends to. */
    public static void installWeChat() throws ReflectiveOperationException {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) cert.get(null))};
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new android.os.Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 620953856);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Types into the shown EditText whose hint is the given one, under root. */
    public static void type(View root, String hint, String text) {
        EditText edit = findByHint(root, hint);
        if (edit == null) throw new AssertionError("no shown field hints " + hint);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findByHint(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findByHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Launches the app as a user does: the launcher, agreeing to the permission dialog, the 2 s wait. Returns the screen it opens. */
    public static Activity launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.jalsalor.gzh", "com.jalsalor.gzh.module.SplashActivity");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        View permissions = dialogShowing("为了正常使用\"点到\",请同意相关的权限申请");
        if (permissions != null) {
            click(permissions, "确认");
            answerPermissions(splash, true);
        }
        advance(Duration.ofSeconds(3));
        return next(splash);
    }

    /**
     * Signs in with a phone number through the app's login screen (reached from the start, through
     * the guide on a first start): asks for the SMS code, reads it from the stand-in server's log,
     * enters it, agrees, logs in. Returns the screen login opens.
     */
    public static Activity signIn(String phone) throws Exception {
        Activity screen = launch();
        if (screen.getClass().getSimpleName().equals("GuideActivity")) {
            ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
            idle();
            click(screen.getWindow().getDecorView(), "立即体验");
            screen = next(screen);
        }
        View root = screen.getWindow().getDecorView();
        type(root, "请输入手机号", phone);
        screen.findViewById(R.id.txt_verify).performClick();
        waitFor("the SMS code", () -> StandInServer.lastSmsCode(phone) != null);
        type(root, "请输入验证码", StandInServer.lastSmsCode(phone));
        screen.findViewById(R.id.check).performClick();
        screen.findViewById(R.id.login).performClick();
        Activity account = screen;
        waitFor("login", () -> opened(account));
        return next(account);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
