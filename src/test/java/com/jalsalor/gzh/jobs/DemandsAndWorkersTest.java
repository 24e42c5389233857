package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.standin.StandInServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J14-J21 (issue 10): demands, workers, applications, orders. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DemandsAndWorkersTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
        // a device installs the manifest's providers with the app; Robolectric leaves that to the host
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.jalsalor.gzh.com.squareup.picasso");
    }

    @Test
    public void postADemandWithSkillAndPhotos() throws Exception {
        Activity main = main("13910000001");
        Activity post = open(main, R.id.relPublish);
        assertEquals("PostDemandActivity", post.getClass().getSimpleName());
        View root = post.getWindow().getDecorView();
        assertNotNull(AppHost.find(root, "郑州市金水区"));
        AppHost.type(root, "请输入详细地址", "花园路1号");
        AppHost.type(root, "请输入需求标题", "修水管");
        AppHost.type(root, "请描述您的需求", "厨房水管漏水");
        chooseSkill(post, "日常保洁");
        assertNotNull(AppHost.find(root, "日常保洁"));
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) photos.add(photo(post, i));
        RecyclerView grid = post.findViewById(R.id.recycler);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        AppHost.click(root, "发布");
        AppHost.waitFor("the release dialog", () -> AppHost.dialog() != null && AppHost.find(AppHost.dialog().getWindow().getDecorView(), "发布成功") != null);
        System.out.println(AppHost.describe(post));
        List<JsonObject> mine = StandInServer.objects("Demand");
        JsonObject d = mine.get(mine.size() - 1);
        assertEquals("修水管", d.get("title").getAsString());
        assertEquals(2, d.getAsJsonArray("fileUrls").size());
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "查看");
        Activity all = AppHost.next(post);
        assertEquals("AllPostActivity", all.getClass().getSimpleName());
        System.out.println(AppHost.describe(all));
    }

    // ---- helpers ----

    private static Activity main(String phone) throws Exception {
        AppHost.signIn(phone);
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        return main;
    }

    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        AppHost.idle();
        return AppHost.next(from);
    }

    /** Opens the skill picker ("3") from the post screen, picks one skill, and hands its result back. */
    private static void chooseSkill(Activity post, String skill) throws Exception {
        post.findViewById(R.id.tv_select).performClick();
        Intent asked = shadowOf(post).peekNextStartedActivity();
        Activity picker = AppHost.next(post);
        AppHost.waitFor("skills", () -> AppHost.find(picker.getWindow().getDecorView(), skill) != null);
        View tile = AppHost.find(picker.getWindow().getDecorView(), skill);
        while (tile.getId() != R.id.iv_goods_item) tile = (View) tile.getParent();
        tile.performClick();
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the choice", picker::isFinishing);
        shadowOf(post).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
    }

    private static LocalMedia photo(Activity a, int i) throws Exception {
        File f = new File(a.getCacheDir(), "photo" + i + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF336699 + i);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        return m;
    }
}
