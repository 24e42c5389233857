/*
 * Exercises the topic, public-welfare and square screens under Robolectric against StandInServer.
 * The tests cover posting through the plus menu, commenting, liking, recommending and sharing,
 * claiming a topic's award, closing or deleting a welfare post, and the review step before a
 * square post is listed. Other users' posts, awards and reviews are written straight to the server
 * with operator(). The tests then read the screens with row(), shows() and dialogWith(), and the
 * stored records with stored(). show() advances the clock and lays the window out at 1080×1920
 * before lookups, so list rows exist and isShown() reflects the layout.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.google.gson.JsonObject;
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareActivity;
import com.jalsalor.gzh.module.square.SquareActivity;
import com.jalsalor.gzh.module.topic.TopicCategoryActivity;
import com.jalsalor.gzh.standin.StandInServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Topics, public welfare and square. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicsAndWelfareTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void topicWithPhotosPostedFromThePlusMenuThenOpenedCommentedLikedRecommendedShared() throws Exception {
        // The topic screen has two pages, the city topics and the welfare topics.
        Activity topics = topicScreen("13912000001");
        assertNotNull(AppHost.find(root(topics), "同城话题"));
        assertNotNull(AppHost.find(root(topics), "公益话题"));
        Activity post = plusMenu(topics, "发布话题");
        AppHost.type(root(post), "分享新鲜事", "周末一起打球");
        // Two photos are attached through the post screen's image grid.
        pickPhotos(post, R.id.recycler, 2);
        post.findViewById(R.id.tv_publish).performClick();
        released(post);
        // The stored topic keeps one image URL per picked photo.
        assertEquals(2, topic("周末一起打球").getAsJsonArray("imageUrls").size());
        RecyclerView list = list(topics, 0);
        AppHost.waitFor("the new topic", () -> row(list, "周末一起打球") != null);
        row(list, "周末一起打球").performClick();
        Activity detail = AppHost.next(topics);
        // A new topic's detail starts with no comments.
        AppHost.waitFor("the comments", () -> shows(detail, "暂无评论"));
        comment(detail, R.id.tv_comment, "算我一个");
        AppHost.waitFor("the comment", () -> shows(detail, "评价 1") && shows(detail, "算我一个"));
        detail.findViewById(R.id.iv_zan).performClick();
        AppHost.waitFor("the like", () -> shows(detail, "赞 1"));
        detail.findViewById(R.id.iv_suggest).performClick();
        // Recommending adds one entry to the stored topic's recommends array.
        AppHost.waitFor("the recommendation", () -> topic("周末一起打球").getAsJsonArray("recommends").size() == 1);
        detail.findViewById(R.id.iv_share).performClick();
        AppHost.click(dialogWith("微信好友"), "微信好友");
        // Sharing without the WeChat package only shows a toast.
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        installWeChat(detail);
        detail.findViewById(R.id.iv_share).performClick();
        AppHost.click(dialogWith("朋友圈"), "朋友圈");
        Intent sent = shadowOf(detail).getNextStartedActivity();
        // Once the package is registered, sharing to moments starts an intent whose text ends with
        // the share page link carrying the user's UserExtend objectId.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/loginshare.html?id=" + myExtendId("13912000001")));
    }

    @Test
    public void aSecondLikeIsRefusedAndTheListRowTakesTheDetailsCounts() throws Exception {
        Activity topics = topicScreen("13912000002");
        Activity post = plusMenu(topics, "发布话题");
        post.findViewById(R.id.tv_publish).performClick();
        // Publishing with no text is refused with a message.
        AppHost.waitFor("the check", () -> shows(post, "请填写内容"));
        AppHost.type(root(post), "分享新鲜事", "只有文字的话题");
        post.findViewById(R.id.tv_publish).performClick();
        released(post);
        RecyclerView list = list(topics, 0);
        AppHost.waitFor("the new topic", () -> row(list, "只有文字的话题") != null);
        row(list, "只有文字的话题").performClick();
        Activity detail = AppHost.next(topics);
        comment(detail, R.id.tv_comment, "第一条");
        AppHost.waitFor("the comment", () -> shows(detail, "评价 1"));
        comment(detail, R.id.tv_comment, "第二条");
        AppHost.waitFor("the second comment", () -> shows(detail, "评价 2"));
        detail.findViewById(R.id.iv_zan).performClick();
        AppHost.waitFor("the like", () -> shows(detail, "赞 1"));
        detail.findViewById(R.id.iv_zan).performClick();
        // A second like is refused and the count stays at 1.
        AppHost.waitFor("the refusal", () -> shows(detail, "您已经点过赞了"));
        assertTrue(shows(detail, "赞 1"));
        View r = row(list, "只有文字的话题");
        // The list row, still on screen behind the detail, shows the detail's two comments and one
        // like.
        assertEquals("2", ((TextView) r.findViewById(R.id.tv_comment_count)).getText().toString());
        TextView zan = r.findViewById(R.id.tv_zan_count);
        assertEquals("1", zan.getText().toString());
        // Compares the row's left icon color with the ic_zan drawable's, both read as
        // GradientDrawable colors.
        assertEquals("liked, not recommended: the like icon shows liked", color(zan.getResources().getDrawable(R.mipmap.ic_zan)), color(zan.getCompoundDrawables()[0]));
        // The server's commentSum follows the comments as well.
        assertEquals("2", topic("只有文字的话题").get("commentSum").getAsString());
    }

    @Test
    public void onlyThePublisherSeesAndWithdrawsATopicsIncome() throws Exception {
        Activity topics = topicScreen("13912000003");
        String me = myExtendId("13912000003");
        // Another user's topic with a 300 fen award.
        operator("POST", "Topic", "", "{\"extendId\":\"someone-else\",\"content\":\"别人的话题\",\"city\":\"郑州市\",\"award\":300,\"likes\":[],\"recommends\":[]}");
        Activity post = plusMenu(topics, "发布话题");
        AppHost.type(root(post), "分享新鲜事", "有收益的话题");
        post.findViewById(R.id.tv_publish).performClick();
        AppHost.waitFor("the release dialog", () -> dialogWith("查看") != null);
        // Sets this topic's award to 500 fen while the release dialog is still open, before 查看 is
        // tapped.
        operator("PUT", "Topic", "/" + topic("有收益的话题").get("objectId").getAsString(), "{\"award\":500}");
        AppHost.click(dialogWith("查看"), "查看");
        RecyclerView list = list(topics, 0);
        AppHost.waitFor("both topics", () -> row(list, "有收益的话题") != null && row(list, "别人的话题") != null);
        row(list, "别人的话题").performClick();
        Activity others = AppHost.next(topics);
        show(others);
        // get_price stays hidden on a topic the user did not publish.
        assertFalse(others.findViewById(R.id.get_price).isShown());
        row(list, "有收益的话题").performClick();
        Activity mine = AppHost.next(topics);
        // 500 fen is shown as ¥ 5.00 to the publisher.
        assertTrue(shows(mine, "当前收益 ¥ 5.00"));
        AppHost.click(root(mine), "领取收益");
        AppHost.waitFor("the withdrawal", () -> shows(mine, "已领取"));
        assertTrue(shows(mine, "已领取收益 ¥ 5.00"));
        // Claiming writes exactly one 500 fen balance record for this user.
        assertEquals(1, StandInServer.objects("BalanceRecord").stream().filter(b -> me.equals(b.get("extendId").getAsString()) && b.get("money").getAsInt() == 500).count());
    }

    @Test
    public void welfarePostedWithPhotosFromThePlusMenuThenCommentedAndClosedByItsPublisher() throws Exception {
        // Another user's welfare post with comment_count 31, followed by 31 stored comments
        // pointing at it.
        operator("POST", "PublicWelfare", "", "{\"publisherId\":\"someone-else\",\"title\":\"读书会\",\"time\":\"周五\",\"location\":\"图书馆\",\"desc\":\"一起读书\",\"publisherName\":\"小王\",\"city\":\"郑州市\",\"verifyStatus\":0,\"status\":0,\"comment_count\":31}");
        for (int i = 0; i < 31; i++) operator("POST", "PublicWelfareComment", "", "{\"publicId\":\"" + welfare("读书会").get("objectId").getAsString() + "\",\"desc\":\"好\"}");
        Activity topics = topicScreen("13912000004");
        Activity post = plusMenu(topics, "发布公益");
        View form = root(post);
        AppHost.type(form, "请输入标题", "义务植树");
        post.findViewById(R.id.tv_publish).performClick();
        // The form checks its fields in order, and the first one left empty here is the time.
        AppHost.waitFor("the check", () -> shows(post, "请填写时间"));
        AppHost.type(form, "请输入时间", "3月12日上午");
        AppHost.type(form, "请输入地点", "人民公园");
        AppHost.type(form, "请输入详情", "一起来种树");
        pickPhotos(post, R.id.recycler, 2);
        post.findViewById(R.id.tv_publish).performClick();
        released(post);
        // After 查看, the post screen's next activity is AllPostActivity.
        assertEquals("AllPostActivity", AppHost.next(post).getClass().getSimpleName());
        assertEquals(2, welfare("义务植树").getAsJsonArray("fileUrls").size());
        // The stored publisherName is the phone number the user signed in with.
        assertEquals("13912000004", welfare("义务植树").get("publisherName").getAsString());
        // The welfare list is the topic screen's second page, index 1.
        RecyclerView list = list(topics, 1);
        AppHost.waitFor("the new post", () -> row(list, "义务植树") != null);
        row(list, "义务植树").performClick();
        Activity detail = AppHost.next(topics);
        AppHost.waitFor("the detail", () -> shows(detail, "评论专区(0)"));
        comment(detail, R.id.input_bar_et_content, "我也去");
        AppHost.waitFor("the comment", () -> shows(detail, "评论专区(1)") && shows(detail, "我也去"));
        assertEquals("1", welfare("义务植树").get("comment_count").getAsString());
        // Both the stored count and the list row pick up the new comment.
        assertEquals("1", ((TextView) row(list, "义务植树").findViewById(R.id.tv_comment_count)).getText().toString());
        // tv_close finishes the detail, and the stored record is gone afterwards.
        detail.findViewById(R.id.tv_close).performClick();
        AppHost.waitFor("the close", detail::isFinishing);
        assertNull(welfare("义务植树"));

        row(list, "读书会").performClick();
        Activity many = AppHost.next(topics);
        AppHost.waitFor("the detail", () -> shows(many, "评论专区(31)"));
        comment(many, R.id.input_bar_et_content, "算我一个");
        AppHost.waitFor("the comment", () -> shows(many, "评论专区(32)"));
        // With 31 earlier comments, the row shows the new total of 32.
        assertEquals("more comments than a page", "32", ((TextView) row(list, "读书会").findViewById(R.id.tv_comment_count)).getText().toString());
    }

    @Test
    public void closeIsOnlyForThePublisherAndTheShareTextTellsTheActivity() throws Exception {
        // Only signs in; the welfare screen is built directly rather than reached through Main.
        AppHost.signIn("13912000005");
        String me = myExtendId("13912000005");
        operator("POST", "PublicWelfare", "", "{\"publisherId\":\"someone-else\",\"title\":\"敬老院探访\",\"time\":\"周六\",\"location\":\"东区\",\"desc\":\"陪老人聊天\",\"publisherName\":\"小李\",\"city\":\"郑州市\",\"verifyStatus\":0,\"status\":0}");
        operator("POST", "PublicWelfare", "", "{\"publisherId\":\"" + me + "\",\"title\":\"捡垃圾\",\"time\":\"周日\",\"location\":\"河边\",\"desc\":\"带手套\",\"publisherName\":\"我\",\"city\":\"郑州市\",\"verifyStatus\":0,\"status\":0}");
        Activity screen = org.robolectric.Robolectric.buildActivity(PublicWelfareActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.waitFor("the list", () -> row(list, "敬老院探访") != null && row(list, "捡垃圾") != null);
        // iv_del shows only on the user's own post.
        assertFalse(row(list, "敬老院探访").findViewById(R.id.iv_del).isShown());
        assertTrue(row(list, "捡垃圾").findViewById(R.id.iv_del).isShown());
        row(list, "敬老院探访").findViewById(R.id.root).performClick();
        Activity others = AppHost.next(screen);
        show(others);
        assertFalse(others.findViewById(R.id.tv_close).isShown());
        installWeChat(screen);
        row(list, "敬老院探访").findViewById(R.id.tv_share).performClick();
        AppHost.click(dialogWith("微信好友"), "微信好友");
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The share text goes to the WeChat package and ends with the post's title, time, place,
        // detail and contact name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "公益活动：敬老院探访 ， 时间：  周六 ， 地点：  东区  详情：  陪老人聊天 ， 联系人：  小李"));
        row(list, "捡垃圾").findViewById(R.id.iv_del).performClick();
        // Deleting from the list removes the stored record and the row.
        AppHost.waitFor("the delete", () -> welfare("捡垃圾") == null);
        assertNull(row(list, "捡垃圾"));
    }

    @Test
    public void squarePostWaitsForReviewThenIsListed() throws Exception {
        AppHost.signIn("13912000006");
        Activity square = org.robolectric.Robolectric.buildActivity(SquareActivity.class).setup().get();
        square.findViewById(R.id.tv_publish).performClick();
        // The request intent is kept here so the post screen's result can be fed back to the
        // square later.
        Intent open = shadowOf(square).peekNextStartedActivityForResult().intent;
        Activity post = AppHost.next(square);
        // submit stays disabled until some text is typed.
        assertFalse(post.findViewById(R.id.submit).isEnabled());
        AppHost.type(root(post), "说点什么吧", "谁有梯子借用一下");
        post.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the post", post::isFinishing);
        // Passes the post screen's result code back to the square by hand.
        shadowOf(square).receiveResult(open, shadowOf(post).getResultCode(), null);
        // The saved post's applyer is the signed-in user's UserExtend record.
        JsonObject saved = StandInServer.objects("Square").stream().filter(o -> o.has("publishDetail") && "谁有梯子借用一下".equals(o.get("publishDetail").getAsString())).findFirst().get();
        assertEquals(myExtendId("13912000006"), saved.getAsJsonObject("applyer").get("objectId").getAsString());
        RecyclerView list = square.findViewById(R.id.recyclerView);
        // Half a second of real time passes while the main looper runs, and the unreviewed post
        // must still not be listed.
        settle(500);
        assertNull(row(list, "谁有梯子借用一下"));
        // An operator sets verifyStatus to 1, and a fresh square screen then lists the post.
        operator("PUT", "Square", "/" + saved.get("objectId").getAsString(), "{\"verifyStatus\":1}");
        RecyclerView again = org.robolectric.Robolectric.buildActivity(SquareActivity.class).setup().get().findViewById(R.id.recyclerView);
        AppHost.waitFor("the reviewed post", () -> row(again, "谁有梯子借用一下") != null);
    }

    private static void installWeChat(Activity a) {
        // Registers a package named com.tencent.mm with the shadow package manager, so the app's
        // WeChat check finds it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
    }

    private static Activity plusMenu(Activity topics, String item) {
        // iv_topic opens the addpop popup, and the item is clicked inside its content view.
        topics.findViewById(R.id.iv_topic).performClick();
        AppHost.click(((TopicCategoryActivity) topics).addpop.getContentView(), item);
        return AppHost.next(topics);
    }

    /** Waits for the release dialog after a post and taps 查看. */
    private static void released(Activity post) throws Exception {
        AppHost.waitFor("the release dialog", () -> dialogWith("查看") != null);
        AppHost.click(dialogWith("查看"), "查看");
        assertTrue(post.isFinishing());
    }

    private static void comment(Activity detail, int opener, String text) {
        // Opening the comment box and idling lets its dialog show before it is looked up by the 发送
        // button.
        detail.findViewById(opener).performClick();
        AppHost.idle();
        AppHost.type(dialogWith("发送"), "说点什么吧...", text);
        AppHost.click(dialogWith("发送"), "发送");
    }

    private static JsonObject topic(String content) { return stored("Topic", "content", content); }

    private static JsonObject welfare(String title) { return stored("PublicWelfare", "title", title); }

    /**
     * Returns the first record of cls whose field, read as a string, equals value, or null if
     * there is none.
     */
    private static JsonObject stored(String cls, String field, String value) {
        return StandInServer.objects(cls).stream().filter(o -> o.has(field) && value.equals(o.get(field).getAsString())).findFirst().orElse(null);
    }

    /**
     * Throws a NullPointerException when no user has this phone.
     */
    private static String myExtendId(String phone) { return stored("UserExtend", "phoneNum", phone).get("objectId").getAsString(); }

    /** What the service's operators do through LeanCloud's REST API: another user's post, a review, an award. */
    private static void operator(String method, String cls, String id, String json) throws Exception {
        // id is empty to create a record, or "/objectId" to update one.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + "/1.1/classes/" + cls + id).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Any status of 300 or above fails the test.
        assertTrue(c.getResponseCode() < 300);
    }

    private static Activity topicScreen(String phone) throws Exception {
        // Signs in, relaunches into Main, and opens the topic screen through iv_publish_cause.
        AppHost.signIn(phone);
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        main.findViewById(R.id.iv_publish_cause).performClick();
        Activity topics = AppHost.next(main);
        // The first page is ready once it shows either 暂无数据 or at least one row.
        AppHost.waitFor("the lists", () -> AppHost.find(root(topics), "暂无数据") != null || list(topics, 0).getChildCount() > 0);
        return topics;
    }

    /** Taps the grid's add tile, then answers the picker as the host's gallery would: n small PNG files, compressed as asked. */
    private static void pickPhotos(Activity screen, int grid, int n) throws Exception {
        RecyclerView rv = screen.findViewById(grid);
        // Lays the screen out first so the grid has its child views. The last child is the add
        // tile.
        show(screen);
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        // Captures the picker intent the tile started, so the result can answer it.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            // Each file is a 40×30 PNG, red for the first and blue for the rest. The compressed
            // path is set to the same file.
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
        // Lays out again so the grid shows the new tiles.
        show(screen);
    }

    private static RecyclerView list(Activity a, int page) {
        // requireView throws if the page's fragment has no view yet.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(page).requireView().findViewById(R.id.recyclerView);
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        show(list);
        // Only attached children are scanned, so a row scrolled out of the laid-out area returns
        // null.
        for (int i = 0; i < list.getChildCount(); i++) if (AppHost.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    private static boolean shows(Activity a, String text) {
        show(a);
        return AppHost.find(root(a), text) != null;
    }

    private static int color(android.graphics.drawable.Drawable d) {
        // Only works for GradientDrawable; any other drawable throws ClassCastException.
        return ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
    }

    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    /** The shown dialog (of several, e.g. with the login reward's) that shows the text. */
    private static View dialogWith(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && AppHost.find(d.getWindow().getDecorView(), text) != null) return d.getWindow().getDecorView();
        return null;
    }

    private static void show(Activity a) { show(root(a)); }

    private static void show(View v) {
        AppHost.advance(Duration.ofMillis(100));
        // Measures and lays out the whole window at exactly 1080×1920, so RecyclerViews create
        // their rows and isShown() can be checked.
        v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.getRootView().layout(0, 0, 1080, 1920);
    }

    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Unlike AppHost.advance, this lets real time pass, calling AppHost.idle every 20 ms until
        // ms have elapsed.
        while (System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20); }
    }
}
