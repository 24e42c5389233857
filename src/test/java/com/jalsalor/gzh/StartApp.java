package com.jalsalor.gzh;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (build/start.sh): starts the stand-in server, then GApp and the launcher,
 * SplashActivity, as a device would; agrees to the permission dialog and grants what it asks, as a
 * user would; follows the screens it opens and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.jalsalor.gzh", "com.jalsalor.gzh.module.SplashActivity");
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println(AppHost.describe(screen));
        if (AppHost.dialog() != null) {
            AppHost.click(AppHost.dialog().getWindow().getDecorView(), "确认");
            AppHost.answerPermissions(screen, true);
        }
        for (int i = 0; screen != null && i < 5; i++) {
            AppHost.advance(Duration.ofSeconds(3));
            System.out.println(AppHost.describe(screen));
            screen = AppHost.next(screen);
        }
    }
}
