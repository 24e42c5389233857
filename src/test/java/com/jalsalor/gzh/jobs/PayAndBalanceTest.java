/*
 * Drives the app's cashier, coupon picker, coupon list, balance and withdraw screens under
 * Robolectric against StandInServer, then checks both what the screens show and what the server
 * stored. Each test first calls main() to sign a new phone number in and clear the reward dialogs.
 * It then builds a demand and an agreed application through HTTP calls with agreedApplication(),
 * and opens the screen under test with cashier() or balance(). Server records are read back with
 * ext() and coupons(), which look a user up by phone number, so every test uses its own numbers.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.module.pay.CashierActivity;
import com.jalsalor.gzh.standin.StandInServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay, coupons, balance and withdraw. Money in the store is in fen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp")
public class PayAndBalanceTest {
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    /** The pay info, a coupon chosen, paid by balance, the result screen; the order opened again once paid, and once accepted. */
    @Test
    public void payByBalanceWithACouponThenThePaidAndTheDoneOrderSaySo() throws Exception {
        // The price is 600 fen and the login coupon is 500 fen, which leaves 100 fen to pay. That
        // is exactly the 100 fen the login reward put in the balance, so paying by balance
        // succeeds and leaves 0.
        main("13913000010");
        String apply = agreedApplication(id("13913000010"), user("13913000011", 0), 600);
        Activity cashier = cashier(apply);
        // The masked number is the worker's (13913000011) as the cashier shows it; 1张可用 counts the
        // single login coupon.
        for (String s : new String[]{"139****0011", "日常保洁", "余额支付", "微信支付", "支付宝支付", "1张可用"}) assertNotNull(s, AppHost.find(root(cashier), s));
        // rl5 opens the coupon picker, which becomes the cashier's next activity.
        cashier.findViewById(R.id.rl5).performClick();
        Activity picker = AppHost.next(cashier);
        tap(picker, "新用户登录优惠券");
        // With the 500 fen coupon chosen, the picker shows 5.0 yuan selected before anything is
        // confirmed.
        waitText(picker, "已选优惠：5.0元");
        tap(picker, "确定");
        // 600 − 500 = 100 fen, shown as ¥1.0; confirming also finishes the picker.
        waitText(cashier, "确认支付 ¥1.0");
        assertTrue(picker.isFinishing());
        assertNotNull(AppHost.find(root(cashier), "已优惠5.0元"));
        tap(cashier, "余额支付");
        // btn is the pay button, and it pays by whichever method row was tapped just before.
        cashier.findViewById(R.id.btn).performClick();
        AppHost.waitFor("the result screen", () -> AppHost.opened(cashier));
        Activity result = AppHost.next(cashier);
        assertEquals("PayResultActivity", result.getClass().getSimpleName());
        assertNotNull(AppHost.find(root(result), "支付成功"));
        assertTrue(cashier.isFinishing());
        // The coupon only turns used on the server once payment goes through, and the balance
        // drops from 100 to 0.
        AppHost.waitFor("the coupon used", () -> coupons("13913000010").get(0).get("used").getAsBoolean());
        assertEquals(0, ext("13913000010").get("balance").getAsInt());

        // The same application is reopened after payment. The pay text still includes the coupon,
        // and a notice says the order is already paid.
        Activity again = cashier(apply);
        assertNotNull(AppHost.find(root(again), "确认支付 ¥1.0"));
        assertNotNull(AppHost.find(AppHost.dialog().getWindow().getDecorView(), "该订单已经支付，请在我的发布查询"));
        // recreate works like a configuration change. ShadowDialog still lists the dialogs from
        // before it, so the loop skips any that are not showing or have no 确定 button and checks
        // that each remaining one carries the paid notice. shown ends as the last match and stays
        // null if there is none.
        again.recreate();
        AppHost.idle();
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || AppHost.find(d.getWindow().getDecorView(), "确定") == null) continue;
            assertNotNull("after a rotation every pay notice still tells its text", AppHost.find(d.getWindow().getDecorView(), "该订单已经支付，请在我的发布查询"));
            shown = d;
        }
        // Confirming the notice finishes the activity that owns the dialog.
        AppHost.click(shown.getWindow().getDecorView(), "确定");
        assertTrue(shown.getOwnerActivity().isFinishing());
        // Once the payer accepts the work, reopening the cashier reports the order as completed
        // instead of paid.
        post("/demand/acceptance", "{\"user_token\":\"" + id("13913000010") + "\",\"apply_id\":\"" + apply + "\"}");
        cashier(apply);
        assertNotNull(AppHost.dialogShowing("该订单已经完成，请在我的发布查询"));
    }

    /** A balance short of the amount pays nothing; WeChat and Alipay (stand-ins here) answer unpaid with the app's failure texts. */
    @Test
    public void aShortBalanceWeChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        main("13913000020");
        // The balance is 100 fen against a 600 fen price with no coupon chosen, so a balance
        // payment cannot cover it.
        String apply = agreedApplication(id("13913000020"), user("13913000021", 0), 600);
        Activity cashier = cashier(apply);
        tap(cashier, "余额支付");
        cashier.findViewById(R.id.btn).performClick();
        // The order record is created on the server even though the balance is short.
        AppHost.waitFor("the order", () -> StandInServer.objects("Order").stream().anyMatch(o -> o.get("applyId").getAsString().equals(apply)));
        // Waits until the server has gone 300 ms of real time without a request, so the app's pay
        // call has been answered before the clock is advanced.
        AppHost.waitFor("its answer", () -> System.currentTimeMillis() - StandInServer.lastRequestAt() > 300);
        AppHost.advance(Duration.ofSeconds(1));
        // No result screen opens and the balance stays at 100 fen.
        assertNull(AppHost.next(cashier));
        assertEquals(100, ext("13913000020").get("balance").getAsInt());

        tap(cashier, "微信支付");
        cashier.findViewById(R.id.btn).performClick();
        // With no WeChat package installed, the app shows a toast and nothing else.
        AppHost.waitFor("the WeChat answer", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.installWeChat();
        cashier.findViewById(R.id.btn).performClick();
        AppHost.waitFor("WeChat's pay screen", () -> AppHost.opened(cashier));
        // With the package registered, the same button starts an activity in the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(cashier).getNextStartedActivity().getComponent().getPackageName());

        tap(cashier, "支付宝支付");
        cashier.findViewById(R.id.btn).performClick();
        // Each poll moves the clock on by 200 ms so the Alipay attempt can run to its error text.
        AppHost.waitFor("the Alipay answer", () -> {
            AppHost.advance(Duration.ofMillis(200));
            return AppHost.find(root(cashier), "支付宝支付异常") != null;
        });
        assertNull(AppHost.next(cashier));
        // payStatus 0 on the application and a coupon still unused show that none of the three
        // methods paid.
        assertEquals(0, StandInServer.objects("ApplyFor").stream().filter(a -> a.get("objectId").getAsString().equals(apply)).findFirst().get().get("payStatus").getAsInt());
        assertEquals(false, coupons("13913000020").get(0).get("used").getAsBoolean());
    }

    /** The picker sums the chosen coupons; the discount is capped at the price; choosing none again restores the count and the price. */
    @Test
    public void couponTotalsAndDiscounts() throws Exception {
        main("13913000030");
        // Adds a second, 300 fen coupon for this user, valid for one day from now (86 400 000 ms),
        // so two coupons are usable.
        post("/1.1/classes/Coupon", "{\"extendId\":\"" + id("13913000030") + "\",\"value\":300,\"limit\":[\"1\",\"2\"],\"desc\":\"服务券\",\"period\":\""
                + (System.currentTimeMillis() + 86_400_000L) + "\",\"used\":false}");
        Activity cashier = cashier(agreedApplication(id("13913000030"), user("13913000031", 0), 600));
        assertNotNull(AppHost.find(root(cashier), "2张可用"));
        cashier.findViewById(R.id.rl5).performClick();
        Activity picker = AppHost.next(cashier);
        assertNotNull(AppHost.find(root(picker), "抵扣服务费,购买商品"));
        tap(picker, "新用户登录优惠券");
        tap(picker, "服务券");
        // 500 + 300 = 800 fen, shown as 8.0 yuan.
        waitText(picker, "已选优惠：8.0元");
        tap(picker, "新用户登录优惠券");
        // Deselecting the login coupon leaves only the 300 fen one.
        waitText(picker, "已选优惠：3.0元");
        tap(picker, "新用户登录优惠券");
        // Both coupons are chosen again (800 fen) against a 600 fen price. The discount is capped
        // at 600, so ¥0.0 remains and 6.0 yuan is shown as taken off.
        tap(picker, "确定");
        waitText(cashier, "确认支付 ¥0.0");
        assertNotNull(AppHost.find(root(cashier), "已优惠6.0元"));

        cashier.findViewById(R.id.rl5).performClick();
        Activity again = AppHost.next(cashier);
        // The picker reopens with the previous choice still selected, 8.0 yuan.
        waitText(again, "已选优惠：8.0元");
        tap(again, "新用户登录优惠券");
        tap(again, "服务券");
        tap(again, "确定");
        // Deselecting both restores the full 600 fen price and the count of two usable coupons.
        waitText(cashier, "确认支付 ¥6.0");
        assertNotNull(AppHost.find(root(cashier), "2张可用"));
    }

    /** My coupons, unused, used and overdue, each on its own tab. */
    @Test
    public void myCouponsByState() throws Exception {
        Activity main = main("13913000040");
        long now = System.currentTimeMillis();
        // A used coupon of 1250 fen, shown as 12.5. It is valid until tomorrow, so only its used
        // flag puts it on the second tab.
        post("/1.1/classes/Coupon", "{\"extendId\":\"" + id("13913000040") + "\",\"value\":1250,\"limit\":[\"0\"],\"desc\":\"已用券\",\"period\":\"" + (now + 86_400_000L) + "\",\"used\":true}");
        // An unused coupon whose period ended a day ago, so it belongs on the overdue tab as 8.0.
        post("/1.1/classes/Coupon", "{\"extendId\":\"" + id("13913000040") + "\",\"value\":800,\"limit\":[\"2\"],\"desc\":\"过期券\",\"period\":\"" + (now - 86_400_000L) + "\",\"used\":false}");
        main.findViewById(R.id.relMine).performClick();
        waitText(main, "我的优惠券");
        tap(main, "我的优惠券");
        Activity mine = AppHost.next(main);
        // Each row holds a tab title, the coupon description expected on that tab, and its value
        // in yuan.
        String[][] tabs = {{"未使用", "新用户登录优惠券", "5.0"}, {"已使用", "已用券", "12.5"}, {"已过期", "过期券", "8.0"}};
        for (int i = 0; i < 3; i++) {
            AppHost.tap(mine.findViewById(R.id.tabLayout), tabs[i][0]);
            // tab is an effectively final copy of i for the lambda.
            int tab = i;
            // A tab's fragment may not exist until the tab is chosen, so page() can return null
            // while this waits.
            AppHost.waitFor(tabs[i][1], () -> page(mine, tab) != null && AppHost.find(page(mine, tab), tabs[tab][1]) != null);
            View page = page(mine, i);
            assertNotNull(AppHost.find(page, tabs[i][2]));
            // Each tab lists exactly one coupon.
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    /** As a worker, an accepted order's income and a paid one held; the header balance; withdrawing all of it (whole yuan) by WeChat. */
    @Test
    public void balanceRecordsHeldMoneyAndWithdrawAll() throws Exception {
        Activity main = main("13913000050");
        // The payer gets 10000 fen so both orders can be paid from balance; me is the worker.
        String payer = user("13913000051", 10000), me = id("13913000050");
        // Two demands of 2000 and 500 fen. Their prices must differ, because agreedApplication
        // finds a demand by payer and price.
        String done = agreedApplication(payer, me, 2000), held = agreedApplication(payer, me, 500);
        // Creates an order for each application with pay_method 0 through the API.
        for (String apply : new String[]{done, held}) post("/order/create", "{\"apply_id\":\"" + apply + "\",\"pay_method\":\"0\"}");
        // Only the 2000 fen order is accepted, so it becomes income and the 500 fen one stays
        // held.
        post("/demand/acceptance", "{\"user_token\":\"" + payer + "\",\"apply_id\":\"" + done + "\"}");
        // 2000 fen of income plus the 100 fen login reward gives 2100 fen, shown as 21.00.
        Activity balance = balance(main, 2100);
        for (String s : new String[]{"¥ 21.00", "订单收入", "+ ¥  20.00", "登录活动奖励", "+ ¥  1.00"}) waitText(balance, s);
        AppHost.tap(balance.findViewById(R.id.tabLayout), "托管中");
        // The held tab's page is the balance screen's second fragment, index 1.
        View page = ((FragmentActivity) balance).getSupportFragmentManager().getFragments().get(1).getView();
        AppHost.waitFor("the held money", () -> AppHost.find(page, "订单托管中") != null);
        assertNotNull(AppHost.find(page, "+ ¥  5.00"));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        balance.findViewById(R.id.txtWithdraw).performClick();
        Activity input = AppHost.next(balance);
        // 全部 fills in the whole balance as whole yuan, so 2100 fen gives 21.
        tap(input, "全部");
        assertEquals("21", ((android.widget.TextView) input.findViewById(R.id.txtBalance)).getText().toString());
        tap(input, "下一步");
        Activity form = AppHost.next(input);
        AppHost.type(root(form), "请输入您的微信/支付宝名称", "张三");
        AppHost.type(root(form), "请输入您的微信/支付宝账号", "zs0050");
        tap(form, "提现");
        AppHost.waitFor("the success screen", () -> AppHost.opened(form));
        Activity success = AppHost.next(form);
        assertEquals("WithDrawSuccessActivity", success.getClass().getSimpleName());
        for (String s : new String[]{"¥ 21.00", "微信"}) assertNotNull(s, AppHost.find(root(success), s));
        // Withdrawing all of it leaves a balance of 0 on the server.
        assertEquals(0, ext("13913000050").get("balance").getAsInt());
        tap(success, "返回");
        // 返回 finishes the success screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    }

    /** The withdraw form's checks: a whole-yuan amount, not above the balance; a name and an account; then by Alipay. */
    @Test
    public void withdrawFormChecks() throws Exception {
        // 100 fen of balance gives 1.00 yuan to withdraw.
        Activity balance = balance(main("13913000060"), 100);
        balance.findViewById(R.id.txtWithdraw).performClick();
        Activity input = AppHost.next(balance);
        // Each pair is the amount typed and the message expected. 2 and 30000000 yuan both exceed
        // 1.00, while an empty amount and 0.5 (not a whole yuan) are refused as no amount.
        for (String[] c : new String[][]{{"", "请输入提现金额"}, {"2", "可提现余额不足"}, {"30000000", "可提现余额不足"}, {"0.5", "请输入提现金额"}}) {
            AppHost.type(root(input), "可提现 1.00", c[0]);
            tap(input, "下一步");
            AppHost.waitFor(c[1], () -> AppHost.find(root(input), c[1]) != null);
            // Five seconds later the message is gone and no next screen has opened.
            AppHost.advance(Duration.ofSeconds(5));
            assertNull(AppHost.find(root(input), c[1]));
            assertNull(AppHost.next(input));
        }
        AppHost.type(root(input), "可提现 1.00", "1");
        // ck_ali switches this withdrawal to Alipay.
        input.findViewById(R.id.ck_ali).performClick();
        tap(input, "下一步");
        Activity form = AppHost.next(input);
        // The form checks the name first and then the account, showing one message per tap.
        tap(form, "提现");
        waitText(form, "请输入您的微信/支付宝名称");
        AppHost.type(root(form), "请输入您的微信/支付宝名称", "李四");
        tap(form, "提现");
        waitText(form, "请输入您的微信/支付宝账号");
        AppHost.type(root(form), "请输入您的微信/支付宝账号", "ls@example.com");
        tap(form, "提现");
        AppHost.waitFor("the success screen", () -> AppHost.opened(form));
        Activity done = AppHost.next(form);
        for (String s : new String[]{"¥ 1.00", "支付宝"}) assertNotNull(s, AppHost.find(root(done), s));
        // Withdrawing 1 yuan out of 100 fen leaves 0.
        assertEquals(0, ext("13913000060").get("balance").getAsInt());
    }

    // ---- helpers ----

    /** Signs a new user in, starts the app again (Main) and closes the login reward's two dialogs (100 fen and a 500 fen coupon). */
    private static Activity main(String phone) throws Exception {
        AppHost.signIn(phone);
        Activity main = AppHost.launch();
        AppHost.advance(Duration.ofSeconds(1));
        // Waits until the server holds both the reward's balance field and a coupon for this user.
        AppHost.waitFor("the login reward and coupon", () -> ext(phone).has("balance") && !coupons(phone).isEmpty());
        // Two reward dialogs are expected, showing at the same time.
        AppHost.waitFor("the reward dialogs", () -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count() == 2);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.getWindow().getDecorView();
            // The dialogs may come in either order, so each is closed by whichever of 关闭 or 知道了 it
            // shows.
            if (d.isShowing()) AppHost.click(v, AppHost.find(v, "关闭") != null ? "关闭" : "知道了");
        }
        return main;
    }

    /** The "我的" tab, once it shows the balance (fen) from the server, then the balance screen. */
    private static Activity balance(Activity main, int fen) throws Exception {
        main.findViewById(R.id.relMine).performClick();
        // The 我的 tab stores the server's balance in preferences. The text is fen/100 to two
        // places, e.g. 2100 → 21.00元.
        AppHost.waitFor("the balance", () -> Preference.getInteger(KVConstants.BALANCE_KEY, 0) == fen);
        waitText(main, String.format("%.2f元", fen / 100f));
        main.findViewById(R.id.llbalance).performClick();
        return AppHost.next(main);
    }

    /** A user made through the stand-in's API, with a balance (fen); returns its id. */
    private static String user(String phone, int balance) throws Exception {
        // Posts a UserExtend record with one skill and reads its objectId from the response.
        return post("/1.1/classes/UserExtend", "{\"phoneNum\":\"" + phone + "\",\"realName\":\"李师傅\",\"skillNameList\":[\"日常保洁\"],\"balance\":" + balance + "}").get("objectId").getAsString();
    }

    /** The payer's new demand (price in fen) with the worker's application the payer agreed to, made through the stand-in's API; returns the application's id. */
    private static String agreedApplication(String payer, String worker, int price) throws Exception {
        // The demand is found below by payer and price, so one payer must never post two demands
        // with the same price.
        post("/demand/post", "{\"user_token\":\"" + payer + "\",\"skillIdList\":[\"1-1\"],\"desc\":\"打扫" + price + "\",\"city\":\"郑州市\",\"price\":" + price + "}");
        String demand = StandInServer.objects("Demand").stream().filter(d -> d.get("userID").getAsString().equals(payer) && d.get("price").getAsInt() == price)
                .findFirst().get().get("objectId").getAsString();
        post("/apply/demand", "{\"user_token\":\"" + worker + "\",\"demand_id\":\"" + demand + "\"}");
        // The application is found through the objectId of the demand it points to.
        String apply = StandInServer.objects("ApplyFor").stream().filter(a -> a.get("demand").getAsJsonObject().get("objectId").getAsString().equals(demand))
                .findFirst().get().get("objectId").getAsString();
        // The payer agrees to the worker's application, so it can be paid.
        post("/apply/agree", "{\"user_token\":\"" + payer + "\",\"content_id\":\"" + apply + "\"}");
        return apply;
    }

    /** CashierActivity from the intent its startAction builds, once the pay info shows. */
    private static Activity cashier(String applyId) throws Exception {
        // Starts the cashier directly with only the apply_id extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class).putExtra("apply_id", applyId);
        Activity c = Robolectric.buildActivity(CashierActivity.class, i).setup().get();
        // 支付宝支付 appears once the pay info has loaded.
        AppHost.waitFor("the pay info", () -> AppHost.find(root(c), "支付宝支付") != null);
        return c;
    }

    /**
     * Sends json as a POST, since setDoOutput makes HttpURLConnection use POST, and parses the
     * whole response body as one JSON object. A status of 400 or above makes getInputStream throw,
     * so the test fails there.
     */
    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject ext(String phone) {
        // Optional.get throws when no user has this phone, so call it only after the user exists.
        return StandInServer.objects("UserExtend").stream().filter(o -> o.has("phoneNum") && phone.equals(o.get("phoneNum").getAsString())).findFirst().get();
    }

    private static String id(String phone) { return ext(phone).get("objectId").getAsString(); }

    /**
     * Every coupon whose extendId is this user's objectId, used or not.
     */
    private static java.util.List<JsonObject> coupons(String phone) {
        String id = id(phone);
        return StandInServer.objects("Coupon").stream().filter(c -> c.get("extendId").getAsString().equals(id)).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Fragments are taken in the manager's order, and this returns null until the i-th one has
     * been added.
     */
    private static View page(Activity a, int i) {
        java.util.List<androidx.fragment.app.Fragment> f = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return f.size() > i ? f.get(i).getView() : null;
    }

    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    /**
     * Waits until the text appears anywhere in the activity's window.
     */
    private static void waitText(Activity a, String text) throws InterruptedException {
        AppHost.waitFor(text, () -> AppHost.find(root(a), text) != null);
    }

    /** Taps the shown text, or the nearest clickable view holding it (a list row, a menu line). */
    private static void tap(Activity a, String text) { AppHost.tap(root(a), text); }

}
