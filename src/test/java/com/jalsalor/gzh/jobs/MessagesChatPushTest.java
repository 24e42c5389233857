/*
 * Robolectric tests drive the app's message list, message-detail decisions, chat screens and push
 * handling against StandInServer. Each test starts AppHost and signs in with its own phone
 * numbers. It then uses call() to post JSON over HTTP as a second user would: creating a
 * UserExtend, posting demands, applying and agreeing. Results are checked in the UI (rows,
 * buttons, the next activity and its extras) or in the objects StandInServer has stored, read
 * through objects(). Because the app's network work finishes asynchronously, checks poll with
 * AppHost.waitFor instead of asserting at once.
 */
package com.jalsalor.gzh.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsalor.gzh.AppHost;
import com.jalsalor.gzh.R;
import com.jalsalor.gzh.core.storage.KVConstants;
import com.jalsalor.gzh.core.storage.Preference;
import com.jalsalor.gzh.standin.StandInServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Messages, chat, push. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesChatPushTest {
    /**
     * Runs before every test, so each test starts with a started AppHost; every helper below
     * relies on it.
     */
    @Before
    public void start() throws Exception {
        AppHost.start();
    }

    // ---- helpers ----

    /** Signs in through the app, opens Main and closes its login reward and invitation dialogs (so none turns up in a later test). */
    private static Activity main(String phone) throws Exception {
        try {
            AppHost.signIn(phone);
        } catch (AssertionError coveredPermissionDialog) { // by a dialog an earlier test's late network answer opened
            // Dismissing every shown dialog uncovers the screen so that the single retry can sign
            // in; a second failure propagates to the test.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) d.dismiss();
            AppHost.signIn(phone);
        }
        Activity main = AppHost.launch();
        // Sign-in must land on MainActivity; any other first screen fails here rather than later
        // in the dialog wait.
        assertEquals("MainActivity", main.getClass().getSimpleName());
        AppHost.advance(java.time.Duration.ofSeconds(1)); // the version check, then the invitation
        // Both dialogs must be showing before either is clicked, because the invitation can come
        // after the reward; clicking only one would leave the other to appear in a later test.
        AppHost.waitFor("the reward and the invitation", () -> AppHost.dialogShowing("知道了") != null && AppHost.dialogShowing("关闭") != null);
        AppHost.click(AppHost.dialogShowing("知道了"), "知道了");
        AppHost.click(AppHost.dialogShowing("关闭"), "关闭");
        return main;
    }

    private static String me() {
        // Parses the signed-in user's UserExtend, kept as JSON under EXTENDS_KEY, and returns its
        // objectId; valid only after a sign-in has stored it.
        return AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)).getObjectId();
    }

    /** A call to the stand-in server as another user's app makes it. */
    private static JsonObject call(String path, String json) throws Exception {
        // Posts the body with its own HttpClient, outside the app, to the path on StandInServer's
        // url, then parses the reply as a JSON object; a reply that is not an object throws.
        HttpRequest req = HttpRequest.newBuilder(URI.create(StandInServer.url() + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** Another user (a UserExtend as the app's login makes one); returns its id. */
    private static String otherUser(String phone, String name) throws Exception {
        // The JSON is built by concatenation, so phone and name must not contain quotes; the
        // reply's objectId is the new user's id.
        return call("/1.1/classes/UserExtend", "{\"phoneNum\":\"" + phone + "\",\"realName\":\"" + name + "\"}").get("objectId").getAsString();
    }

    /** Posts a demand for user (/demand/post) and returns its id. */
    private static String demand(String user, String title) throws Exception {
        // The reply is ignored and the id is found by scanning stored Demand objects for the
        // title, taking the first match; each test gives its titles their own suffix such as 11a
        // so the match is the demand just posted, and get() throws if none is stored.
        call("/demand/post", "{\"user_token\":\"" + user + "\",\"desc\":\"" + title + "\",\"title\":\"" + title + "\",\"skillIdList\":[],\"city\":\"郑州市\"}");
        return StandInServer.objects("Demand").stream().filter(d -> d.get("title").getAsString().equals(title)).findFirst().get().get("objectId").getAsString();
    }

    private static String apply(String user, String demandId) throws Exception {
        call("/apply/demand", "{\"user_token\":\"" + user + "\",\"demand_id\":\"" + demandId + "\"}");
        // Both the applicant and the demand id must match; if one user applied twice to one
        // demand, this returns whichever ApplyFor StandInServer lists first.
        return StandInServer.objects("ApplyFor").stream().filter(a -> a.get("applyerId").getAsString().equals(user)
                && a.getAsJsonObject("demand").get("objectId").getAsString().equals(demandId)).findFirst().get().get("objectId").getAsString();
    }

    private static List<JsonObject> messages(String applyId) {
        // Every stored Message whose applyForId is this application, in the order StandInServer
        // lists them.
        return StandInServer.objects("Message").stream().filter(m -> m.get("applyForId").getAsString().equals(applyId)).collect(Collectors.toList());
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    private static RecyclerView rows(View root, int n) throws InterruptedException {
        // Passes once the list exists, has an adapter and holds at least n items; more than n also
        // passes, so callers that need an exact count assert it afterwards.
        AppHost.waitFor(n + " rows", () -> list(root) != null && list(root).getAdapter() != null && list(root).getAdapter().getItemCount() >= n);
        return list(root);
    }

    /** Taps the row at pos (scrolled to first). */
    private static void tap(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // Robolectric performs no real layout, so the list is measured and laid out at a fixed
        // 480x800 after scrolling; without a layout pass, findViewHolderForAdapterPosition finds
        // no holder for the row and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Lets the click's effects run before the caller looks for the next activity.
        AppHost.idle();
    }

    /** MessageDetailActivity as a caller would start it: the application's latest Message and its Demand; waits for the button shown (or a second). */
    private static Activity detail(String applyId, boolean statusHasChanged, String button) throws Exception {
        // Slot 0 receives the Message and slot 1 the Demand; an array lets the asynchronous
        // callbacks set values that the wait lambdas can read.
        AVObject[] got = new AVObject[2];
        AVQuery<AVObject> q = new AVQuery<>("Message");
        // Descending status puts the application's highest-status Message first, so a copy saved
        // with status 4 wins over an original with status 2; that is how the tests move a screen
        // to a later stage.
        q.whereEqualTo("applyForId", applyId).orderByDescending("status").include("demand");
        q.findInBackground().subscribe(l -> got[0] = l.get(0));
        AppHost.waitFor("the message", () -> got[0] != null);
        // The included demand is fetched again by id as a full Demand object, and that object is
        // what the intent carries.
        AVObject.createWithoutData("Demand", got[0].getAVObject("demand").getObjectId()).fetchInBackground().subscribe(d -> got[1] = d);
        AppHost.waitFor("the demand", () -> got[1] != null);
        // Both objects go into the intent as their toString() JSON, under the extras demand and
        // message.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.jalsalor.gzh.module.message.detail.MessageDetailActivity.class)
                .putExtra("demand", got[1].toString()).putExtra("message", got[0].toString()).putExtra("statusStr", "状态").putExtra("statusHaschanged", statusHasChanged);
        Activity a = Robolectric.buildActivity(com.jalsalor.gzh.module.message.detail.MessageDetailActivity.class, i).setup().get();
        long end = System.currentTimeMillis() + 1000;
        // With a null button the wait just runs one second, giving the screen time to draw any
        // buttons before the caller asserts that they are absent; otherwise it waits until the
        // label appears under the decor view.
        AppHost.waitFor("the button " + button, () -> button == null ? System.currentTimeMillis() > end : AppHost.find(root(a), button) != null);
        return a;
    }

    private static View root(Activity a) { return a.getWindow().getDecorView(); }

    private static int status(String c, String id) {
        // Reads the int status of the object with this id in class c; get() throws if no such
        // object is stored.
        return StandInServer.objects(c).stream().filter(o -> o.get("objectId").getAsString().equals(id)).findFirst().get().get("status").getAsInt();
    }

    // ---- messages ----

    @Test
    public void messagesTabShowsTheWelcomeRowFirstAndOpensTheNoticeOrTheApplicants() throws Exception {
        Activity main = main("13911000001");
        String me = me(), other = otherUser("13911000002", "李四");
        // The other user applies to my demand, which produces the application notice row.
        String applyId = apply(other, demand(me, "修水管11a"));
        String theirs = demand(other, "刷墙11a");
        call("/apply/agree", "{\"user_token\":\"" + other + "\",\"content_id\":\"" + apply(me, theirs) + "\"}");
        main.findViewById(R.id.relMessage).performClick();
        // Three rows, in this order: the welcome row, the agreement, and the application notice.
        RecyclerView list = rows(root(main), 3);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(3, data.size());
        com.jalsalor.gzh.api.response.Message welcome = (com.jalsalor.gzh.api.response.Message) data.get(0),
                agreed = (com.jalsalor.gzh.api.response.Message) data.get(1), notice = (com.jalsalor.gzh.api.response.Message) data.get(2);
        assertEquals(Integer.valueOf(2), welcome.getType());
        assertNotNull(AppHost.find(root(main), "点到小秘书"));
        assertNotNull(AppHost.find(root(main), "李四申请接单：修水管11a"));
        assertEquals(Integer.valueOf(1), notice.getType());

        // Tapping the notice opens DemandDetailFromNoticeActivity, whose demandId extra carries
        // applyId here.
        tap(list, 2);
        Activity noticeScreen = AppHost.next(main);
        assertEquals("DemandDetailFromNoticeActivity", noticeScreen.getClass().getSimpleName());
        assertEquals(applyId, noticeScreen.getIntent().getStringExtra("demandId"));
        tap(list, 1);
        Activity applicants = AppHost.next(main);
        assertEquals("PostApplyActivity", applicants.getClass().getSimpleName());
        assertEquals(theirs, agreed.getContentId());
        tap(list, 0);
        assertEquals("MessageTypeActivity", AppHost.next(main).getClass().getSimpleName());
    }

    @Test
    public void messagesArePagedThirtyAtATimeWithOneWelcomeRow() throws Exception {
        Activity main = main("13911000011");
        String me = me(), other = otherUser("13911000012", "王五");
        // 31 applications, each to its own demand.
        for (int i = 0; i < 31; i++) apply(other, demand(me, "页" + i + "11b"));
        main.findViewById(R.id.relMessage).performClick();
        // The first page holds the welcome row plus 30 messages, 31 rows in all.
        RecyclerView list = rows(root(main), 31);
        // Position 30 is the last row of the first page; bringing it into view and tapping it is
        // followed by the load of page 2.
        tap(list, 30);
        AppHost.waitFor("page 2", () -> list.getAdapter().getItemCount() >= 32);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(32, data.size());
        // Among the 32 items exactly one has type 2, so page 2 adds no second welcome row.
        assertEquals(1, data.stream().filter(m -> Integer.valueOf(2).equals(((com.jalsalor.gzh.api.response.Message) m).getType())).count());
        // Messages come newest first, so the first demand posted, 页011b, becomes the single item
        // of page 2, at index 31.
        assertEquals("王五申请接单：页011b", ((com.jalsalor.gzh.api.response.Message) data.get(31)).getContent());
    }

    @Test
    public void thePublisherAcceptsThenPassesTheCheckSavedOnMessageAndDemand() throws Exception {
        main("13911000021");
        String me = me(), other = otherUser("13911000022", "赵六");
        String demandId = demand(me, "装灯11c"), applyId = apply(other, demandId);
        // With statusHasChanged false, the publisher sees both choices for a fresh application,
        // and the wait is for 拒绝接单.
        Activity a = detail(applyId, false, "拒绝接单");
        AppHost.click(root(a), "同意接单");
        // Accepting sets the Demand to status 2, and a Message with status 2 is stored for the
        // application.
        AppHost.waitFor("the demand saved", () -> status("Demand", demandId) == 2);
        assertTrue(messages(applyId).stream().anyMatch(m -> m.get("status").getAsInt() == 2));
        // the applicant's app asks for the check (a Message with status 4)
        JsonObject m2 = messages(applyId).stream().filter(m -> m.get("status").getAsInt() == 2).findFirst().get();
        // Removing the server-assigned fields and posting the copy with status 4 stores it as a
        // new Message; detail() then picks it because of its higher status.
        m2.remove("objectId"); m2.remove("createdAt"); m2.remove("updatedAt"); m2.addProperty("status", 4);
        call("/1.1/classes/Message", m2.toString());
        Activity check = detail(applyId, false, "验收未通过");
        AppHost.click(root(check), "验收通过");
        // Passing the check moves the Demand to status 5, sets isFinish to 1 and stores a status 5
        // Message.
        AppHost.waitFor("the demand finished", () -> status("Demand", demandId) == 5);
        assertEquals(1, StandInServer.objects("Demand").stream().filter(d -> d.get("objectId").getAsString().equals(demandId)).findFirst().get().get("isFinish").getAsInt());
        assertTrue(messages(applyId).stream().anyMatch(m -> m.get("status").getAsInt() == 5));
    }

    @Test
    public void rejectingAndFailingSaveTheirStatusesAndAStaleMessageChangesNothing() throws Exception {
        main("13911000031");
        String me = me(), other = otherUser("13911000032", "钱七");
        String demandId = demand(me, "搬家11d"), applyId = apply(other, demandId);
        // Opened with statusHasChanged true, the screen still shows 同意接单, but clicking it must
        // save nothing.
        Activity stale = detail(applyId, true, "同意接单");
        AppHost.click(root(stale), "同意接单");
        AppHost.advance(java.time.Duration.ofSeconds(1));
        // After a second the application still has only its original Message, so the stale click
        // saved nothing.
        assertEquals(1, messages(applyId).size());
        Activity a = detail(applyId, false, "拒绝接单");
        AppHost.click(root(a), "拒绝接单");
        AppHost.waitFor("the rejection", () -> messages(applyId).stream().anyMatch(m -> m.get("status").getAsInt() == 0));
        // Rejecting stores a status 0 Message and leaves the Demand's status at 0.
        assertEquals(0, status("Demand", demandId));
        // get(0) is whichever Message StandInServer lists first; copied with status 4, it comes
        // first in detail()'s ordering.
        JsonObject m4 = messages(applyId).get(0);
        m4.remove("objectId"); m4.remove("createdAt"); m4.remove("updatedAt"); m4.addProperty("status", 4);
        call("/1.1/classes/Message", m4.toString());
        Activity check = detail(applyId, false, "验收未通过");
        AppHost.click(root(check), "验收未通过");
        // Failing the check stores a Message with status 6.
        AppHost.waitFor("the failed check", () -> messages(applyId).stream().anyMatch(m -> m.get("status").getAsInt() == 6));
    }

    @Test
    public void theApplicantSeesNoButtonsUntilAgreedThenRequestsTheCheck() throws Exception {
        main("13911000041");
        String me = me(), other = otherUser("13911000042", "孙八");
        String demandId = demand(other, "修门11e"), applyId = apply(me, demandId);
        // A null button makes detail() wait the full second before the absence of 同意接单 is
        // asserted.
        Activity waiting = detail(applyId, false, null);
        assertNull(AppHost.find(root(waiting), "同意接单"));
        // The publisher agrees from outside the app, so the next detail() shows 申请验收 to the
        // applicant.
        call("/apply/agree", "{\"user_token\":\"" + other + "\",\"content_id\":\"" + applyId + "\"}");
        Activity a = detail(applyId, false, "申请验收");
        AppHost.click(root(a), "申请验收");
        // Requesting the check moves the Demand to status 4 and stores a status 4 Message whose
        // applyerId is me.
        AppHost.waitFor("the request", () -> status("Demand", demandId) == 4);
        assertTrue(messages(applyId).stream().anyMatch(m -> m.get("status").getAsInt() == 4 && m.get("applyerId").getAsString().equals(me)));
    }

    // ---- chat ----

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    @Test
    public void aChatWithAPersonThenTheChatTabsHistoryAndCityGroupOpenTheConversationScreen() throws Exception {
        Activity main = main("13911000051");
        String me = me(), other = otherUser("13911000052", "周九");
        String theirs = demand(other, "修车11f");
        // The demand screen is built directly with the demandId extra instead of being reached
        // through the UI.
        Activity detail = Robolectric.buildActivity(com.jalsalor.gzh.module.demand.detail.DemandDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.jalsalor.gzh.module.demand.detail.DemandDetailActivity.class).putExtra("demandId", theirs)).setup().get();
        AppHost.waitFor("the demand", () -> AppHost.find(root(detail), "修车11f") != null);
        detail.findViewById(R.id.iv_chat).performClick();
        // Opening the chat stores a ChatRecord from me to the other user; the test waits for that
        // record before checking the conversation screen.
        AppHost.waitFor("the chat record", () -> StandInServer.objects("ChatRecord").stream().anyMatch(c -> me.equals(str(c, "userToken")) && other.equals(str(c, "otherToken"))));
        Activity chat = AppHost.next(detail);
        assertEquals("LCIMConversationActivity", chat.getClass().getSimpleName());
        // The one-to-one conversation is keyed by the other user's id, passed as PEER_ID.
        assertEquals(other, chat.getIntent().getStringExtra(LCIMConstants.PEER_ID));

        main.findViewById(R.id.relMoments).performClick();
        AppHost.idle();
        // The chat tab is found by its fragment tag, and its view is kept because ll0 and ll1 are
        // clicked on it later.
        View tab = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("conversionListFragment").getView();
        assertNotNull(AppHost.find(tab, "周九 (2)"));
        tab.findViewById(R.id.ll0).performClick();
        Activity history = AppHost.next(main);
        // History lists the conversation with 周九, and tapping that row opens a chat with the same
        // peer.
        tap(rows(root(history), 1), 0);
        assertNotNull(AppHost.find(root(history), "周九"));
        assertEquals(other, AppHost.next(history).getIntent().getStringExtra(LCIMConstants.PEER_ID));
        tab.findViewById(R.id.ll1).performClick();
        Activity cities = AppHost.next(main);
        tap(rows(root(cities), 1), 0);
        assertNotNull(AppHost.find(root(cities), "郑州市"));
        // The group's id is the conversionId that ConversionUser stores for me.
        String group = str(StandInServer.objects("ConversionUser").stream().filter(u -> me.equals(str(u, "userId"))).findFirst().get(), "conversionId");
        Activity groupChat = AppHost.next(cities);
        // The city row opens a group conversation whose CONVERSATION_ID is that stored id.
        assertEquals(group, groupChat.getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID));
        assertNotNull(AppHost.find(root(groupChat), "郑州市"));
    }

    @Test
    public void chatGroupCitysListsTheUsersCityGroupsFromLeanCloud() throws Exception {
        main("13911000061");
        // Built directly with no extras, after main() has signed the user in.
        Activity a = Robolectric.buildActivity(com.jalsalor.gzh.module.message.ChatGroupCitysActivity.class).setup().get();
        RecyclerView list = rows(root(a), 1);
        assertNotNull(AppHost.find(root(a), "郑州市城市群"));
        // Clicks the row's R.id.root child rather than itemView, and unlike tap() it does no
        // scroll or layout.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        String group = str(StandInServer.objects("ConversionUser").stream().filter(u -> me().equals(str(u, "userId"))).findFirst().get(), "conversionId");
        assertEquals(group, AppHost.next(a).getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID));
    }

    @Test
    public void theMessageProviderRouteServesChatMembersAndRecords() throws Exception {
        main("13911000071");
        String me = me(), other = otherUser("13911000072", "吴十");
        // The route module is loaded by class name through reflection and driven through IMirror,
        // whose invoke() takes a path and a ParamsWrapper.
        com.solbeto.router.interfaces.IMirror mirror = (com.solbeto.router.interfaces.IMirror)
                Class.forName("com.solbeto.router.module.Mirror_zb_messageprovider").getDeclaredConstructor().newInstance();
        List<Object> got = new ArrayList<>();
        // Each call gets a VPromise tagged t whose resolve or reject appends to got, so results
        // are read by index in call order.
        java.util.function.Function<java.util.Map<String, Object>, com.solbeto.router.ParamsWrapper> params = m -> new com.solbeto.router.ParamsWrapper(m,
                new com.solbeto.router.VPromise("t", new com.solbeto.router.VPromise.Callback() {
                    public void onResolve(Object r) { got.add(r); }
                    public void onReject(Exception e) { got.add(e); }
                }));
        mirror.invoke("/getChatUsersFromNet", params.apply(java.util.Map.of("user_token", me, "city_name", "郑州市")));
        AppHost.waitFor("the city's members", () -> got.size() == 1);
        // The net members of 郑州市 include me.
        assertTrue(((List<?>) got.get(0)).stream().anyMatch(m -> me.equals(((cn.leancloud.chatkit.db.entity.ConversationMember) m).getUserToken())));
        mirror.invoke("/getChatUsersSingleFromNet", params.apply(java.util.Map.of("user_token", other)));
        AppHost.waitFor("the member", () -> got.size() == 2);
        assertEquals("吴十", ((cn.leancloud.chatkit.db.entity.ConversationMember) ((List<?>) got.get(1)).get(0)).getShowName());
        // The add resolves into got at index 2, and the read after it at index 3.
        mirror.invoke("/addChatUsersToDb", params.apply(java.util.Map.of("user_token", other, "gender", "1", "showName", "吴十一", "skillNameList", List.of("水电"))));
        mirror.invoke("/getChatUsersFromDb", params.apply(java.util.Map.of("user_token", other)));
        // got.get(3) is read without waiting, so this relies on both database calls resolving
        // before invoke returns; showName 吴十一 rather than 吴十 shows the read returns the added row.
        assertEquals("吴十一", ((cn.leancloud.chatkit.db.entity.ConversationMember) ((List<?>) got.get(3)).get(0)).getShowName());
        // A null promise means this call adds nothing to got; the ChatRecord it stores runs from
        // the other user to me, the reverse of the params.
        mirror.invoke("/addChatRecord", new com.solbeto.router.ParamsWrapper(java.util.Map.of("user_token", me, "to_token", other), null));
        AppHost.waitFor("the record", () -> StandInServer.objects("ChatRecord").stream().anyMatch(c -> other.equals(str(c, "userToken")) && me.equals(str(c, "otherToken"))));
    }

    // ---- push ----

    @Test
    public void theClientIdIsBoundAndAPayloadShowsANotificationThatOpensMainWithIt() throws Exception {
        main("13911000081");
        String me = me(), cid = Preference.getString(KVConstants.CID);
        // Sign-in must have stored a non-empty client id under KVConstants.CID.
        assertFalse(cid.isEmpty());
        // The same id must be saved as cid on my UserExtend.
        AppHost.waitFor("the bound cid", () -> StandInServer.objects("UserExtend").stream().anyMatch(u -> me.equals(str(u, "objectId")) && cid.equals(str(u, "cid"))));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        String payload = "{\"title\":\"新订单\",\"content\":\"有人申请了您的需求\"}";
        // deliver() returns true for a payload that has both a title and content.
        assertTrue(com.igexin.sdk.PushManager.deliver(payload.getBytes(StandardCharsets.UTF_8)));
        com.igexin.sdk.PushManager.deliver("{\"title\":\"无内容\"}".getBytes(StandardCharsets.UTF_8));
        AppHost.idle();
        // The second payload, which has no content, is delivered as well, yet exactly one
        // notification is shown, so it produces none.
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新订单", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent saves its Intent, which carries the raw payload as the
        // msg extra.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(payload, open.getStringExtra("msg"));
        // Starting MainActivity with that intent shows the fragment tagged order.
        androidx.fragment.app.FragmentActivity main = Robolectric.buildActivity(com.jalsalor.gzh.module.main.MainActivity.class, open).setup().get();
        AppHost.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("order"));
    }

    @Test
    public void theSkillPickerSubscribesChannelsAndPushesGoOutThroughLeanCloudAndTheLocalBroadcast() throws Exception {
        // For this user signIn returns the skill picker rather than Main, which is why main() is
        // not used here.
        Activity picker = AppHost.signIn("13911000091");
        AppHost.waitFor("the skills", () -> picker.findViewById(R.id.iv_goods_item) != null);
        // Picks the first skill item found and submits it.
        picker.findViewById(R.id.iv_goods_item).performClick();
        picker.findViewById(R.id.submit).performClick();
        String me = me();
        AppHost.waitFor("the skills saved", () -> StandInServer.objects("UserExtend").stream().anyMatch(u -> me.equals(str(u, "objectId")) && u.has("skillGroupIdList")));
        String group = StandInServer.objects("UserExtend").stream().filter(u -> me.equals(str(u, "objectId"))).findFirst().get().getAsJsonArray("skillGroupIdList").get(0).getAsString();
        // The first group id must appear as a channel on an _Installation; matching it with quotes
        // keeps a longer id that contains it from matching.
        AppHost.waitFor("the channel", () -> StandInServer.objects("_Installation").stream().anyMatch(i -> i.has("channels") && i.getAsJsonArray("channels").toString().contains("\"" + group + "\"")));

        // publisherPush stores a _Notification whose content holds the text, which the wait looks
        // for.
        com.jalsalor.gzh.manager.AVPushManager.INSTANCE.publisherPush("新工作", "有新的订单");
        AppHost.waitFor("the push", () -> StandInServer.objects("_Notification").stream().anyMatch(n -> n.toString().contains("有新的订单")));

        // After submitting, the picker goes on to MainActivity.
        AppHost.waitFor("main", () -> AppHost.opened(picker));
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) AppHost.next(picker);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // Setting the package limits the broadcast to this app's receivers; Main then shows the
        // fragment tagged order.
        picker.sendBroadcast(new Intent("com.jalsalor.gzh.push").setPackage(picker.getPackageName()));
        AppHost.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("order"));
    }
}
