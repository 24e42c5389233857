/*
 * Checks the app's first start under Robolectric: launching with no saved state opens the guide,
 * and the splash runs a consent dialog, a permission request and a countdown. It also checks phone
 * sign-in through AppHost.signIn against StandInServer. Each test starts from AppHost.start and
 * then either launches the app or builds one activity directly with Robolectric.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.module.SplashActivity;
import com.jalsalor.gzh.standin.StandInServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Start, guide, phone login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartAndLoginTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void freshStartShowsTheGuideThenLogin() throws Exception {
        Activity guide = AppHost.launch();
        assertEquals("GuideActivity", guide.getClass().getSimpleName());
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        AppHost.idle();
        AppHost.click(guide.getWindow().getDecorView(), "立即体验");
        assertTrue(guide.isFinishing());
        assertEquals("AccountActivity", AppHost.next(guide).getClass().getSimpleName());
    }

    @Test
    public void leavingTheSplashBeforeItsCountdownEndsOpensNothing() throws Exception {
        org.robolectric.android.controller.ActivityController<SplashActivity> controller = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        Activity splash = controller.get();
        // The splash asks for consent in a dialog first, then for permissions.
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "确认");
        AppHost.answerPermissions(splash, true);
        AppHost.advance(Duration.ofSeconds(1));
        // The splash is finished and destroyed 1 s into its countdown. After 3 more seconds,
        // nothing may have been started from it.
        splash.finish();
        controller.pause().stop().destroy();
        AppHost.advance(Duration.ofSeconds(3));
        assertEquals(null, AppHost.next(splash));
    }

    @Test
    public void refusedPermissionsShowTheAppsMessage() throws Exception {
        android.content.Intent launch = new android.content.Intent().setClassName("com.jalsalor.gzh", "com.jalsalor.gzh.module.SplashActivity");
        // Builds the splash from the class name in an explicit intent, as a launcher entry would
        // name it.
        Activity splash = org.robolectric.Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "确认");
        // Refusing the permissions makes the splash show the app's own message instead of moving
        // on.
        AppHost.answerPermissions(splash, false);
        AppHost.advance(Duration.ofSeconds(3));
        assertNotNull(AppHost.find(AppHost.dialog().getWindow().getDecorView(), "禁用相关权限\"点到\",将无法使用"));
        assertEquals(null, AppHost.next(splash));
    }

    @Test
    public void phoneLoginSavesTheUserAndOpensTheSkillPickerThenTheNextStartGoesToMain() throws Exception {
        Activity next = AppHost.signIn("13800000001");
        assertEquals("WorkSkillListActivity", next.getClass().getSimpleName());
        // Sign-in saves the user's record and sets the first-open flag.
        assertFalse(Preference.getString(KVConstants.EXTENDS_KEY).isEmpty());
        assertTrue(Preference.getBoolean(KVConstants.FIRSTOPEN, false));
        // Exactly one server record has this phone, so signing in did not make duplicates.
        assertEquals(1, StandInServer.objects("UserExtend").stream()
                .filter(o -> o.has("phoneNum") && "13800000001".equals(o.get("phoneNum").getAsString())).count());
        // The next launch skips the guide and goes to MainActivity.
        assertEquals("MainActivity", AppHost.launch().getClass().getSimpleName());
    }

    @Test
    public void aWrongPhoneShowsTheAppsError() throws Exception {
        Activity guide = AppHost.launch();
        Activity account = org.robolectric.Robolectric.buildActivity(com.jalsalor.gzh.module.account.AccountActivity.class).setup().get();
        View root = account.getWindow().getDecorView();
        // Five digits do not make a phone number, so tapping txt_verify must show the error.
        AppHost.type(root, "请输入手机号", "12345");
        account.findViewById(R.id.txt_verify).performClick();
        AppHost.waitFor("the error", () -> AppHost.find(account.getWindow().getDecorView(), "请输入正确的手机号") != null);
    }
}
