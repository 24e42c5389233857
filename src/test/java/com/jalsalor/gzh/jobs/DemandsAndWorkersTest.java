/*
 * Drives the app under Robolectric through posting a demand, applying to it and agreeing, browsing
 * workers, and paging the demand list. Each test checks both what the screens show and the objects
 * StandInServer holds. Most tests sign a user in through main and then move between screens by
 * clicking views and reading the next started intent. Before each such click, drain empties the
 * started-screen queue so the intent read afterwards belongs to that click. serve writes the data
 * another user would have left straight over HTTP, and StandInServer.objects reads server state
 * back. The helpers find views by their shown text and climb to the parent that takes the click: a
 * RecyclerView row, a skill tile or a clickable view.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Demands, workers, applications, orders. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DemandsAndWorkersTest {
    @Before
    public void start() throws Exception {
        // Each test then creates its own users by phone number, and every test uses different
        // numbers, so an object found by phone belongs to the running test.
        AppHost.start();
    }

    /** A demand with area, skill and two photos (PNGs from the gallery, sent compressed to JPEG); my posts. */
    @Test
    public void postADemandWithSkillAndPhotosThenMyPosts() throws Exception {
        // post writes two PNG files and hands them back as the gallery's result; the demand is
        // then looked up on the server by its title.
        Activity post = post(main("13910000001"), "修水管", 2);
        JsonObject d = demand("修水管");
        assertEquals("郑州市", d.get("city").getAsString());
        assertEquals(2, d.getAsJsonArray("fileUrls").size());
        // Each stored URL must match a _File whose MIME type is image/jpeg, while photo marks
        // every picked file as image/png, so the files must be converted before upload for this to
        // pass.
        for (com.google.gson.JsonElement url : d.getAsJsonArray("fileUrls"))
            assertTrue(StandInServer.objects("_File").stream().anyMatch(f -> f.get("url").equals(url) && f.get("mime_type").getAsString().equals("image/jpeg")));
        // Empties the started-screen queue so AppHost.next below reads the screen opened by the
        // dialog's button, not one queued by earlier steps.
        drain(post);
        AppHost.click(AppHost.dialogShowing("发布成功"), "查看");
        Activity all = AppHost.next(post);
        assertEquals("AllPostActivity", all.getClass().getSimpleName());
        // The detailed address typed in post ("花园路1号") is shown joined to the area "郑州市金水区", and
        // that joined text is what is waited for.
        AppHost.waitFor("my demand", () -> AppHost.find(all.getWindow().getDecorView(), "郑州市金水区花园路1号") != null);
        // MyPostActivity has no caller: from its own intent, my demands as LeanCloud finds them
        Activity mine = org.robolectric.Robolectric.buildActivity(com.jalsalor.gzh.module.demand.mypost.MyPostActivity.class).setup().get();
        snack(mine, "修水管");
        // MySquareFragment is in no screen the app opens: hosted alone, my square posts (one saved earlier through LeanCloud)
        String me = ext("13910000001");
        serve("POST", "/1.1/classes/Square", "{\"extendId\":\"" + me + "\",\"publishDetail\":\"找人修水管\",\"applyer\":{\"__type\":\"Pointer\",\"className\":\"UserExtend\",\"objectId\":\"" + me + "\"}}");
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists before snack starts
        // waiting for the post's text.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, com.jalsalor.gzh.module.my.post.MySquareFragment.newInstance()).commitNow();
        snack(host, "找人修水管");
    }

    /** B finds A's demand in the list, applies, chats; A sees B among the applicants and agrees. */
    @Test
    public void anotherUserAppliesAndThePublisherAgrees() throws Exception {
        post(main("13910000002"), "搬家具", 0);
        // The release dialog is closed with "关闭", so no screen follows it.
        AppHost.click(AppHost.dialogShowing("发布成功"), "关闭");
        // Clears the stored login so the next main call can sign in a different user.
        com.jalsalor.gzh.utils.KotlinExtKt.logoutClearPreference();

        Activity list = demands(main("13910000003"));
        row(list, "搬家具");
        Activity detail = AppHost.next(list);
        assertEquals("DemandDetailActivity", detail.getClass().getSimpleName());
        // The publisher is shown by a masked phone number: 13910000002 appears as 139****0002.
        AppHost.waitFor("the demand", () -> AppHost.find(detail.getWindow().getDecorView(), "139****0002") != null);
        AppHost.click(detail.getWindow().getDecorView(), "立即接单");
        // The first tap sends the application; a second tap on the same demand must be answered
        // with a different message.
        snack(detail, "接单请求已发送给雇佣方");
        AppHost.click(detail.getWindow().getDecorView(), "立即接单");
        snack(detail, "您已申请过该需求");
        drain(detail);
        // The chat button must create a ChatRecord whose userToken is the applicant's UserExtend
        // id before the chat screen is checked.
        detail.findViewById(R.id.iv_chat).performClick();
        AppHost.waitFor("the chat record", () -> StandInServer.objects("ChatRecord").stream().anyMatch(c -> c.get("userToken").getAsString().equals(ext("13910000003"))));
        snack(AppHost.next(detail), "139****0002");
        // signIn is false because user 0003 is still the stored login; main only clears dialogs
        // and launches again.
        Activity orders = mine(main("13910000003", false), "我的订单");
        assertEquals("MyOrderActivity", orders.getClass().getSimpleName());
        // The leading space is part of the status text the order list shows.
        snack(orders, " 申请中");
        row(orders, "搬家具");
        Activity order = AppHost.next(orders);
        assertEquals("MyOrderDetailActivity", order.getClass().getSimpleName());
        snack(order, "郑州市金水区花园路1号");
        com.jalsalor.gzh.utils.KotlinExtKt.logoutClearPreference();

        // Back as the publisher: the message tab lists the application as a notice row.
        Activity main = main("13910000002");
        main.findViewById(R.id.relMessage).performClick();
        row(main, "13910000003申请接单：搬家具");
        Activity notice = AppHost.next(main);
        assertEquals("DemandDetailFromNoticeActivity", notice.getClass().getSimpleName());
        snack(notice, "搬家具");
        // Before agreeing, the notice detail shows the application as "待同意".
        assertNotNull(AppHost.find(notice.getWindow().getDecorView(), "待同意"));
        drain(notice);
        notice.findViewById(R.id.rl_call).performClick();
        // The call button starts an intent whose data is the applicant's full number, not the
        // masked one.
        assertEquals("tel:13910000003", shadowOf(notice).getNextStartedActivity().getDataString());

        // For the publisher, the row of their own demand opens PostApplyActivity, where the other
        // user got DemandDetailActivity.
        list = demands(main);
        row(list, "搬家具");
        Activity applies = AppHost.next(list);
        assertEquals("PostApplyActivity", applies.getClass().getSimpleName());
        View root = applies.getWindow().getDecorView();
        AppHost.waitFor("the applicant", () -> AppHost.find(root, "139****0003") != null);
        AppHost.click(root, "同意");
        snack(applies, "申请成功");
        // After agreeing, the applicant stays listed but no "同意" button remains.
        AppHost.waitFor("one applicant", () -> AppHost.find(root, "同意") == null && AppHost.find(root, "139****0003") != null);
        // A second agreement from the notice screen, still open from earlier, must be refused.
        AppHost.click(notice.getWindow().getDecorView(), "同意");
        snack(applies, "已同意过该申请"); // (the snackbar shows on the screen that subscribed last)
        // The first ApplyFor that points at this demand must carry status 2 after the agreement.
        assertEquals(2, StandInServer.objects("ApplyFor").stream().filter(a -> a.get("demand").getAsJsonObject().get("objectId").getAsString()
                .equals(demand("搬家具").get("objectId").getAsString())).findFirst().get().get("status").getAsInt());
    }

    /** A worker who chose a skill is listed under it, found by search, and shown in detail. */
    @Test
    public void workersBySkillSearchAndDetail() throws Exception {
        closeDialogs();
        // This sign-in returns the skill picker; a skill is chosen and saved before MainActivity
        // opens.
        Activity skills = AppHost.signIn("13910000004");
        pick(skills, "日常保洁");
        skills.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the skill save", () -> AppHost.opened(skills));
        Activity main = AppHost.next(skills);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // the worker's video introduction, as the worker's own app saves it
        String video = StandInServer.url() + "/files/intro.mp4", me = ext("13910000004");
        // The video URL is written to the worker's UserExtend as video_desc, so the worker detail
        // has a video to show.
        serve("PUT", "/1.1/classes/UserExtend/" + me, "{\"video_desc\":\"" + video + "\"}");
        // ShadowMediaPlayer needs media info registered for a data source before a player can
        // prepare it; here the clip lasts 3000 ms and has no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(video),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        // A one-element array lets the create listener lambda store the shadow of whatever player
        // the app creates.
        org.robolectric.shadows.ShadowMediaPlayer[] played = new org.robolectric.shadows.ShadowMediaPlayer[1];
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);
        Activity browse = open(main, R.id.iv_works);
        assertEquals("WorkSkillListActivity", browse.getClass().getSimpleName());
        drain(browse);
        pick(browse, "日常保洁");
        Activity workers = AppHost.next(browse);
        assertEquals("WorkerListActivity", workers.getClass().getSimpleName());
        row(workers, "139****0004");
        Activity detail = AppHost.next(workers);
        assertEquals("WorkerDetailActivity", detail.getClass().getSimpleName());
        snack(detail, "日常保洁");
        assertTrue(detail.findViewById(R.id.player).isShown());
        detail.findViewById(R.id.iv_start).performClick();
        // Passes only once a player has been created and has reached STARTED after the start icon
        // was tapped.
        AppHost.waitFor("the video", () -> played[0] != null && played[0].getState() == org.robolectric.shadows.ShadowMediaPlayer.State.STARTED);

        // The workers and detail screens were opened from browse; emptying its queue makes
        // AppHost.next read the search screen.
        drain(browse);
        ((com.jalsalor.gzh.module.worktype.WorkSkillListActivity) browse).binding.tvSearch.performClick();
        Activity search = AppHost.next(browse);
        assertEquals("WorkerSearchListActivity", search.getClass().getSimpleName());
        // The search is by skill name: typing "保洁" must still find the worker listed as
        // "139****0004".
        AppHost.type(search.getWindow().getDecorView(), "输入姓名或技能", "保洁");
        search.findViewById(R.id.submit).performClick();
        row(search, "139****0004");
        // WorkersActivity has no caller: from its own intent, workers into the local table, searched there
        Activity local = org.robolectric.Robolectric.buildActivity(com.jalsalor.gzh.module.workers.WorkersActivity.class).setup().get();
        // queryAll for the worker's phone must return exactly one row before the search is typed.
        AppHost.waitFor("the People table", () -> com.jalsalor.gzh.utils.PeopleManagerUtil.INSTANCE.queryAll("13910000004").size() == 1);
        // Searching "0004" must leave the city list visible with a single match.
        AppHost.type(local.getWindow().getDecorView(), "搜索工友", "0004");
        assertTrue(local.findViewById(R.id.rv_people_city).isShown());
        assertEquals(1, ((RecyclerView) local.findViewById(R.id.rv_people_city)).getAdapter().getItemCount());
    }

    /** The post button is enabled only with address, area, title, description and a skill. */
    @Test
    public void postNeedsAddressTitleDescriptionAndSkill() throws Exception {
        // The post screen's send button has the id login.
        Activity post = open(main("13910000005"), R.id.relPublish);
        View root = post.getWindow().getDecorView(), send = post.findViewById(R.id.login);
        AppHost.type(root, "请输入详细地址", "花园路1号");
        AppHost.type(root, "请输入需求标题", "擦玻璃");
        AppHost.type(root, "请描述您的需求", "三扇窗");
        // Address, title and description alone leave the button disabled; the skill enables it,
        // and clearing the title disables it again.
        assertFalse(send.isEnabled());
        chooseSkill(post, "日常保洁");
        assertTrue(send.isEnabled());
        AppHost.type(root, "请输入需求标题", "");
        assertFalse(send.isEnabled());
    }

    /** The demand list loads 30 a page; the next page follows on load-more; own and others' rows alike. */
    @Test
    public void demandListPagesByThirty() throws Exception {
        Activity main = main("13910000006");
        String me = ext("13910000006");
        // Writes 31 demands for this user in 郑州市, titled 第0单 to 第30单, through the server's demand
        // endpoint.
        for (int i = 0; i < 31; i++)
            serve("POST", "/demand/post", "{\"user_token\":\"" + me + "\",\"title\":\"第" + i + "单\",\"desc\":\"d\",\"city\":\"郑州市\",\"skillIdList\":[\"1-1\"]}");
        // Counts every demand in the city, including any already on the server, because the list
        // shows others' rows too.
        long all = StandInServer.objects("Demand").stream().filter(d -> d.get("city").getAsString().equals("郑州市")).count();
        Activity list = demands(main);
        snack(list, "第30单");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds exactly 30 rows although at least 31 demands match.
        assertEquals(30, adapter.getData().size());
        ((com.jalsalor.gzh.module.main.HomeFragment) ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("homeFragment")).onLoadMoreRequested();
        // Load-more is called on the fragment directly; the next page brings the total to 60, or
        // to all if fewer match, so 31 matches give 31 rows.
        AppHost.waitFor("the next page", () -> adapter.getData().size() == Math.min(60, all));
    }

    // ---- helpers ----

    private static Activity main(String phone) throws Exception {
        return main(phone, true);
    }

    /**
     * Dialogs are closed both before and after signing in, so text searches on later screens do
     * not hit a leftover dialog.
     */
    private static Activity main(String phone, boolean signIn) throws Exception {
        closeDialogs();
        if (signIn) AppHost.signIn(phone);
        closeDialogs();
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        return main;
    }

    /** Posts a demand through the post screen; returns it with the release dialog showing. */
    private static Activity post(Activity main, String title, int photos) throws Exception {
        Activity post = open(main, R.id.relPublish);
        View root = post.getWindow().getDecorView();
        // The area is already filled in when the post screen opens, before anything is typed.
        assertNotNull(AppHost.find(root, "郑州市金水区"));
        AppHost.type(root, "请输入详细地址", "花园路1号");
        AppHost.type(root, "请输入需求标题", title);
        AppHost.type(root, "请描述您的需求", title + "，今天下午");
        chooseSkill(post, "日常保洁");
        assertNotNull(AppHost.find(root, "日常保洁"));
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < photos; i++) media.add(photo(post, i));
        RecyclerView grid = post.findViewById(R.id.recycler);
        drain(post);
        // The grid's last cell is tapped, and the activity it starts is answered at once with the
        // prepared media in PictureSelector's result format.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        AppHost.click(root, "发布");
        AppHost.waitFor("the release dialog", () -> AppHost.dialogShowing("发布成功") != null);
        return post;
    }

    /** The user's UserExtend id. */
    private static String ext(String phone) {
        // Only UserExtend objects that have a phoneNum are compared; get() throws if no user has
        // this phone.
        return StandInServer.objects("UserExtend").stream().filter(e -> e.has("phoneNum") && e.get("phoneNum").getAsString().equals(phone))
                .findFirst().get().get("objectId").getAsString();
    }

    private static JsonObject demand(String title) {
        // Takes the first Demand with this exact title, so titles must not repeat among the
        // demands on the server.
        return StandInServer.objects("Demand").stream().filter(d -> d.get("title").getAsString().equals(title)).findFirst().get();
    }

    /** The demand list (HomeActivity), from the home tab's demands entry. */
    private static Activity demands(Activity main) throws Exception {
        Activity list = open(main, R.id.iv_demands);
        assertEquals("HomeActivity", list.getClass().getSimpleName());
        return list;
    }

    /** The user leaves the screens before, and their dialogs, behind. */
    private static void closeDialogs() {
        // Only dialogs still showing are dismissed, because the shown-dialog list also holds
        // dialogs that are already closed.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        AppHost.idle();
    }

    /** Taps the list row that shows text, once it shows. */
    private static void row(Activity a, String text) throws Exception {
        // Waits for the text, then climbs from its view to the direct child of the RecyclerView,
        // the row that takes the click.
        snack(a, text);
        View v = AppHost.find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        drain(a);
        v.performClick();
        AppHost.idle();
    }

    /** An entry of the profile tab ("我的"). */
    private static Activity mine(Activity main, String entry) throws Exception {
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        // Climbs from the entry's text to the nearest ancestor that has a click listener, and
        // clicks that.
        View v = AppHost.find(main.getWindow().getDecorView(), entry);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        drain(main);
        v.performClick();
        AppHost.idle();
        return AppHost.next(main);
    }

    private static void snack(Activity a, String text) throws Exception {
        // Waits until the text shows anywhere in the activity's window; rows, messages and
        // snackbars are all waited for this way.
        AppHost.waitFor(text, () -> AppHost.find(a.getWindow().getDecorView(), text) != null);
    }

    /** Started screens are recorded for the whole app: forget those the user has left behind. */
    private static void drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }

    private static Activity open(Activity from, int id) {
        // Emptying the queue first makes AppHost.next read the screen this click started.
        drain(from);
        from.findViewById(id).performClick();
        AppHost.idle();
        return AppHost.next(from);
    }

    /** Opens the skill picker ("3") from the post screen, picks one skill, and hands its result back. */
    private static void chooseSkill(Activity post, String skill) throws Exception {
        drain(post);
        post.findViewById(R.id.tv_select).performClick();
        // The intent is peeked rather than taken, so it stays queued for AppHost.next and is still
        // at hand to route the picker's result back.
        Intent asked = shadowOf(post).peekNextStartedActivity();
        Activity picker = AppHost.next(post);
        pick(picker, skill);
        picker.findViewById(R.id.submit).performClick();
        // The picker's result code and intent are read only after it is finishing, once submit has
        // set them.
        AppHost.waitFor("the choice", picker::isFinishing);
        shadowOf(post).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
    }

    /** Taps a skill's tile in the skill picker, once the skills show. */
    private static void pick(Activity picker, String skill) throws Exception {
        AppHost.waitFor("skills", () -> AppHost.find(picker.getWindow().getDecorView(), skill) != null);
        // Climbs from the skill's label to the enclosing tile with the id iv_goods_item, which is
        // the view that takes the click.
        View tile = AppHost.find(picker.getWindow().getDecorView(), skill);
        while (tile.getId() != R.id.iv_goods_item) tile = (View) tile.getParent();
        tile.performClick();
        AppHost.idle();
    }

    /** Posts to the stand-in server as the app's API client would (data another user left). */
    private static void serve(String method, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StandInServer.url() + path).openConnection();
        c.setRequestMethod(method);
        // Sends an X-LC-Id header, as LeanCloud REST requests carry one.
        c.setRequestProperty("X-LC-Id", "standin");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any 2xx status passes: 200 / 100 and 201 / 100 both give 2.
        assertEquals(2, c.getResponseCode() / 100);
    }

    private static LocalMedia photo(Activity a, int i) throws Exception {
        File f = new File(a.getCacheDir(), "photo" + i + ".png");
        // A 40×30 bitmap; eraseColor adds i to 0xFF336699, so photo 0 ends in 0x99 and photo 1 in
        // 0x9A, and the two files differ.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF336699 + i);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        // The path and the compress path name the same PNG and compressed is set, so the media
        // carries a ready compressed file whose MIME type is still image/png.
        m.setCompressPath(f.getAbsolutePath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        return m;
    }
}
