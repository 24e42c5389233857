package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.standin.StandInServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J25 topics, J26 public welfare and square (issue 12). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicsAndWelfareTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
        // a device starts the manifest's content providers with the process (Picasso's gives Picasso.get() its context); Robolectric does not
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.jalsalor.gzh.com.squareup.picasso");
    }

    @Test
    public void topicWithPhotosPostedFromThePlusMenuThenCommentedLikedRecommendedShared() throws Exception {
        Activity topics = topicScreen("13912000001");
        assertNotNull(AppHost.find(root(topics), "同城话题"));
        assertNotNull(AppHost.find(root(topics), "公益话题"));
        topics.findViewById(R.id.iv_topic).performClick();
        AppHost.click(((com.jalsalor.gzh.module.topic.TopicCategoryActivity) topics).addpop.getContentView(), "发布话题");
        Activity post = AppHost.next(topics);
        AppHost.type(root(post), "分享新鲜事", "周末一起打球");
        pickPhotos(post, R.id.recycler, 2);
        post.findViewById(R.id.tv_publish).performClick();
        AppHost.waitFor("the release dialog", () -> AppHost.dialog() != null && AppHost.find(root(AppHost.dialog()), "查看") != null);
        AppHost.click(root(AppHost.dialog()), "查看");
        assertTrue(post.isFinishing());
        RecyclerView list = list(topics, 0);
        AppHost.waitFor("the new topic", () -> row(list, "周末一起打球") != null);
        System.out.println("TOPIC " + StandInServer.objects("Topic"));
        row(list, "周末一起打球").performClick();
        Activity detail = AppHost.next(topics);
        AppHost.waitFor("comments", () -> AppHost.find(root(detail), "暂无评论") != null);
        detail.findViewById(R.id.tv_comment).performClick();
        AppHost.idle();
        AppHost.type(root(AppHost.dialog()), "说点什么吧...", "算我一个");
        AppHost.click(root(AppHost.dialog()), "发送");
        AppHost.waitFor("the comment", () -> AppHost.find(root(detail), "算我一个") != null);
        detail.findViewById(R.id.iv_zan).performClick();
        AppHost.waitFor("the like", () -> AppHost.find(root(detail), "赞 1") != null);
        detail.findViewById(R.id.iv_suggest).performClick();
        settle(1000);
        System.out.println("DESCRIBE " + AppHost.describe(detail));
        detail.findViewById(R.id.iv_share).performClick();
        AppHost.click(root(AppHost.dialog()), "微信好友");
        assertEquals("微信客户端未安装", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        show(topics);
        System.out.println("DESCRIBE " + AppHost.describe(topics));
    }

    private static Activity topicScreen(String phone) throws Exception {
        AppHost.signIn(phone);
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        main.findViewById(R.id.iv_publish_cause).performClick();
        Activity topics = AppHost.next(main);
        AppHost.waitFor("the lists", () -> AppHost.find(root(topics), "暂无数据") != null || list(topics, 0).getChildCount() > 0);
        return topics;
    }

    /** Taps the grid's add tile, then answers the picker as the host's gallery would: n small PNG files, compressed as asked. */
    private static void pickPhotos(Activity screen, int grid, int n) throws Exception {
        RecyclerView rv = screen.findViewById(grid);
        show(screen);
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setMimeType("image/png");
            m.setCompressed(true);
            m.setCompressPath(f.getAbsolutePath());
            chosen.add(m);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        show(screen);
    }

    private static RecyclerView list(Activity a, int page) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(page).requireView().findViewById(R.id.recyclerView);
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        show(list);
        for (int i = 0; i < list.getChildCount(); i++) if (AppHost.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    private static View root(android.app.Dialog d) { return d.getWindow().getDecorView(); }

    private static void show(Activity a) { show(root(a)); }

    private static void show(View v) {
        AppHost.advance(Duration.ofMillis(100));
        v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.getRootView().layout(0, 0, 1080, 1920);
    }

    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20); }
    }
}
