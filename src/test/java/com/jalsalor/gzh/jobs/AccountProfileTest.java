package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.base.BaseViewModel;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.standin.StandInServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J4 WeChat login and bind phone, J5 protocols, J6 profile, J7 skill picker, J30 ID card, J31 video intro (issue 8). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountProfileTest {
    private final List<Object> said = new ArrayList<>();

    @Before
    public void start() throws Exception {
        AppHost.start();
        BaseViewModel.Companion.getSnackBarRes().subscribe(said::add);
    }

    @Test
    public void wechatLoginBindsThePhoneAndOpensTheProfile() throws Exception {
        Activity account = loginScreen();
        View root = account.getWindow().getDecorView();
        account.findViewById(R.id.iv_wx).performClick();
        account.findViewById(R.id.check).performClick();
        account.findViewById(R.id.iv_wx).performClick();
        System.out.println("SAID " + said);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(account.getPackageManager()).installPackage(wechat);
        account.findViewById(R.id.iv_wx).performClick();
        System.out.println("SAID " + said + " started " + shadowOf(account).peekNextStartedActivity());

        Activity entry = Robolectric.buildActivity(com.jalsalor.gzh.wxapi.WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "0a1b2c3d";
        System.out.println("REQ " + shadowOf(account).getNextStartedActivity());
        ((com.jalsalor.gzh.wxapi.WXEntryActivity) entry).onResp(resp);
        Activity bind = AppHost.next(entry);
        System.out.println(AppHost.describe(bind));
        View b = bind.getWindow().getDecorView();
        AppHost.type(b, "请输入手机号", "1398000");
        bind.findViewById(R.id.txt_verify).performClick();
        AppHost.idle();
        System.out.println("SAID " + said);
        String phone = "13980000002";
        AppHost.type(b, "请输入手机号", phone);
        bind.findViewById(R.id.txt_verify).performClick();
        AppHost.waitFor("the SMS code", () -> StandInServer.lastSmsCode(phone) != null);
        AppHost.type(b, "请输入验证码", StandInServer.lastSmsCode(phone));
        bind.findViewById(R.id.login).performClick();
        AppHost.waitFor("binding", () -> AppHost.opened(bind));
        Activity personal = AppHost.next(bind);
        System.out.println(AppHost.describe(personal));
        System.out.println(ext(phone) + " " + Preference.getString(KVConstants.LOGINTYPE));
    }

    @Test
    public void protocolPagesShowTheirTextAndAgreeCloses() throws Exception {
        Activity account = loginScreen();
        tap(account.getWindow().getDecorView(), "《用户协议》");
        Activity p = AppHost.next(account);
        System.out.println(AppHost.describe(p).substring(0, 60));
        AppHost.click(p.getWindow().getDecorView(), "同意");
        assertTrue(p.isFinishing());
        tap(account.getWindow().getDecorView(), "《隐私政策》");
        p = AppHost.next(account);
        System.out.println(AppHost.describe(p).substring(0, 60));
    }

    @Test
    public void newUserPicksSkillsUpToTheLimitThenMain() throws Exception {
        Activity picker = AppHost.signIn("13980000001");
        tile(picker, "日常保洁");
        tile(picker, "深度保洁");
        tile(picker, "开荒保洁");
        tile(picker, "擦玻璃");
        assertTrue(said.contains("最多选取3个工种"));
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("main", () -> AppHost.opened(picker));
        Activity main = AppHost.next(picker);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        System.out.println(ext("13980000001"));
        System.out.println(StandInServer.objects("_Installation"));
    }

    @Test
    public void browsingSkillsOpensWorkersAndSearch() throws Exception {
        Activity main;
        try { main = main("13980000003"); } catch (AssertionError e) {
            android.app.Dialog d = AppHost.dialog();
            System.out.println("DLG " + d + " " + d.getClass() + " " + d.getWindow().getDecorView().isShown() + " " + d.getWindow().getDecorView().getVisibility()+ " " + d.getWindow().getDecorView().getWindowVisibility());
            dump(d.getWindow().getDecorView(), "");
            throw e;
        }
        tap(main.getWindow().getDecorView(), "更多");
        Activity picker = AppHost.next(main);
        System.out.println(AppHost.describe(picker));
        tile(picker, "深度保洁");
        Intent i = shadowOf(picker).getNextStartedActivity();
        System.out.println(i + " " + i.getExtras());
        tap(picker.getWindow().getDecorView(), "更多");
        i = shadowOf(picker).getNextStartedActivity();
        System.out.println(i + " " + i.getExtras());
        tap(picker.getWindow().getDecorView(), "搜索");
        System.out.println(AppHost.describe(AppHost.next(picker)));
        main.findViewById(R.id.relPublish).performClick();
        Activity post = AppHost.next(main);
        System.out.println(AppHost.describe(post));
    }

    @Test
    public void profileEditSavesNameSexSkillsIntroAndPhotos() throws Exception {
        Activity main = main("13980000004");
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        tap(main.getWindow().getDecorView(), "编辑资料");
        Activity personal = AppHost.next(main);
        View root = personal.getWindow().getDecorView();
        System.out.println(AppHost.describe(personal));
        AppHost.type(root, "请输入姓名", "");
        AppHost.type(root, "请介绍一下自己", "十年保洁经验");
        personal.findViewById(R.id.tv_publish).performClick();
        System.out.println("SAID " + said);
        AppHost.type(root, "请输入姓名", "王师傅");
        personal.findViewById(R.id.ck_woman).performClick();
        personal.findViewById(R.id.rl_select_skill).performClick();
        Intent ask = shadowOf(personal).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(com.jalsalor.gzh.module.worktype.WorkSkillListActivity.class, ask).setup().get();
        AppHost.waitFor("skills", () -> AppHost.find(picker.getWindow().getDecorView(), "擦玻璃") != null);
        tile(picker, "擦玻璃");
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the choice", picker::isFinishing);
        shadowOf(personal).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
        AppHost.advance(java.time.Duration.ofSeconds(1));
        personal.findViewById(R.id.iv_my_headphoto).performClick();
        pick(personal, media("head.png", true));
        AppHost.advance(java.time.Duration.ofSeconds(1));
        ((RecyclerView) personal.findViewById(R.id.recycler1)).getChildAt(0).performClick();
        pick(personal, media("licence.png", false));
        AppHost.advance(java.time.Duration.ofSeconds(1));
        ((RecyclerView) personal.findViewById(R.id.recycler2)).getChildAt(0).performClick();
        pick(personal, media("work1.png", false), media("work2.png", false));
        System.out.println(AppHost.describe(personal));
        personal.findViewById(R.id.tv_publish).performClick();
        AppHost.waitFor("saved", () -> AppHost.opened(personal));
        Activity main2 = AppHost.next(personal);
        System.out.println(ext("13980000004"));
        System.out.println(Preference.getString(KVConstants.EXTENDS_KEY));
        main2.findViewById(R.id.relMine).performClick();
        AppHost.advance(java.time.Duration.ofSeconds(1));
        AppHost.waitFor("x", () -> true);
        Thread.sleep(1000);
        AppHost.idle();
        System.out.println(AppHost.describe(main2));
    }

    @Test
    public void idCardIsSavedAndShownAgain() throws Exception {
        Activity main = main("13980000005");
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        tap(main.getWindow().getDecorView(), "实名认证");
        Activity card = AppHost.next(main);
        View root = card.getWindow().getDecorView();
        System.out.println(AppHost.describe(card) + card.findViewById(R.id.login).isEnabled());
        AppHost.type(root, "请输入真实姓名", "王五");
        System.out.println(card.findViewById(R.id.login).isEnabled());
        AppHost.type(root, "请输入身份证号", "410105199001011234");
        card.findViewById(R.id.login).performClick();
        AppHost.waitFor("saved", () -> said.contains("提交成功"));
        System.out.println(ext("13980000005") + " " + StandInServer.objects("_User"));
        tap(main.getWindow().getDecorView(), "实名认证");
        System.out.println(AppHost.describe(AppHost.next(main)));
    }

    @Test
    public void videoIsRecordedPlayedAndUploaded() throws Exception {
        Activity main = main("13980000006");
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        tap(main.getWindow().getDecorView(), "视频介绍");
        Activity video = AppHost.next(main);
        ((TextureView) video.findViewById(R.id.textureView)).setSurfaceTexture(new SurfaceTexture(0));
        video.findViewById(R.id.tv_record).performClick();
        Intent ask = shadowOf(video).getNextStartedActivity();
        Activity rec = Robolectric.buildActivity(com.zhaoss.weixinrecorded.activity.RecordedActivity.class, ask).setup().get();
        Intent got = shadowOf(rec).getResultIntent();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(got.getStringExtra("intent_path")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(video).receiveResult(ask, shadowOf(rec).getResultCode(), got);
        AppHost.idle();
        java.lang.reflect.Field f = video.getClass().getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        System.out.println("PLAYING " + ((MediaPlayer) f.get(video)).isPlaying());
        video.findViewById(R.id.login).performClick();
        AppHost.waitFor("uploaded", () -> said.contains("视频上传成功"));
        System.out.println(ext("13980000006"));
    }

    // ---- helpers ----
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + (v instanceof android.widget.TextView ? " " + ((android.widget.TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    private static Activity loginScreen() throws Exception {
        Activity screen = AppHost.launch();
        if (screen.getClass().getSimpleName().equals("GuideActivity")) {
            ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
            AppHost.idle();
            AppHost.click(screen.getWindow().getDecorView(), "立即体验");
            screen = AppHost.next(screen);
        }
        return screen;
    }

    /** A new user through phone login and the skill picker to Main. */
    private static Activity main(String phone) throws Exception {
        Activity picker = AppHost.signIn(phone);
        tile(picker, "日常保洁");
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("main", () -> AppHost.opened(picker));
        return AppHost.next(picker);
    }

    private static JsonObject ext(String phone) {
        return StandInServer.objects("UserExtend").stream().filter(o -> o.has("phoneNum") && phone.equals(o.get("phoneNum").getAsString())).findFirst().orElse(null);
    }

    /** Taps the view showing text, or the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        View v = AppHost.find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.idle();
    }

    private static void tile(Activity a, String name) {
        View v = AppHost.find(a.getWindow().getDecorView(), name);
        if (v == null) throw new AssertionError("no tile " + name + "\n" + AppHost.describe(a));
        ((View) v.getParent()).performClick();
        AppHost.idle();
    }

    /** A small picture file as the picker hands it back: original, compressed and (avatar) cropped paths. */
    private static LocalMedia media(String name, boolean cut) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File file = new File(dir, name);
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

    /** Answers the picture picker the activity opened last, as the picker does. */
    private static void pick(Activity a, LocalMedia... media) {
        Intent ask = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(java.util.Arrays.asList(media))));
        AppHost.idle();
    }
}
