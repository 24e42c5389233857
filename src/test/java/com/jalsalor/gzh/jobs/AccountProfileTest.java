/*
 * Drives the account and profile screens end to end under Robolectric against StandInServer,
 * asserting on views, on Preference and on the rows the server holds. Each test starts through
 * AppHost and records every snackbar value from BaseViewModel in said, so messages are checked by
 * contents and by position. Screens are reached by tapping text or ids and following with
 * AppHost.next. Pickers started for a result are built straight from the captured Intent, and
 * their result is fed back with receiveResult. Helpers build the login screen, a signed-in Main
 * and picked pictures, and find a user's UserExtend row by phone number.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.base.BaseViewModel;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity;
import com.jalsalor.gzh.standin.StandInServer;
import com.jalsalor.gzh.wxapi.WXEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** WeChat login and bind phone, protocols, profile, skill picker, ID card, video intro. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountProfileTest {
    /**
     * Values arrive in emission order and may be Strings or resource ids (Integer), so positional
     * checks such as said.get(1) rely on no other message coming first.
     */
    private final List<Object> said = new ArrayList<>();

    @Before
    public void start() throws Exception {
        AppHost.start();
        // The subscription is made before any screen opens, so no message from the test is missed.
        BaseViewModel.Companion.getSnackBarRes().subscribe(said::add);
    }

    @Test
    public void wechatLoginBindsThePhoneAndOpensTheProfile() throws Exception {
        Activity account = loginScreen();
        // With the agreement box unchecked, the WeChat tap only yields the agreement prompt, and
        // that must be the only message so far.
        account.findViewById(R.id.iv_wx).performClick();
        assertEquals(List.of("请阅读并同意相关协议"), said);
        account.findViewById(R.id.check).performClick();
        account.findViewById(R.id.iv_wx).performClick();
        // After the box is checked, the second message must be that WeChat is not installed, and
        // no screen opens.
        assertEquals("未安装微信", said.get(1));
        assertFalse(AppHost.opened(account));
        AppHost.installWeChat();
        account.findViewById(R.id.iv_wx).performClick();
        // Once WeChat is installed, the tap starts an activity in WeChat's package.
        assertEquals("com.tencent.mm", shadowOf(account).getNextStartedActivity().getComponent().getPackageName());

        // WXEntryActivity is built directly and handed responses, as WeChat would return to it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled response only adds the cancel message and opens nothing.
        entry.onResp(cancelled);
        assertTrue(said.contains("已取消微信登录"));
        assertFalse(AppHost.opened(entry));
        SendAuth.Resp resp = new SendAuth.Resp();
        // The expected values below follow from this code: openid is "wx_" plus the code, and the
        // nickname ends in its last four characters, "2c3d".
        resp.code = "0a1b2c3d";
        entry.onResp(resp);
        AppHost.waitFor("WeChat's user info", () -> AppHost.opened(entry));
        Activity bind = AppHost.next(entry);
        View root = bind.getWindow().getDecorView();
        // A seven-digit number is refused, and the latest message is the account_phone_err
        // resource id, not a String.
        AppHost.type(root, "请输入手机号", "1398000");
        bind.findViewById(R.id.txt_verify).performClick();
        AppHost.idle();
        assertEquals(R.string.account_phone_err, said.get(said.size() - 1));
        String phone = "13980800001";
        AppHost.type(root, "请输入手机号", phone);
        bind.findViewById(R.id.txt_verify).performClick();
        // The SMS code is read back from StandInServer for this phone, and only once it exists.
        AppHost.waitFor("the SMS code", () -> StandInServer.lastSmsCode(phone) != null);
        AppHost.type(root, "请输入验证码", StandInServer.lastSmsCode(phone));
        bind.findViewById(R.id.login).performClick();
        AppHost.waitFor("binding", () -> AppHost.opened(bind));
        Activity personal = AppHost.next(bind);
        assertEquals("PersonalActivity", personal.getClass().getSimpleName());
        assertNotNull(AppHost.find(personal.getWindow().getDecorView(), "微信用户2c3d"));
        // The login type "wx" is kept in Preference after binding.
        assertEquals("wx", Preference.getString(KVConstants.LOGINTYPE));
        JsonObject ext = ext(phone);
        assertEquals("wx_0a1b2c3d", ext.get("openid").getAsString());
        assertEquals("微信用户2c3d", ext.get("nickname").getAsString());
        // Sex 0 and a head image URL come from the WeChat user info stored on the extend row.
        assertEquals(0, ext.get("sex").getAsInt());
        assertTrue(ext.has("headimgurl"));
    }

    @Test
    public void protocolPagesShowTheirTextAndAgreeCloses() throws Exception {
        Activity account = loginScreen();
        AppHost.tap(account.getWindow().getDecorView(), "《用户协议》");
        Activity page = AppHost.next(account);
        assertNotNull(AppHost.find(page.getWindow().getDecorView(), "新用户协议"));
        // The page shows the whole protocol1121 resource text, not just a title.
        assertEquals(page.getString(R.string.protocol1121), ((android.widget.TextView) page.findViewById(R.id.protocol)).getText().toString());
        AppHost.click(page.getWindow().getDecorView(), "同意");
        // Tapping agree finishes the page, which leaves the login screen open for the privacy
        // link.
        assertTrue(page.isFinishing());
        AppHost.tap(account.getWindow().getDecorView(), "《隐私政策》");
        page = AppHost.next(account);
        assertNotNull(AppHost.find(page.getWindow().getDecorView(), "隐私政策"));
        assertEquals(page.getString(R.string.privacy_protocol), ((android.widget.TextView) page.findViewById(R.id.protocol)).getText().toString());
    }

    @Test
    public void newUserPicksSkillsUpToTheLimitSavesThemAndGoesToMain() throws Exception {
        Activity picker = AppHost.signIn("13980800002");
        // Neither back nor submit with no tile chosen may leave the picker for a new user.
        picker.onBackPressed();
        picker.findViewById(R.id.submit).performClick();
        assertFalse(picker.isFinishing());
        tile(picker, "日常保洁");
        tile(picker, "深度保洁");
        tile(picker, "开荒保洁");
        // The fourth tile is refused with the three-skill limit, so only the first three are kept.
        tile(picker, "擦玻璃");
        assertTrue(said.contains("最多选取3个工种"));
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("main", () -> AppHost.opened(picker));
        // A new user's Main shows the login reward dialog as well as the invitation, hence reward
        // true.
        assertEquals("MainActivity", settle(AppHost.next(picker), true).getClass().getSimpleName());
        // The server keeps the tiles in tap order, and the refused fourth one is left out.
        assertEquals("[\"日常保洁\",\"深度保洁\",\"开荒保洁\"]", ext("13980800002").get("skillNameList").toString());
        assertTrue(Preference.getString(KVConstants.EXTENDS_KEY).contains("开荒保洁"));
        // Sign-in also leaves an _Installation row whose channels is ["1"].
        assertTrue(StandInServer.objects("_Installation").stream().anyMatch(i -> String.valueOf(i.get("channels")).equals("[\"1\"]")));
    }

    @Test
    public void browsingSkillsOpensWorkersAndAPostPicksOneSkill() throws Exception {
        Activity main = main("13980800003");
        AppHost.tap(main.getWindow().getDecorView(), "更多");
        Activity picker = AppHost.next(main);
        tile(picker, "深度保洁");
        Intent workers = shadowOf(picker).getNextStartedActivity();
        assertEquals("WorkerListActivity", workers.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // A single skill opens the worker list with type 1 and its id "1-2"; the category's "更多"
        // below gives type 0 and the category id "1".
        assertEquals(List.of(1, "1-2", "深度保洁"), List.of(workers.getIntExtra("type", -1), workers.getStringExtra("id"), workers.getStringExtra("title")));
        AppHost.tap(picker.getWindow().getDecorView(), "更多");
        workers = shadowOf(picker).getNextStartedActivity();
        assertEquals(List.of(0, "1", "家政保洁"), List.of(workers.getIntExtra("type", -1), workers.getStringExtra("id"), workers.getStringExtra("title")));
        AppHost.tap(picker.getWindow().getDecorView(), "搜索");
        assertEquals("WorkerSearchListActivity", AppHost.next(picker).getClass().getSimpleName());

        main.findViewById(R.id.relPublish).performClick();
        Activity post = AppHost.next(main);
        post.findViewById(R.id.tv_select).performClick();
        Intent ask = shadowOf(post).getNextStartedActivity();
        // Started from a post, the picker allows only one skill, so the second tap is refused and
        // 擦玻璃 stays chosen.
        Activity choose = Robolectric.buildActivity(WorkSkillListActivity.class, ask).setup().get();
        tile(choose, "擦玻璃");
        tile(choose, "日常保洁");
        assertTrue(said.contains("最多选取1个工种"));
        choose.findViewById(R.id.submit).performClick();
        assertTrue(choose.isFinishing());
        assertEquals("擦玻璃", shadowOf(choose).getResultIntent().getStringExtra("skill"));
        shadowOf(post).receiveResult(ask, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppHost.idle();
        assertNotNull(AppHost.find(post.getWindow().getDecorView(), "擦玻璃"));
        // Choosing a skill for a post leaves the profile's skillNameList at the skill picked at
        // sign-in.
        assertEquals("[\"日常保洁\"]", ext("13980800003").get("skillNameList").toString());
    }

    @Test
    public void profileEditSavesNameSexSkillsIntroAndPhotos() throws Exception {
        String phone = "13980800004";
        Activity main = main(phone);
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        AppHost.tap(main.getWindow().getDecorView(), "编辑资料");
        Activity personal = AppHost.next(main);
        View root = personal.getWindow().getDecorView();
        AppHost.type(root, "请输入姓名", "");
        AppHost.type(root, "请介绍一下自己", "十年保洁经验");
        personal.findViewById(R.id.tv_publish).performClick();
        // An empty name blocks saving, and the name prompt is the latest message.
        assertEquals("请填写用户名", said.get(said.size() - 1));
        AppHost.type(root, "请输入姓名", "王师傅");
        // The woman box starts checked; checking the man box clears it only after the 100 ms
        // advance.
        assertTrue(((android.widget.CheckBox) personal.findViewById(R.id.ck_woman)).isChecked());
        personal.findViewById(R.id.ck_man).performClick();
        AppHost.advance(java.time.Duration.ofMillis(100));
        assertFalse(((android.widget.CheckBox) personal.findViewById(R.id.ck_woman)).isChecked());
        personal.findViewById(R.id.rl_select_skill).performClick();
        Intent ask = shadowOf(personal).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(WorkSkillListActivity.class, ask).setup().get();
        tile(picker, "擦玻璃");
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the choice", picker::isFinishing);
        shadowOf(personal).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
        // The skill row joins the existing skill and the new one with "、", the sign-in skill
        // first.
        assertNotNull(AppHost.find(root, "日常保洁、擦玻璃"));
        // The avatar gets a cropped path; the licence and the two work photos come from the first
        // item of their lists.
        pick(personal, personal.findViewById(R.id.iv_my_headphoto), media("head.png", true));
        pick(personal, ((RecyclerView) personal.findViewById(R.id.recycler1)).getChildAt(0), media("licence.png", false));
        pick(personal, ((RecyclerView) personal.findViewById(R.id.recycler2)).getChildAt(0), media("work1.png", false), media("work2.png", false));
        personal.findViewById(R.id.tv_publish).performClick();
        AppHost.waitFor("saved", () -> AppHost.opened(personal));
        Activity main2 = settle(AppHost.next(personal), false);
        assertEquals("MainActivity", main2.getClass().getSimpleName());
        JsonObject ext = ext(phone);
        assertEquals("王师傅", ext.get("realName").getAsString());
        assertEquals(1, ext.get("sex").getAsInt());
        assertEquals("十年保洁经验", ext.get("personal_desc").getAsString());
        assertEquals("[\"日常保洁\",\"擦玻璃\"]", ext.get("skillNameList").toString());
        // Every uploaded picture ends up as a URL under the server's /files/ path.
        String files = StandInServer.url() + "/files/";
        assertTrue(ext.get("headImg").getAsString().startsWith(files));
        assertEquals(1, ext.getAsJsonArray("img_license_desc").size());
        assertEquals(2, ext.getAsJsonArray("img_desc").size());
        assertTrue(ext.getAsJsonArray("img_desc").get(1).getAsString().startsWith(files));
        // The saved name also reaches the extend kept in Preference, and the Mine tab then shows
        // it.
        assertTrue(Preference.getString(KVConstants.EXTENDS_KEY).contains("王师傅"));
        main2.findViewById(R.id.relMine).performClick();
        AppHost.waitFor("the Mine tab's name", () -> AppHost.find(main2.getWindow().getDecorView(), "王师傅") != null);
    }

    @Test
    public void idCardIsSavedAndShownAgain() throws Exception {
        String phone = "13980800005";
        Activity main = main(phone);
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        AppHost.tap(main.getWindow().getDecorView(), "实名认证");
        Activity card = AppHost.next(main);
        View root = card.getWindow().getDecorView();
        AppHost.type(root, "请输入真实姓名", "王五");
        // Submit stays disabled until both the name and the 18-character ID number are filled in.
        assertFalse(card.findViewById(R.id.login).isEnabled());
        AppHost.type(root, "请输入身份证号", "410105199001011234");
        assertTrue(card.findViewById(R.id.login).isEnabled());
        card.findViewById(R.id.login).performClick();
        AppHost.waitFor("saved", () -> said.contains("提交成功"));
        // The name and ID number go to the _User row as well as the extend row.
        JsonObject user = StandInServer.objects("_User").stream().filter(u -> phone.equals(u.get("mobilePhoneNumber").getAsString())).findFirst().get();
        assertEquals("王五", user.get("realName").getAsString());
        assertEquals("410105199001011234", user.get("cardId").getAsString());
        assertEquals("王五", ext(phone).get("realName").getAsString());
        // Opening the page again shows the saved ID number and name.
        AppHost.tap(main.getWindow().getDecorView(), "实名认证");
        View again = AppHost.next(main).getWindow().getDecorView();
        assertNotNull(AppHost.find(again, "410105199001011234"));
        assertNotNull(AppHost.find(again, "王五"));
    }

    @Test
    public void videoIsRecordedPlayedAndUploaded() throws Exception {
        Activity main = main("13980800006");
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        AppHost.tap(main.getWindow().getDecorView(), "视频介绍");
        Activity video = AppHost.next(main);
        // the display gives the preview its surface
        ((TextureView) video.findViewById(R.id.textureView)).setSurfaceTexture(new SurfaceTexture(0));
        video.findViewById(R.id.tv_record).performClick();
        Intent ask = shadowOf(video).getNextStartedActivity();
        Activity recorder = Robolectric.buildActivity(RecordedActivity.class, ask).setup().get();
        // The recorder sets its result during setup, so the returned Intent already holds the
        // video path.
        Intent recorded = shadowOf(recorder).getResultIntent();
        // The 3000 ms duration is registered for that path so ShadowMediaPlayer can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getStringExtra("intent_path")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(video).receiveResult(ask, shadowOf(recorder).getResultCode(), recorded);
        AppHost.idle();
        // The player is a private field, read by reflection to check that the returned video is
        // playing.
        java.lang.reflect.Field player = video.getClass().getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(video)).isPlaying());
        video.findViewById(R.id.login).performClick();
        AppHost.waitFor("uploaded", () -> said.contains("视频上传成功"));
        // The uploaded video's URL is stored as video_desc on the extend row.
        assertTrue(ext("13980800006").get("video_desc").getAsString().startsWith(StandInServer.url() + "/files/"));
    }

    // ---- helpers ----

    private static Activity loginScreen() throws Exception {
        Activity guide = AppHost.launch();
        ((androidx.viewpager.widget.ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        AppHost.idle();
        AppHost.click(guide.getWindow().getDecorView(), "立即体验");
        return AppHost.next(guide);
    }

    /** A new user through phone login and the skill picker to Main. */
    private static Activity main(String phone) throws Exception {
        Activity picker = AppHost.signIn(phone);
        tile(picker, "日常保洁");
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("main", () -> AppHost.opened(picker));
        return settle(AppHost.next(picker), true);
    }

    /** Lets Main's start finish (the invitation, and a new user's login reward) and closes its dialogs. */
    private static Activity settle(Activity main, boolean reward) throws Exception {
        AppHost.advance(java.time.Duration.ofSeconds(1));
        // Waits for the invitation dialog and, only for a new user, the reward dialog before
        // closing them.
        AppHost.waitFor("Main's dialogs", () -> AppHost.dialogShowing("邀请有礼") != null && (!reward || AppHost.dialogShowing("知道了") != null));
        AppHost.click(AppHost.dialogShowing("邀请有礼"), "关闭");
        if (reward) AppHost.click(AppHost.dialogShowing("知道了"), "知道了");
        return main;
    }

    private static JsonObject ext(String phone) {
        // Returns null when no UserExtend row has this phone, so a caller's next get fails with a
        // NullPointerException.
        return StandInServer.objects("UserExtend").stream().filter(o -> o.has("phoneNum") && phone.equals(o.get("phoneNum").getAsString())).findFirst().orElse(null);
    }

    private static void tile(Activity a, String name) throws InterruptedException {
        // Waits for the label, then clicks its parent, the tile that takes the click.
        AppHost.waitFor("the tile " + name, () -> AppHost.find(a.getWindow().getDecorView(), name) != null);
        ((View) AppHost.find(a.getWindow().getDecorView(), name).getParent()).performClick();
        AppHost.idle();
    }

    /** A small picture file as the picker hands it back: original, compressed and (avatar) cropped paths. */
    private static LocalMedia media(String name, boolean cut) throws Exception {
        // A 40 by 30 PNG in a temp file; the original, compressed and cropped paths all point at
        // it.
        File file = File.createTempFile("picked", name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getAbsolutePath());
        m.setCompressPath(file.getAbsolutePath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        if (cut) {
            m.setCutPath(file.getAbsolutePath());
            m.setCut(true);
        }
        return m;
    }

    /** Taps what opens the picture picker (the picker ignores taps within 800 ms of the last) and answers as the picker does. */
    private static void pick(Activity a, View opener, LocalMedia... media) throws InterruptedException {
        // Sleeps in real time, 50 ms over the picker's window, so the tap is not ignored.
        Thread.sleep(850);
        opener.performClick();
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", ask.getComponent().getClassName());
        // The result Intent is built by the picker library itself, so the screen reads it as a
        // real pick.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        AppHost.idle();
    }
}
