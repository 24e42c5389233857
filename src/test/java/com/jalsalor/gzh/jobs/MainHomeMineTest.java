/*
 * Tests the main screen, its home and mine tabs and the screens they link to under Robolectric,
 * against StandInServer. Most tests sign in by phone, launch MainActivity, advance AppHost's clock
 * one second and wait for the login reward ("cash") and "invitation" dialog fragments. calm closes
 * those two dialogs. started checks navigation by reading the next started intent, while server
 * effects are checked by reading objects back. rest writes, reads and deletes objects over HTTP to
 * set up or restore server data, and checks that something did not happen first wait two seconds
 * through settle.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.module.main.MainActivity;
import com.jalsalor.gzh.standin.StandInServer;
import com.jalsalor.gzh.utils.DateUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main screen, home tab, city pickers, weather, mine tab, settings, sign-in, farm, invitation pages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainHomeMineTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    @Test
    public void mainShowsTabsRewardsTheLoginInvitesOpensPushedOrdersAndClosesOnTheBroadcast() throws Exception {
        String phone = "13990000001";
        // A fresh sign-in returns the skill picker; a skill must be chosen and saved before
        // MainActivity opens.
        Activity picker = AppHost.signIn(phone);
        AppHost.waitFor("the skills", () -> AppHost.find(picker.getWindow().getDecorView(), "日常保洁") != null);
        tap(picker.getWindow().getDecorView(), "日常保洁");
        picker.findViewById(R.id.submit).performClick();
        AppHost.waitFor("the skill saved", () -> AppHost.opened(picker));
        Activity main = AppHost.next(picker);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // The reward and invitation dialogs are waited for only after AppHost's clock has moved
        // one second.
        AppHost.advance(java.time.Duration.ofSeconds(1));
        String id = id(phone);
        View cash = ((DialogFragment) waitForFragment(main, "cash")).getDialog().getWindow().getDecorView();
        assertNotNull(AppHost.find(cash, "恭喜您获得 1.00 元登录奖励，已存入余额"));
        // A first login gives exactly one reward record of money 100, and the dialog shows it as
        // 1.00 元, so amounts are stored in hundredths of a yuan.
        assertEquals(Arrays.asList(100), rewards(id));
        assertEquals(100, ext(phone).get("balance").getAsInt());
        waitForFragment(main, "invitation");
        // A coupon with source "login" for this user must also appear on the server.
        AppHost.waitFor("the login coupon", () -> StandInServer.objects("Coupon").stream().anyMatch(c -> id.equals(s(c, "extendId")) && "login".equals(s(c, "source"))));
        // The user's cid must be filled in on the server after login.
        assertFalse(s(ext(phone), "cid").isEmpty());
        AppHost.click(cash, "知道了");

        View root = main.getWindow().getDecorView();
        // Each tab is switched to in turn, and a text of that tab is waited for.
        main.findViewById(R.id.relMessage).performClick();
        AppHost.waitFor("messages", () -> AppHost.find(root, "点到小秘书") != null);
        main.findViewById(R.id.relMoments).performClick();
        AppHost.idle();
        assertNotNull(AppHost.find(root, "暂无会话"));
        main.findViewById(R.id.relMine).performClick();
        AppHost.waitFor("mine", () -> AppHost.find(root, "我的优惠券") != null);
        main.findViewById(R.id.relHome).performClick();
        AppHost.idle();
        assertNotNull(AppHost.find(root, "一键发布"));
        // The publish tab opens a screen instead of switching tabs; started reads its class name.
        main.findViewById(R.id.relPublish).performClick();
        assertEquals("PostDemandActivity", started(main));

        // The invitation dialog stayed open while the tabs were switched.
        DialogFragment invitation = (DialogFragment) fragment(main, "invitation");
        AppHost.click(invitation.getDialog().getWindow().getDecorView(), "去看看");
        assertEquals("ActivityInvitationActivity", started(main));

        // A push arrives as a new MainActivity whose "msg" extra is JSON with a title and a
        // content; the content must show in the "order" dialog.
        Intent push = new Intent(main, MainActivity.class).putExtra("msg", "{\"title\":\"新订单\",\"content\":\"师傅已接单\"}");
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        DialogFragment order = (DialogFragment) fragment(again, "order");
        assertNotNull(AppHost.find(order.getDialog().getWindow().getDecorView(), "师傅已接单"));
        settle();
        // The second MainActivity must not reward again on the same day, and it shows no cash
        // dialog.
        assertEquals("once a day", 1, rewards(id).size());
        assertNull(fragment(again, "cash"));
        again.recreate();
        settle();
        // After recreate, the order dialog must not fall back to this generic text.
        assertNull("a rotation keeps the pushed text", AppHost.dialogShowing("您有新的订单，请及时查看"));

        // A local broadcast with the action "action.main.close" must finish the first
        // MainActivity.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("action.main.close"));
        AppHost.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterDaysReward50OnlyWhileFewerThanFiveRecords() throws Exception {
        String phone = "13990000002";
        AppHost.signIn(phone);
        String id = id(phone);
        // day is 86 400 000 ms; today comes from DateUtil.
        long day = 86400000L, today = DateUtil.INSTANCE.getTodayMill();
        List<String> ids = new ArrayList<>();
        // Writes five login rewards of 50, dated five days back down to one day back; i starts at
        // 5, so ids.get(0) is the oldest.
        for (int i = 5; i >= 1; i--) ids.add(s(rest("POST", "/1.1/classes/BalanceRecord", "{\"extendId\":\"" + id + "\",\"type\":1,\"money\":50,\"desc\":\"登录活动奖励\",\"dateTime\":" + (today - i * day) + "}"), "objectId"));
        FragmentActivity main = (FragmentActivity) AppHost.launch();
        AppHost.advance(java.time.Duration.ofSeconds(1));
        AppHost.click(((DialogFragment) waitForFragment(main, "invitation")).getDialog().getWindow().getDecorView(), "关闭");
        settle();
        // With five records already there, the launch must add none and show no cash dialog.
        assertEquals(5, rewards(id).size());
        assertNull(fragment(main, "cash"));

        // Deleting the oldest leaves four, so the next launch gives 50 again and the count is back
        // to five: four kept plus today's.
        rest("DELETE", "/1.1/classes/BalanceRecord/" + ids.get(0), null);
        Activity next = AppHost.launch();
        AppHost.advance(java.time.Duration.ofSeconds(1));
        assertNotNull(AppHost.find(((DialogFragment) waitForFragment(next, "cash")).getDialog().getWindow().getDecorView(), "恭喜您获得 0.50 元登录奖励，已存入余额"));
        next.recreate();
        AppHost.idle();
        // After recreate, the cash dialog must not show 0.00 元, so the amount has to survive the
        // rotation.
        assertNull("a rotation keeps the amount", AppHost.dialogShowing("恭喜您获得 0.00 元登录奖励，已存入余额"));
        // calm is handed the activity that owns the dialog showing 0.50 元.
        calm(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && AppHost.find(d.getWindow().getDecorView(), "恭喜您获得 0.50 元登录奖励，已存入余额") != null).findFirst().get().getOwnerActivity());
        assertEquals(Arrays.asList(50, 50, 50, 50, 50), rewards(id));
        // The balance of 50 matches the one reward the app gave here; the test wrote the five
        // seeded records but never a balance.
        assertEquals(50, ext(phone).get("balance").getAsInt());
    }

    @Test
    public void aStoredUserWithoutAPhoneIsSignedOutBeforeAnyRewardOrCoupon() throws Exception {
        String phone = "13990000012";
        AppHost.signIn(phone);
        String id = id(phone);
        // Removes the phone number from the stored extends value by plain text replacement,
        // leaving a stored user without a phone.
        Preference.saveString(KVConstants.EXTENDS_KEY, Preference.getString(KVConstants.EXTENDS_KEY).replace(phone, ""));
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertTrue(main.isFinishing());
        // MainActivity finishes and starts AccountActivity.
        assertEquals("AccountActivity", started(main));
        AppHost.advance(java.time.Duration.ofSeconds(1));
        settle();
        // After one second and a two-second settle, there must be no reward record and no coupon
        // for this user.
        assertEquals(List.of(), rewards(id));
        assertFalse(StandInServer.objects("Coupon").stream().anyMatch(c -> id.equals(s(c, "extendId"))));
    }

    @Test
    public void mainWithoutAValidStoredUserGoesToLogin() {
        // No signIn comes before this launch.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals("AccountActivity", AppHost.next(main).getClass().getSimpleName());
    }

    @Test
    public void aNewerVersionIsDownloadedAndSettingsOffersIt() throws Exception {
        // The apk bytes are uploaded first, so the record's fileUrl /files/gzh532.apk points at an
        // existing file.
        rest("PUT", "/upload/gzh532.apk", "apk");
        // versionCode 532 with force 0; settings reports the running version as 3.0.531 in
        // settingsAboutFeedbackAndLogout, so 532 is newer.
        String version = s(rest("POST", "/1.1/classes/GVersion", "{\"platform\":0,\"versionCode\":532,\"force\":0,\"fileUrl\":\"/files/gzh532.apk\",\"message\":\"新版本\"}"), "objectId");
        try {
            AppHost.signIn("13990000003");
            FragmentActivity main = (FragmentActivity) AppHost.launch();
            AppHost.advance(java.time.Duration.ofSeconds(1));
            // Confirms the update dialog; the downloaded apk must then be handed to an intent with
            // the apk MIME type.
            update();
            AppHost.waitFor("the installer", MainHomeMineTest::installerOpened);
            waitForFragment(main, "cash");
            // With a newer version found, the invitation dialog must not show, though the cash
            // dialog still does.
            assertNull("no invitation with a newer version", fragment(main, "invitation"));
            Activity settings = settings(main);
            View root = settings.getWindow().getDecorView();
            AppHost.waitFor("the version line", () -> AppHost.find(root, "点击更新到最新版") != null);
            settings.findViewById(R.id.down).performClick();
            update();
            AppHost.waitFor("the installer again", MainHomeMineTest::installerOpened);
        } finally {
            // The GVersion record is deleted in finally, so it does not stay on the server after
            // this test, even when it fails.
            rest("DELETE", "/1.1/classes/GVersion/" + version, null);
        }
    }

    @Test
    public void homeLocatesShowsWeatherJoinsTheCityChatQuickPublishesAndLinks() throws Exception {
        String phone = "13990000004";
        Activity main = main(phone);
        View root = main.getWindow().getDecorView();
        // The weather line must show exactly these values, separated by three spaces each.
        AppHost.waitFor("the weather", () -> AppHost.find(root, "6°C   晴   空气指数:78   风向:西北风3级   湿度:35%") != null);
        assertNotNull("fallback city", AppHost.find(root, "郑州市金水区"));
        // The area shown is the fallback city, and CITY is stored as 郑州市.
        assertEquals("郑州市", Preference.getString(KVConstants.CITY));
        String tip = ((TextView) main.findViewById(R.id.tv_time)).getText().toString();
        // The online tip must hold a three-digit count, as in "今日已有123位师傅在线接单".
        assertTrue(tip, tip.matches("今日已有\\d{3}位师傅在线接单"));
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.vp)).getChildCount() > 0);
        String id = id(phone);
        // A ConversionUser with this user's id and the city must appear.
        AppHost.waitFor("the city chat", () -> StandInServer.objects("ConversionUser").stream().anyMatch(u -> id.equals(s(u, "userId")) && "郑州市".equals(s(u, "cityName"))));

        AppHost.click(root, "一键发布");
        // A quick publish with nothing typed is refused with "请填写您的需求!".
        waitForText("the check", "请填写您的需求!");
        AppHost.type(root, "请输入您的需求，如：明天上午找人打扫卫生", "明天上午找人打扫卫生");
        AppHost.click(root, "一键发布");
        DialogFragment release = (DialogFragment) waitForFragment(main, "release");
        // The quick-published demand is saved with the user's id as userID, the typed text as desc
        // and the stored city.
        assertTrue(StandInServer.objects("Demand").stream().anyMatch(d -> id.equals(s(d, "userID")) && "明天上午找人打扫卫生".equals(s(d, "desc")) && "郑州市".equals(s(d, "city"))));
        assertNotNull(AppHost.find(release.getDialog().getWindow().getDecorView(), "发布成功"));
        AppHost.click(release.getDialog().getWindow().getDecorView(), "查看");
        Activity posts = AppHost.next(main);
        assertEquals("AllPostActivity", posts.getClass().getSimpleName());
        AppHost.waitFor("the post in My posts", () -> AppHost.find(posts.getWindow().getDecorView(), "明天上午找人打扫卫生") != null);

        List<String> opened = new ArrayList<>();
        // Each text is tapped and its started screen recorded in order; the expected list pairs
        // one name with each tap, eight texts and then five view ids.
        for (String link : new String[]{"日常保洁", "保姆", "家电维修", "快递跑腿", "更多", "签到", "郑州市金水区", "请选择一个您的服务类型"}) {
            tap(root, link);
            opened.add(started(main));
        }
        for (int link : new int[]{R.id.iv_demands, R.id.iv_works, R.id.iv_publish_cause, R.id.iv_act, R.id.tv_weather}) {
            main.findViewById(link).performClick();
            opened.add(started(main));
        }
        // The four service texts open WorkerListActivity, "更多" and the service-type prompt open
        // WorkSkillListActivity, and the area text opens SelectCityActivity.
        assertEquals(Arrays.asList("WorkerListActivity", "WorkerListActivity", "WorkerListActivity", "WorkerListActivity", "WorkSkillListActivity",
                "SignInActivity", "SelectCityActivity", "WorkSkillListActivity", "HomeActivity", "WorkSkillListActivity", "TopicCategoryActivity",
                "ActivityInvitationActivity", "WeatherActivity"), opened);
    }

    @Test
    public void aCountyPickedFromTheCitySearchSetsTheAppsCity() throws Exception {
        String phone = "13990000005";
        Activity main = main(phone);
        View home = main.getWindow().getDecorView();
        AppHost.click(home, "郑州市金水区");
        Activity cities = AppHost.next(main);
        // The city list holds five items before the search.
        AppHost.waitFor("the cities", () -> ((RecyclerView) cities.findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) cities.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
        // Typing "阳" leaves one match, 洛阳市; tapping it finishes the city screen and opens the
        // county screen.
        AppHost.type(cities.getWindow().getDecorView(), "搜索城市", "阳");
        RecyclerView found = cities.findViewById(R.id.rv_search_city);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(found, "洛阳市");
        assertTrue(cities.isFinishing());
        Activity counties = AppHost.next(cities);
        AppHost.waitFor("the counties", () -> AppHost.find(counties.getWindow().getDecorView(), "洛龙区") != null);
        tap(counties.getWindow().getDecorView(), "洛龙区");
        assertTrue(counties.isFinishing());
        // Picking 洛龙区 finishes the county screen, and home shows the city and county joined.
        AppHost.waitFor("the new city", () -> AppHost.find(home, "洛阳市洛龙区") != null);
        assertEquals("洛龙区", Preference.getString(KVConstants.COUNTY));
        // The new city is also written to the user's lastLoginCity on the server, and the weather
        // for that city is loaded.
        AppHost.waitFor("lastLoginCity", () -> "洛阳市".equals(s(ext(phone), "lastLoginCity")));
        AppHost.waitFor("the city's weather", () -> AppHost.find(home, "5°C   多云   空气指数:82   风向:北风2级   湿度:40%") != null);

        Activity again = AppHost.launch();
        AppHost.idle();
        // A new MainActivity shows the stored city after only an idle.
        assertNotNull("the stored city", AppHost.find(again.getWindow().getDecorView(), "洛阳市洛龙区"));
    }

    @Test
    public void weatherShowsTheStoredCityAndTheSpinnerStopsWithoutOne() throws Exception {
        Activity main = main("13990000006");
        main.findViewById(R.id.tv_weather).performClick();
        Activity weather = AppHost.next(main);
        SwipeRefreshLayout spinner = weather.findViewById(R.id.swipeLayout);
        // The spinner stopping marks the end of loading.
        AppHost.waitFor("the weather", () -> !spinner.isRefreshing());
        assertEquals("6°C", ((TextView) weather.findViewById(R.id.tv_temperature)).getText().toString());
        assertTrue(((RecyclerView) weather.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        // For 南京市 and for an empty stored city, a freshly built WeatherActivity must still stop
        // refreshing.
        for (String city : new String[]{"南京市", ""}) {
            Preference.saveString(KVConstants.CITY, city);
            Activity none = Robolectric.buildActivity(com.jalsalor.gzh.module.weather.WeatherActivity.class).setup().get();
            SwipeRefreshLayout s = none.findViewById(R.id.swipeLayout);
            AppHost.waitFor("the spinner to stop for '" + city + "'", () -> !s.isRefreshing());
        }
    }

    @Test
    public void mineShowsTheUserAndEachLinkOpensItsScreen() throws Exception {
        String phone = "13990000007";
        Activity main = main(phone);
        // Builds a 4×4 PNG with javax.imageio and uploads it, so headImg points at a real image
        // the avatar view can load.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        rest("PUT", "/upload/head9.png", png.toByteArray());
        rest("PUT", "/1.1/classes/UserExtend/" + id(phone), "{\"score\":30,\"realName\":\"张师傅\",\"headImg\":\"" + StandInServer.url() + "/files/head9.png\"}");
        main.findViewById(R.id.relMine).performClick();
        View root = main.getWindow().getDecorView();
        // The balance shows as 1.00元, from the first-login reward of 100 that main's calm
        // dismissed, and the score as 30.
        AppHost.waitFor("the balance and score", () -> AppHost.find(root, "1.00元") != null && AppHost.find(root, "30") != null);
        assertEquals("张师傅", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        AppHost.waitFor("the avatar", () -> ((android.widget.ImageView) main.findViewById(R.id.iv_avatar)).getDrawable() != null);

        List<String> opened = new ArrayList<>();
        // 13 texts and 2 ids give the 15 expected names; "联系客服" starts an intent with no
        // component, so started returns its action, ACTION_DIAL.
        for (String link : new String[]{"编辑资料", "设置", "余额(元)", "我的发布", "我的订单", "我的优惠券", "实名认证", "视频介绍", "真实姓名", "身份证号", "用户协议", "隐私政策", "联系客服"}) {
            tap(root, link);
            opened.add(started(main));
        }
        for (int link : new int[]{R.id.txtSign, R.id.iv_avatar}) {
            main.findViewById(link).performClick();
            opened.add(started(main));
        }
        assertEquals(Arrays.asList("PersonalActivity", "SettingActivity", "MyBalanceActivity", "AllPostActivity", "MyOrderActivity", "MyCouponActivity", "IDCardActivity",
                "VideoIntroductionActivity", "IDCardActivity", "IDCardActivity", "UserProtocolActivity", "UserProtocolActivity", Intent.ACTION_DIAL, "SignInActivity", "PersonalActivity"), opened);
    }

    @Test
    public void settingsAboutFeedbackAndLogout() throws Exception {
        String phone = "13990000008";
        FragmentActivity main = main(phone);
        // Keeps the first GVersion record before deleting it, so the same fields can be posted
        // back afterwards.
        String current = s(StandInServer.objects("GVersion").get(0), "objectId");
        JsonObject saved = rest("GET", "/1.1/classes/GVersion/" + current, null);
        rest("DELETE", "/1.1/classes/GVersion/" + current, null);
        try {
            Activity failed = settings(main);
            // With no version record, settings shows the server's message next to the running
            // version 3.0.531.
            waitForText("the server's message", "没有版本信息");
            assertNotNull(AppHost.find(failed.getWindow().getDecorView(), "当前版本:3.0.531"));
            failed.finish();
        } finally {
            // The server's own fields are removed so the POST creates a fresh record from the
            // saved fields.
            for (String k : new String[]{"objectId", "createdAt", "updatedAt"}) saved.remove(k);
            rest("POST", "/1.1/classes/GVersion", saved.toString());
        }
        Activity settings = settings(main);
        View root = settings.getWindow().getDecorView();
        // With the record back, settings reports the app as up to date.
        AppHost.waitFor("the version line", () -> AppHost.find(root, "已更新至最新") != null);
        tap(root, "关于我们");
        assertEquals("AboutActivity", AppHost.next(settings).getClass().getSimpleName());
        tap(root, "意见反馈");
        Activity feedback = AppHost.next(settings);
        AppHost.type(feedback.getWindow().getDecorView(), "请输入您的意见或建议", "希望多些师傅");
        feedback.findViewById(R.id.tv_publish).performClick();
        AppHost.waitFor("the feedback", feedback::isFinishing);
        // The feedback must be stored with the text as desc and a publisher pointing at this
        // user's UserExtend.
        assertTrue(StandInServer.objects("FeedBack").stream().anyMatch(f -> "希望多些师傅".equals(s(f, "desc")) && id(phone).equals(f.getAsJsonObject("publisher").get("objectId").getAsString())));

        // Logout must finish settings and main, empty the stored extends value and open
        // AccountActivity.
        tap(root, "退出登录");
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(Preference.getString(KVConstants.EXTENDS_KEY).isEmpty());
        assertEquals("AccountActivity", AppHost.next(settings).getClass().getSimpleName());
    }

    @Test
    public void dailySignInIsRecordedOnceADay() throws Exception {
        String phone = "13990000009";
        Activity main = main(phone);
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        main.findViewById(R.id.txtSign).performClick();
        Activity sign = AppHost.next(main);
        View root = sign.getWindow().getDecorView();
        assertNotNull(AppHost.find(root, "今天"));
        // Of the eight day labels exactly seven show, "今天" among them, so one weekday label is
        // absent.
        assertEquals(7, Arrays.stream(new String[]{"今天", "周一", "周二", "周三", "周四", "周五", "周六", "周日"}).filter(d -> AppHost.find(root, d) != null).count());
        sign.findViewById(R.id.login).performClick();
        waitForText("the sign-in", "签到成功，积分+10");
        String id = id(phone);
        // The sign-in leaves exactly one SignInRecord, a ScoreRecord of 10 and a score of 10 on
        // the UserExtend.
        assertEquals(1, StandInServer.objects("SignInRecord").stream().filter(r -> id.equals(s(r, "extendId"))).count());
        assertTrue(StandInServer.objects("ScoreRecord").stream().anyMatch(r -> id.equals(s(r, "userExtendId")) && r.get("score").getAsInt() == 10));
        assertEquals(10, ext(phone).get("score").getAsInt());

        AppHost.waitFor("the score on Mine", () -> AppHost.find(main.getWindow().getDecorView(), "10") != null);
        // A second SignInActivity is built directly; after settle, its tap must be refused and the
        // record count stays one.
        Activity again = Robolectric.buildActivity(com.jalsalor.gzh.module.signin.SignInActivity.class).setup().get();
        settle();
        again.findViewById(R.id.login).performClick();
        waitForText("the second tap", "今天已经签到过了");
        assertEquals(1, StandInServer.objects("SignInRecord").stream().filter(r -> id.equals(s(r, "extendId"))).count());
    }

    @Test
    public void aSeedOpensTheFarm() throws Exception {
        MainActivity main = (MainActivity) main("13990000010");
        // Setting showSeed, even to null, must bring up the "seed" dialog fragment.
        main.viewModel.getShowSeed().setValue(null);
        AppHost.click(((DialogFragment) fragment(main, "seed")).getDialog().getWindow().getDecorView(), "去农场");
        Activity farm = AppHost.next(main);
        assertNotNull(AppHost.find(farm.getWindow().getDecorView(), "种植"));
        farm.findViewById(R.id.img_back).performClick();
        assertTrue(farm.isFinishing());
    }

    @Test
    public void invitationPagesOpenAndSharingWithoutWeChatSaysSo() throws Exception {
        Activity main = main("13990000011");
        main.findViewById(R.id.iv_act).performClick();
        Activity invite = AppHost.next(main);
        AppHost.click(invite.getWindow().getDecorView(), "活动规则");
        assertEquals("ActivityInvitationInfoActivity", AppHost.next(invite).getClass().getSimpleName());
        AppHost.click(invite.getWindow().getDecorView(), "立即邀请");
        // Sharing to WeChat friends without WeChat installed must show the toast and close the
        // share dialog.
        AppHost.click(AppHost.dialog().getWindow().getDecorView(), "微信好友");
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.dialog());
        // Each invite page is built directly and must have filled its content view.
        for (Class<? extends Activity> page : Arrays.asList(com.jalsalor.gzh.module.invite.InviteHomeActivity.class,
                com.jalsalor.gzh.module.invite.OwnerInviteActivity.class, com.jalsalor.gzh.module.invite.WeekRankActivity.class)) {
            Activity a = Robolectric.buildActivity(page).setup().get();
            assertTrue(page.getSimpleName(), ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }

    // ---- helpers ----

    private static FragmentActivity main(String phone) throws Exception {
        // Signs in, launches, advances one second and closes both dialogs, so the test continues
        // on the home tab with no dialog open.
        AppHost.signIn(phone);
        Activity main = AppHost.launch();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        AppHost.advance(java.time.Duration.ofSeconds(1));
        calm(main);
        return (FragmentActivity) main;
    }

    /** Waits for the login reward and invitation dialogs and closes them (work left running would show them in the next test). */
    private static void calm(Activity main) throws InterruptedException {
        // Waits for "cash" first and then "invitation"; both must appear, so calm only suits
        // launches that give a reward.
        AppHost.click(((DialogFragment) waitForFragment(main, "cash")).getDialog().getWindow().getDecorView(), "知道了");
        AppHost.click(((DialogFragment) waitForFragment(main, "invitation")).getDialog().getWindow().getDecorView(), "关闭");
    }

    private static Activity settings(Activity main) throws Exception {
        // The mine tab is opened first, and "设置" is looked for on it.
        main.findViewById(R.id.relMine).performClick();
        AppHost.idle();
        tap(main.getWindow().getDecorView(), "设置");
        return AppHost.next(main);
    }

    /** Taps a text as a finger would: the nearest view that reacts to clicks. */
    private static void tap(View root, String text) {
        // Climbs from the text to the nearest ancestor with a click listener, stopping at the root
        // if none has one; a missing text fails with the text named.
        View v = AppHost.find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.idle();
    }

    private static String started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Takes the next started intent off the queue and gives null if there is none, its action
        // if it names no component, or else the class name with everything up to the last dot
        // removed, so ".module.main.HomeActivity" gives "HomeActivity".
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static androidx.fragment.app.Fragment fragment(Activity a, String tag) {
        // AppHost.idle runs before the lookup, so each poll from waitForFragment idles first.
        AppHost.idle();
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static androidx.fragment.app.Fragment waitForFragment(Activity a, String tag) throws InterruptedException {
        AppHost.waitFor(tag, () -> fragment(a, tag) != null);
        return fragment(a, tag);
    }

    /** Waits for a text on the screen on top or its dialog (a snackbar, a message). */
    private static void waitForText(String what, String text) throws InterruptedException {
        AppHost.waitFor(what, () -> {
            // Checks every resumed activity's window and then the current dialog, since the text
            // may be in either.
            for (Activity a : activities()) if (AppHost.find(a.getWindow().getDecorView(), text) != null) return true;
            return AppHost.dialog() != null && AppHost.find(AppHost.dialog().getWindow().getDecorView(), text) != null;
        });
    }

    private static List<Activity> activities() {
        return new ArrayList<>(androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED));
    }

    /** Updates from the update dialog, which shows the new version's description. */
    private static void update() throws InterruptedException {
        // The update dialog is recognised by the new version's message, "新版本", which
        // aNewerVersionIsDownloadedAndSettingsOffersIt wrote to the server.
        AppHost.waitFor("the update dialog", () -> AppHost.dialogShowing("新版本") != null);
        AppHost.click(AppHost.dialogShowing("新版本"), "立即更新");
    }

    /** Lets background work finish (for checks that something did not happen). */
    private static void settle() throws InterruptedException {
        // Uses the wall clock: passes once two seconds of real time have gone by.
        long end = System.currentTimeMillis() + 2000;
        AppHost.waitFor("2 s", () -> System.currentTimeMillis() > end);
    }

    private static boolean installerOpened() {
        // Pops the application's started intents until one has the apk MIME type; every intent
        // before it is used up, and false means the queue ran empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if ("application/vnd.android.package-archive".equals(i.getType())) return true;
        return false;
    }

    private static JsonObject ext(String phone) {
        // s gives "" for a missing phoneNum, so such objects never match; orElseThrow fails when
        // no user has this phone.
        return StandInServer.objects("UserExtend").stream().filter(o -> phone.equals(s(o, "phoneNum"))).findFirst().orElseThrow();
    }

    private static String id(String phone) { return s(ext(phone), "objectId"); }

    private static List<Integer> rewards(String id) {
        // Only records of type 1 count as rewards; their money values come back in the order
        // StandInServer.objects lists them.
        return StandInServer.objects("BalanceRecord").stream().filter(r -> id.equals(s(r, "extendId")) && r.get("type").getAsInt() == 1)
                .map(r -> r.get("money").getAsInt()).collect(Collectors.toList());
    }

    /**
     * A missing key and a JSON null both read as "".
     */
    private static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static JsonObject rest(String method, String path, Object body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            // A byte[] body is sent raw, as for the PNG and apk uploads; any other body is sent as
            // its UTF-8 text.
            try (OutputStream out = c.getOutputStream()) { out.write(body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        // getInputStream throws for an error status, so a failed request fails the test.
        try (InputStream in = c.getInputStream()) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // A body that is not a JSON object, such as an empty reply, gives an empty JsonObject.
            return s.trim().startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
        }
    }
}
