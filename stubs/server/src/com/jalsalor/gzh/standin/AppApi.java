// Stand-in for the app's own API server (ZBService; the server can't be had here): POST endpoints
// with a JSON body, answering the BaseOutPut envelope {"code": 0 ok / 1 error, "msg", "data"}.
// user_token is the UserExtend objectId; lists page by "page" (from 0), 30 rows a page; money in fen.
// Everything lives in the Store the LeanCloud part serves (Demand, ApplyFor, Message, Topic, ...).
package com.jalsalor.gzh.standin;

import com.google.gson.*;
import com.jalsalor.gzh.standin.StandInServer.Req;
import com.jalsalor.gzh.standin.StandInServer.Res;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;

import static com.jalsalor.gzh.standin.Store.*;

/**
 * Answers the app's API calls out of the shared store. handle turns the request path into a method
 * name and calls that method by reflection with the parsed JSON body. Endpoints find the caller
 * through user_token (me, ext), build where-objects for store.find, shape rows with helpers such
 * as user, demand, topic and coupon, and page them 30 at a time. A Fail thrown anywhere below an
 * endpoint becomes a code-1 answer in handle. A demand moves through apply (status 1), agree (2),
 * payment (order status 2, payStatus 2) and acceptance (3), which credits the held money to the
 * worker.
 */
final class AppApi {
    private final StandInServer srv;
    private final Store store;

    /**
     * srv is kept for data files and baseUrl; store is read from it once, here.
     */
    AppApi(StandInServer srv) { this.srv = srv; this.store = srv.store; }

    /**
     * A null data becomes an empty object, so endpoints that return ok(null) answer data {}.
     * Success and failure are both HTTP 200 and differ only in code.
     */
    static Res ok(JsonElement data) { return new Res(200, obj("code", 0, "msg", "success", "data", data == null ? new JsonObject() : data)); }

    static Res fail(String msg) { return new Res(200, obj("code", 1, "msg", msg, "data", null)); }

    /**
     * Thrown by helpers such as must and skillLists to abort an endpoint part-way; handle unwraps
     * it from the reflection exception into fail(message).
     */
    private static final class Fail extends RuntimeException { Fail(String m) { super(m); } }

    /** Dispatches /a/bC to the method aBC(JsonObject body), e.g. /demand/findAll to demandFindAll. */
    Res handle(Req r) throws ReflectiveOperationException {
        StringBuilder name = new StringBuilder();
        // The first segment is kept as is and each later one gets an upper-case first letter, e.g.
        // "/chat/cityChatList" gives chatCityChatList.
        for (String part : r.path.substring(1).split("/")) name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        Method m;
        try {
            // getDeclaredMethod matches exactly one JsonObject parameter, so workers(JsonObject,
            // boolean) and topics(JsonObject, JsonObject) can't be reached by path.
            m = AppApi.class.getDeclaredMethod(name.toString(), JsonObject.class);
            // The return-type check also keeps row builders such as demand(JsonObject), which
            // returns JsonObject, from being reachable as endpoints.
            if (m.getReturnType() != Res.class) throw new NoSuchMethodException();
        } catch (NoSuchMethodException e) {
            // The unknown-endpoint answer is the one answer sent with HTTP 404; it reuses fail's
            // JSON body with a JSON content type.
            return new Res(404, fail("no such endpoint " + r.path).body, "application/json; charset=utf-8");
        }
        try {
            return (Res) m.invoke(this, r.json());
        } catch (InvocationTargetException e) {
            // Any exception from the endpoint other than Fail is rethrown still wrapped in
            // InvocationTargetException.
            if (e.getCause() instanceof Fail) return fail(e.getCause().getMessage());
            throw e;
        }
    }

    // ---- endpoints with one-line answers ----

    Res skill(JsonObject b) { return ok(skills()); }

    /**
     * loginAction is read from config(), which falls back to an empty object when no Config row
     * exists.
     */
    Res configFind(JsonObject b) { return ok(obj("loginAction", bool(config(), "loginAction"))); }

    /**
     * ext(b) fails with the user-missing message when user_token names no UserExtend; the cid is
     * stored exactly as sent.
     */
    Res extendBindCid(JsonObject b) { store.update("UserExtend", id(ext(b)), obj("cid", b.get("cid"))); return ok(null); }

    Res userExtend(JsonObject b) { return ok(user(ext(b))); }

    Res workerFindAll(JsonObject b) { return workers(b, false); }

    Res workerSearch(JsonObject b) { return workers(b, true); }

    Res chatCityChatList(JsonObject b) {
        // These are the ConversionUser rows that chatJoinCity writes, newest first and not paged.
        return ok(rows(store.find("ConversionUser", obj("userId", me(b)), "-createdAt"), u -> obj("conversationId", str(u, "conversionId"), "name", str(u, "cityName"))));
    }

    Res chatUserChatList(JsonObject b) {
        // chatAddChatRecord keeps one row per direction, so each chat partner appears once,
        // ordered by the latest updateTime.
        return list("ChatRecord", obj("userToken", me(b)), "-updateTime", b, c -> obj("userInfo", user(ext(str(c, "otherToken"))), "updateTime", str(c, "updateTime")));
    }

    /**
     * An empty city gives an empty where-object, which passes that filter to store.find
     * unrestricted.
     */
    Res topicFind(JsonObject b) { return topics(b, str(b, "city").isEmpty() ? new JsonObject() : obj("city", str(b, "city"))); }

    Res topicOwner(JsonObject b) { return topics(b, obj("extendId", me(b))); }

    Res topicLike(JsonObject b) { return topicVote(b, "likes", "您已经点过赞了"); }

    Res topicRecommend(JsonObject b) { return topicVote(b, "recommends", "您已经推荐过了"); }

    /**
     * Comments are matched by the topic's objectId as stored by topicComment, newest first.
     */
    Res topicCommentList(JsonObject b) { return list("TopicComment", obj("topicId", str(b, "topic_id")), "-createdAt", b, this::commentRow); }

    Res publishCommentFindAll(JsonObject b) { return list("PublicWelfareComment", obj("publicId", str(b, "public_id")), "-createdAt", b, this::welfareComment); }

    /**
     * coupons filters by state in memory before page cuts out the 30 rows.
     */
    Res couponEffective(JsonObject b) { return ok(rows(page(coupons(me(b), 1), b), AppApi::coupon)); }

    Res couponUsed(JsonObject b) { return ok(rows(page(coupons(me(b), 2), b), AppApi::coupon)); }

    Res couponOverdue(JsonObject b) { return ok(rows(page(coupons(me(b), 3), b), AppApi::coupon)); }

    // ---- helpers ----

    static String ms(JsonObject o) { return String.valueOf(millis(str(o, "createdAt"))); }

    /**
     * Reads the objectId from a pointer field such as ApplyFor.demand, in the shape that ptr
     * builds.
     */
    static String ref(JsonObject o, String k) { return id(o.getAsJsonObject(k)); }

    /**
     * find queries such as applies compare against this exact object, so it must match the
     * pointers that applyDemand stores.
     */
    static JsonObject ptr(String c, String id) { return obj("__type", "Pointer", "className", c, "objectId", id); }

    /**
     * Throws Fail with msg when the row is missing, which handle turns into a code-1 answer.
     */
    JsonObject must(String c, String id, String msg) {
        JsonObject o = store.get(c, id);
        if (o == null) throw new Fail(msg);
        return o;
    }

    /**
     * The caller's UserExtend objectId, as the top comment defines user_token.
     */
    static String me(JsonObject b) { return str(b, "user_token"); }

    /**
     * For the caller the UserExtend must exist; the String overload below gives an empty object
     * instead, so rows about other users still build when one is gone.
     */
    JsonObject ext(JsonObject b) { return must("UserExtend", me(b), "用户不存在"); }

    JsonObject ext(String id) { return Optional.ofNullable(store.get("UserExtend", id)).orElse(new JsonObject()); }

    static <T> List<T> page(List<T> all, JsonObject b) {
        // Example: with 65 rows, page 2 gives from = min(65, 60) = 60 and rows 60 to 64, five
        // rows; page 3 gives from = 65 and an empty list. subList returns a view of all.
        int from = Math.min(all.size(), num(b, "page") * 30);
        return all.subList(from, Math.min(all.size(), from + 30));
    }

    /**
     * Queries, pages and shapes in one step; most list endpoints use it.
     */
    Res list(String c, JsonObject where, String order, JsonObject b, Function<JsonObject, JsonObject> f) { return ok(rows(page(store.find(c, where, order), b), f)); }

    static JsonArray rows(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(f.apply(o)));
        return a;
    }

    JsonObject config() {
        List<JsonObject> l = store.find("Config", null, "createdAt");
        // The first row in createdAt order is used.
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    /**
     * realName is preferred over nickname; nameOrPhone adds phoneNum as a last fallback, and
     * headImg prefers headImg over headimgurl.
     */
    static String showName(JsonObject e) { return str(e, "realName").isEmpty() ? str(e, "nickname") : str(e, "realName"); }

    static String nameOrPhone(JsonObject e) { return showName(e).isEmpty() ? str(e, "phoneNum") : showName(e); }

    static String headImg(JsonObject e) { return str(e, "headImg").isEmpty() ? str(e, "headimgurl") : str(e, "headImg"); }

    /**
     * The short user form (name, picture, id) used inside topics and comments.
     */
    static JsonObject brief(JsonObject e) { return obj("showName", showName(e), "headImgUrl", headImg(e), "userToken", id(e)); }

    /** api.response.User (also chatkit's ConversationMember) from a UserExtend. */
    static JsonObject user(JsonObject e) {
        JsonObject u = brief(e);
        // Stored names are renamed on the way out (personal_desc to personalDesc, sex to gender,
        // lastLoginCity to city, img_desc to descImgs), and each value goes through
        // GSON.toJsonTree so numbers, strings and arrays keep their JSON types.
        for (Object[] f : new Object[][]{{"phoneNum", str(e, "phoneNum")}, {"personalDesc", str(e, "personal_desc")}, {"video_desc", str(e, "video_desc")},
                {"balance", num(e, "balance")}, {"score", num(e, "score")}, {"gender", num(e, "sex")}, {"city", str(e, "lastLoginCity")},
                {"skillNameList", arr(e, "skillNameList")}, {"skillIdList", arr(e, "skillIdList")}, {"skillGroupIdList", arr(e, "skillGroupIdList")},
                {"descImgs", arr(e, "img_desc")}, {"licenceImg", arr(e, "img_license_desc")}})
            u.add((String) f[0], GSON.toJsonTree(f[1]));
        return u;
    }

    void balance(String extId, int money, String desc, int type, String orderId) {
        // The balance changes through an Increment op rather than a read-modify-write here. money
        // is signed: negative for payments and withdrawals. Types used in this file are 2 topic
        // reward, 3 order income, 4 withdrawal and 5 order payment.
        store.update("UserExtend", extId, obj("balance", obj("__op", "Increment", "amount", money)));
        store.create("BalanceRecord", obj("extendId", extId, "money", money, "desc", desc, "type", type, "orderId", orderId, "dateTime", System.currentTimeMillis()));
    }

    /** A Message about an application (the class MessageDetailViewModel reads), addressed to receiverId. */
    void message(JsonObject a, int status, String to, String content) {
        // applyer and demand are copied from the application's own pointers, while publisher is
        // built from publisherId. Statuses sent from this file are 1 applied, 2 agreed and 5
        // accepted.
        store.create("Message", obj("applyer", a.get("applyer"), "publisher", ptr("UserExtend", str(a, "publisherId")), "demand", a.get("demand"),
                "applyerId", str(a, "applyerId"), "publisherId", str(a, "publisherId"), "applyForId", id(a), "status", status, "receiverId", to, "content", content));
    }

    // ---- skills, config, weather ----

    /** The catalogue as api.response.Skill rows, ordered by group: id, cName, imgUrl, gId (also as getgId, the member WorkSkillListViewModel reads), gPointer{gId, gName}. */
    JsonArray skills() {
        JsonArray out = new JsonArray();
        // skills.json is read on each call. Each group holds a gId, a gName and a skills array
        // whose entries are [id, name] pairs.
        for (JsonElement g : srv.data("skills.json").getAsJsonArray()) {
            JsonObject go = g.getAsJsonObject();
            for (JsonElement s : go.getAsJsonArray("skills"))
                out.add(obj("id", s.getAsJsonArray().get(0), "cName", s.getAsJsonArray().get(1), "imgUrl", "", "gId", go.get("gId"), "getgId", go.get("gId"),
                        "gPointer", obj("gId", go.get("gId"), "gName", go.get("gName"))));
        }
        return out;
    }

    JsonObject skillLists(JsonArray ids) {
        JsonArray gids = new JsonArray(), names = new JsonArray();
        // Each id is resolved in order, so the three arrays stay index-aligned; the first unknown
        // id fails the whole request.
        for (JsonElement id : ids) {
            JsonObject s = null;
            // The scan does not stop at a match, so the last catalogue entry with that id wins;
            // the catalogue is rebuilt for each id.
            for (JsonElement x : skills()) if (str(x.getAsJsonObject(), "id").equals(id.getAsString())) s = x.getAsJsonObject();
            if (s == null) throw new Fail("技能不存在: " + id.getAsString());
            gids.add(str(s, "gId"));
            names.add(str(s, "cName"));
        }
        return obj("skillIdList", ids, "skillGroupIdList", gids, "skillNameList", names);
    }

    Res skillSave(JsonObject b) {
        JsonObject l = skillLists(arr(b, "skillIds"));
        store.update("UserExtend", id(ext(b)), l);
        // The reply uses other key names (skillIds, skillGroupId) than the stored fields.
        return ok(obj("skillIds", l.get("skillIdList"), "skillGroupId", l.get("skillGroupIdList"), "skillNameList", l.get("skillNameList")));
    }

    Res configVersion(JsonObject b) {
        for (JsonObject v : store.find("GVersion", null, "-versionCode")) {
            // Rows come newest versionCode first; a row without platform suits any caller, and one
            // with platform must equal the caller's.
            if (v.has("platform") && num(v, "platform") != num(b, "platform")) continue;
            String url = str(v, "fileUrl");
            // A fileUrl starting with "/" is made absolute by prefixing the server's base URL;
            // other URLs pass through.
            return ok(obj("versionCode", num(v, "versionCode"), "force", num(v, "force"), "fileUrl", url.startsWith("/") ? srv.baseUrl() + url : url, "desc", str(v, "message")));
        }
        return fail("没有版本信息");
    }

    /** The login coupon named in Config.loginCoupon, given once per user. */
    Res couponLogin(JsonObject b) {
        JsonObject e = ext(b), c = config().getAsJsonObject("loginCoupon");
        if (c == null) return fail("暂无登录优惠券");
        // The lookup by source "login" makes the coupon one per user; a repeat call still answers
        // success.
        if (store.find("Coupon", obj("extendId", id(e), "source", "login"), null).isEmpty())
            store.create("Coupon", obj("extendId", id(e), "source", "login", "value", num(c, "value"), "limit", arr(c, "limit"), "desc", str(c, "desc"),
                    "period", String.valueOf(System.currentTimeMillis() + num(c, "days") * 86_400_000L), "used", false));
        return ok(null);
    }

    /** The city's row of weather.json; the coming days get dates from today on. */
    Res weatherCity(JsonObject b) {
        JsonObject city = srv.data("weather.json").getAsJsonObject().getAsJsonObject(str(b, "city"));
        if (city == null) return ok(obj("result", null));
        Calendar cal = Calendar.getInstance();
        for (JsonElement d : city.getAsJsonArray("future")) {
            // Dates are written into the objects returned by srv.data: the first future entry gets
            // today, each next one the following day.
            d.getAsJsonObject().addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ok(obj("result", city));
    }

    /** Users with skills: by city and skill_id or skill_group_id, or (search) whose name, phone, intro or skills contain content. */
    Res workers(JsonObject b, boolean search) {
        // The $exists filter keeps users who have saved skills.
        JsonObject where = obj("skillNameList", obj("$exists", true));
        if (!str(b, "city").isEmpty()) where.addProperty("lastLoginCity", str(b, "city"));
        if (!search && !str(b, "skill_id").isEmpty()) where.addProperty("skillIdList", str(b, "skill_id"));
        if (!search && !str(b, "skill_group_id").isEmpty()) where.addProperty("skillGroupIdList", str(b, "skill_group_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : store.find("UserExtend", where, "-updatedAt"))
            if (!search || (showName(e) + str(e, "phoneNum") + str(e, "personal_desc") + str(e, "skillNameList")).contains(str(b, "content"))) l.add(e);
        return ok(rows(search ? l : page(l, b), AppApi::user));
    }

    // ---- demands and applications ----

    /** api.response.Demand from a LeanCloud Demand (createdAt in epoch ms, also as createAt). */
    JsonObject demand(JsonObject d) {
        // deepCopy leaves the stored row untouched while createdAt is replaced with the epoch-ms
        // string.
        JsonObject p = ext(str(d, "userID")), r = d.deepCopy();
        r.remove("updatedAt");
        r.addProperty("createdAt", ms(d));
        r.addProperty("createAt", ms(d));
        // Falls back to the publisherName saved at posting when the user's record gives no name.
        r.addProperty("showName", showName(p).isEmpty() ? str(d, "publisherName") : showName(p));
        r.addProperty("headImgUrl", headImg(p));
        return r;
    }

    Res demandPost(JsonObject b) {
        JsonObject e = ext(b), d = skillLists(arr(b, "skillIdList"));
        String desc = str(b, "desc"), title = str(b, "title");
        JsonArray names = arr(d, "skillNameList");
        // With no title the first skill name is used, e.g. "Plumber"; with no skills either, the
        // first 12 characters of desc are used.
        if (title.isEmpty()) title = names.size() > 0 ? names.get(0).getAsString() : desc.substring(0, Math.min(12, desc.length()));
        for (String k : new String[]{"city", "county", "address"}) d.addProperty(k, str(b, k));
        d.add("fileUrls", arr(b, "fileUrls"));
        JsonObject f = obj("userID", id(e), "title", title, "desc", desc, "phone", str(e, "phoneNum"), "publisherName", showName(e), "price", num(b, "price"), "status", 0, "isFinish", 0);
        // Skill lists, address fields and fileUrls are copied over f, so they replace any
        // same-named keys.
        d.entrySet().forEach(x -> f.add(x.getKey(), x.getValue()));
        store.create("Demand", f);
        return ok(null);
    }

    /** The city's demands, or with is_filter only the caller's own. */
    Res demandFindAll(JsonObject b) {
        // is_filter wins over city; with neither, the where-object is empty.
        JsonObject where = bool(b, "is_filter") ? obj("userID", me(b)) : str(b, "city").isEmpty() ? new JsonObject() : obj("city", str(b, "city"));
        return list("Demand", where, "-createdAt", b, this::demand);
    }

    /**
     * Matched by Demand pointer, oldest application first.
     */
    List<JsonObject> applies(String demandId) { return store.find("ApplyFor", obj("demand", ptr("Demand", demandId)), "createdAt"); }

    /** api.response.Applyer: the applicant (objectId = its UserExtend id) and the application (applyId). */
    JsonObject applyer(JsonObject a) {
        JsonObject e = ext(str(a, "applyerId"));
        // finish turns true once the application reaches status 3 (accepted).
        return obj("objectId", str(a, "applyerId"), "applyId", id(a), "showName", showName(e), "phoneNum", str(e, "phoneNum"), "headImgUrl", headImg(e),
                "status", num(a, "status"), "finish", num(a, "status") >= 3, "skillNames", arr(e, "skillNameList"));
    }

    /** For the publisher: the agreed applicant, else all applicants; for an applicant: their own application. */
    Res demandDetail(JsonObject b) {
        JsonObject d = must("Demand", str(b, "id"), "需求不存在"), r = obj("demand", demand(d));
        String me = me(b);
        JsonArray list = new JsonArray();
        for (JsonObject a : applies(id(d))) {
            // The publisher gets every applicant in applyList, and the agreed one (status 2 or
            // more) also under applyer.
            if (me.equals(str(d, "userID"))) {
                if (num(a, "status") >= 2) r.add("applyer", applyer(a));
                list.add(applyer(a));
            } else if (me.equals(str(a, "applyerId"))) r.add("applyerInfo", applyer(a));
        }
        // Once an applicant is agreed the list is sent empty; a caller who is neither publisher
        // nor applicant gets only the demand.
        r.add("applyList", r.has("applyer") ? new JsonArray() : list);
        return ok(r);
    }

    Res applyDemand(JsonObject b) {
        JsonObject e = ext(b), d = must("Demand", str(b, "demand_id"), "需求不存在");
        // Applying to one's own demand and applying twice are both refused.
        if (id(e).equals(str(d, "userID"))) return fail("不能申请自己发布的需求");
        for (JsonObject a : applies(id(d))) if (id(e).equals(str(a, "applyerId"))) return fail("您已申请过该需求");
        // A new application starts at status 1 (applied) and payStatus 0 (unpaid).
        JsonObject a = store.create("ApplyFor", obj("applyer", ptr("UserExtend", id(e)), "demand", ptr("Demand", id(d)),
                "applyerId", id(e), "publisherId", str(d, "userID"), "status", 1, "payStatus", 0));
        // The message goes to the publisher.
        message(a, 1, str(d, "userID"), nameOrPhone(e) + "申请接单：" + str(d, "title"));
        return ok(null);
    }

    /** The caller's applications with the given status, as Demand rows (status = application status, plus applyId). */
    Res applyFindAll(JsonObject b) {
        JsonObject where = obj("applyerId", me(b));
        if (b.has("status")) where.addProperty("status", num(b, "status"));
        JsonArray out = new JsonArray();
        // Paging runs over applications before the demand lookup, so a page may hold fewer than 30
        // rows when a demand is gone.
        for (JsonObject a : page(store.find("ApplyFor", where, "-createdAt"), b)) {
            JsonObject d = store.get("Demand", ref(a, "demand"));
            if (d == null) continue;
            JsonObject r = demand(d);
            // The demand's own status is overwritten with the application's status.
            r.addProperty("status", num(a, "status"));
            r.addProperty("applyId", id(a));
            out.add(r);
        }
        return ok(out);
    }

    JsonObject apply(String id) { return must("ApplyFor", id, "申请不存在"); }

    Res applyDetail(JsonObject b) {
        JsonObject a = apply(str(b, "content_id")), d = store.get("Demand", ref(a, "demand"));
        return ok(obj("applyer", applyer(a), "demand", d == null ? null : demand(d), "applyList", new JsonArray()));
    }

    Res applyAgree(JsonObject b) {
        JsonObject a = apply(str(b, "content_id"));
        String did = ref(a, "demand");
        // Any application of the demand at status 2 or more blocks agreement; equals compares JSON
        // content to tell whether it is this same application.
        for (JsonObject o : applies(did)) if (num(o, "status") >= 2) return fail(o.equals(a) ? "已同意过该申请" : "该需求已有接单人");
        // The updated row returned here feeds the message, and the demand's status is set to 2
        // along with it.
        a = store.update("ApplyFor", id(a), obj("status", 2));
        store.update("Demand", did, obj("status", 2));
        message(a, 2, str(a, "applyerId"), "您的接单申请已被同意：" + str(store.get("Demand", did), "title"));
        return ok(null);
    }

    /** The publisher accepts the work: application and demand finish, money held for it goes to the worker. */
    Res demandAcceptance(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id"));
        // Only the publisher of the application may accept it.
        if (!me(b).equals(str(a, "publisherId"))) return fail("只有发布者可以验收");
        String did = ref(a, "demand");
        a = store.update("ApplyFor", id(a), obj("status", 3));
        store.update("Demand", did, obj("status", 3, "isFinish", 1));
        // Orders in status 2 (paid from balance and held) move to 3, and their amount is credited
        // to the worker with type 3; orders still in status 1 are left unpaid.
        for (JsonObject o : store.find("Order", obj("applyId", id(a), "status", 2), null)) {
            store.update("Order", id(o), obj("status", 3));
            store.update("ApplyFor", id(a), obj("payStatus", 3));
            balance(str(a, "applyerId"), num(o, "amount"), "订单收入", 3, id(o));
        }
        message(a, 5, str(a, "applyerId"), "需求已验收通过：" + str(store.get("Demand", did), "title"));
        return ok(null);
    }

    /** Messages to the caller: type 1 = an application to the caller's demand (contentId = application id), else type 0 (contentId = demand id). */
    Res messageFindAll(JsonObject b) {
        return list("Message", obj("receiverId", me(b)), "-createdAt", b, m -> {
            // Status 1 (an application) points at the application, any other status at the demand;
            // e.g. an agreement (status 2) gives type 0 with the demand id.
            boolean apply = num(m, "status") == 1;
            return obj("type", apply ? 1 : 0, "content", str(m, "content"), "contentId", apply ? str(m, "applyForId") : ref(m, "demand"), "createAt", ms(m), "status", num(m, "status"));
        });
    }

    // ---- chat ----

    /** The city's group (ConversionCity, made on first join) gets the caller as a ConversionUser. */
    Res chatJoinCity(JsonObject b) {
        JsonObject e = ext(b);
        String city = str(b, "city_name");
        List<JsonObject> cs = store.find("ConversionCity", obj("name", city), null);
        // The first join of a city creates its group with a fresh 24-character conversionId, and
        // later joins reuse it.
        JsonObject c = cs.isEmpty() ? store.create("ConversionCity", obj("name", city, "conversionId", newId(24))) : cs.get(0);
        // One ConversionUser per user and city, so joining again changes nothing and returns the
        // same conversation.
        if (store.find("ConversionUser", obj("userId", id(e), "cityName", city), null).isEmpty())
            store.create("ConversionUser", obj("userId", id(e), "phoneNum", str(e, "phoneNum"), "cityName", city, "conversionId", str(c, "conversionId"),
                    "clientId", str(b, "client_id"), "member", ptr("UserExtend", id(e))));
        return ok(obj("conversationId", str(c, "conversionId"), "name", city));
    }

    Res chatAddChatRecord(JsonObject b) {
        String a = me(b), o = str(b, "send_token");
        // Both directions are written so each side's chatUserChatList shows the other, with
        // updateTime refreshed on each call.
        for (String[] p : new String[][]{{a, o}, {o, a}}) {
            List<JsonObject> l = store.find("ChatRecord", obj("userToken", p[0], "otherToken", p[1]), null);
            JsonObject ch = obj("userToken", p[0], "otherToken", p[1], "updateTime", System.currentTimeMillis());
            if (l.isEmpty()) store.create("ChatRecord", ch); else store.update("ChatRecord", id(l.get(0)), ch);
        }
        return ok(null);
    }

    /** ConversationMember rows: the members of city_name's group chat, or the user named by user_token. */
    Res chatUserInfos(JsonObject b) {
        JsonArray ids = new JsonArray();
        // city_name takes precedence over user_token.
        if (!str(b, "city_name").isEmpty())
            for (JsonObject u : store.find("ConversionUser", obj("cityName", str(b, "city_name")), "createdAt")) ids.add(str(u, "userId"));
        else if (!me(b).isEmpty()) ids.add(me(b));
        List<JsonObject> l = new ArrayList<>();
        // Ids with no UserExtend are skipped.
        for (JsonElement id : ids) if (store.get("UserExtend", id.getAsString()) != null) l.add(store.get("UserExtend", id.getAsString()));
        return ok(rows(l, AppApi::user));
    }

    // ---- topics ----

    JsonObject topic(JsonObject t) {
        // Counts go out as strings; likeSum and recommendSum are the sizes of the voter arrays,
        // and itemType is 1 when there is any image.
        return obj("topicId", id(t), "content", str(t, "content"), "date", ms(t), "city", str(t, "city"), "imageUrls", arr(t, "imageUrls"),
                "commentSum", String.valueOf(num(t, "commentSum")), "likeSum", String.valueOf(arr(t, "likes").size()),
                "recommendSum", String.valueOf(arr(t, "recommends").size()), "award", String.valueOf(num(t, "award")),
                "itemType", arr(t, "imageUrls").size() > 0 ? 1 : 0, "publisher", brief(ext(str(t, "extendId"))));
    }

    Res topics(JsonObject b, JsonObject where) { return list("Topic", where, "-createdAt", b, this::topic); }

    Res topicPost(JsonObject b) {
        JsonObject e = ext(b);
        // A topic starts with empty voter arrays, zero comments and an award of 0 not yet taken.
        store.create("Topic", obj("extendId", id(e), "content", str(b, "content"), "imageUrls", arr(b, "image_urls"), "city", str(b, "city"),
                "likes", new JsonArray(), "recommends", new JsonArray(), "commentSum", 0, "award", 0, "awardTaken", false, "verifyStatus", 0));
        return ok(null);
    }

    Res topicVote(JsonObject b, String field, String again) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        // A caller already in the field's array gets the given message instead.
        if (arr(t, field).contains(new JsonPrimitive(id(e)))) return fail(again);
        // AddUnique appends the caller's id to likes or recommends.
        store.update("Topic", id(t), obj(field, obj("__op", "AddUnique", "objects", List.of(id(e)))));
        return ok(null);
    }

    Res topicWithdraw(JsonObject b) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        // Only the topic's author may take its award.
        if (!str(t, "extendId").equals(id(e))) return fail("只能领取自己话题的收益");
        // A zero award or one already taken is refused.
        if (num(t, "award") <= 0 || bool(t, "awardTaken")) return fail("暂无可领取的收益");
        // awardTaken is set before the balance is credited, with type 2.
        store.update("Topic", id(t), obj("awardTaken", true));
        balance(id(e), num(t, "award"), "话题收益", 2, id(t));
        return ok(null);
    }

    JsonObject commentRow(JsonObject c) { return obj("commentId", id(c), "content", str(c, "content"), "date", ms(c), "user", brief(ext(str(c, "extendId")))); }

    Res topicComment(JsonObject b) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        JsonObject c = store.create("TopicComment", obj("topicId", id(t), "extendId", id(e), "content", str(b, "content")));
        // commentSum goes up by one through an Increment op, and the new comment row is returned.
        store.update("Topic", id(t), obj("commentSum", obj("__op", "Increment", "amount", 1)));
        return ok(commentRow(c));
    }

    // ---- public welfare (PublicWelfare objects the app saves through LeanCloud) ----

    JsonObject welfare(JsonObject p) {
        JsonObject e = ext(str(p, "publisherId"));
        // comment_count goes out as a string; publisherName falls back to the user's display name.
        return obj("id", id(p), "title", str(p, "title"), "desc", str(p, "desc"), "comment_count", String.valueOf(num(p, "comment_count")),
                "verifyStatus", num(p, "verifyStatus"), "status", num(p, "status"), "location", str(p, "location"), "time", str(p, "time"),
                "publisherPhoneNum", str(e, "phoneNum"), "publisherName", str(p, "publisherName").isEmpty() ? showName(e) : str(p, "publisherName"),
                "headImgUrl", headImg(e), "publisherId", str(p, "publisherId"), "city", str(p, "city"), "createdAt", ms(p), "fileUrls", arr(p, "fileUrls"));
    }

    /** The caller's own posts (user_token), or the city's posts with the asked verifyStatus. */
    Res publishFindAll(JsonObject b) {
        JsonObject where = new JsonObject();
        // A non-empty user_token returns the caller's own posts and ignores city and verifyStatus.
        if (!me(b).isEmpty()) where.addProperty("publisherId", me(b));
        else {
            if (!str(b, "city").isEmpty()) where.addProperty("city", str(b, "city"));
            if (b.has("verifyStatus")) where.addProperty("verifyStatus", num(b, "verifyStatus"));
        }
        return list("PublicWelfare", where, "-createdAt", b, this::welfare);
    }

    Res publishDelete(JsonObject b) {
        JsonObject p = must("PublicWelfare", str(b, "id"), "内容不存在");
        // Only the publisher may delete a post.
        if (!str(p, "publisherId").equals(me(b))) return fail("只能删除自己发布的内容");
        store.delete("PublicWelfare", id(p));
        return ok(null);
    }

    JsonObject welfareComment(JsonObject c) {
        JsonObject e = ext(str(c, "extendId"));
        return obj("id", id(c), "desc", str(c, "desc"), "createdAt", ms(c), "showName", nameOrPhone(e), "headImgUrl", headImg(e));
    }

    Res publishCommentPost(JsonObject b) {
        JsonObject e = ext(b), p = must("PublicWelfare", str(b, "public_id"), "内容不存在");
        // The comment text arrives as content but is stored as desc.
        JsonObject c = store.create("PublicWelfareComment", obj("publicId", id(p), "extendId", id(e), "desc", str(b, "content")));
        store.update("PublicWelfare", id(p), obj("comment_count", obj("__op", "Increment", "amount", 1)));
        return ok(welfareComment(c));
    }

    // ---- coupons, orders, money ----

    /** 1 effective, 2 used, 3 overdue (period = end of validity, epoch ms). */
    static int couponState(JsonObject c) {
        // Used wins over expiry. "0" + period lets an empty period parse as 0, so an unused coupon
        // without a period counts as overdue (3).
        return bool(c, "used") ? 2 : Long.parseLong("0" + str(c, "period")) > System.currentTimeMillis() ? 1 : 3;
    }

    static JsonObject coupon(JsonObject c) {
        // value goes out as a string and checked is false on each row.
        return obj("id", id(c), "period", str(c, "period"), "desc", str(c, "desc"), "value", String.valueOf(num(c, "value")), "checked", false, "limit", arr(c, "limit"));
    }

    List<JsonObject> coupons(String ext, int state) {
        List<JsonObject> l = new ArrayList<>();
        // Newest first, filtered by state in memory.
        for (JsonObject c : store.find("Coupon", obj("extendId", ext), "-createdAt")) if (couponState(c) == state) l.add(c);
        return l;
    }

    static List<String> ids(JsonObject b, String k) {
        List<String> l = new ArrayList<>();
        arr(b, k).forEach(x -> l.add(x.getAsString()));
        return l;
    }

    /** Total (the demand's price), the chosen coupons' discount and what is left to pay, in fen. */
    int[] amounts(JsonObject a) {
        // Prices are in fen. Example: price 5000 with effective coupons of 1000 and 800 gives
        // {5000, 1800, 3200}; a 6000 coupon on 5000 is capped to {5000, 5000, 0}.
        int total = num(store.get("Demand", ref(a, "demand")), "price"), disc = 0;
        // Missing and non-effective coupons add nothing to the discount.
        for (String id : ids(a, "couponIds")) { JsonObject c = store.get("Coupon", id); if (c != null && couponState(c) == 1) disc += num(c, "value"); }
        disc = Math.min(disc, total);
        return new int[]{total, disc, total - disc};
    }

    Res orderPayInfo(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id")), e = ext(str(a, "applyerId"));
        // The offered coupons are the publisher's, as the publisher pays.
        List<JsonObject> cs = coupons(str(a, "publisherId"), 1);
        int max = 0;
        for (JsonObject c : cs) max = Math.max(max, num(c, "value"));
        // Once an order is paid its amount is shown; before that the amount is computed from the
        // current coupon choice.
        List<JsonObject> paid = store.find("Order", obj("applyId", id(a), "status", obj("$gte", 2)), null);
        return ok(obj("applyUser", obj("realName", showName(e), "phoneNum", str(e, "phoneNum"), "skillList", arr(e, "skillNameList")),
                "amount", String.valueOf(paid.isEmpty() ? amounts(a)[2] : num(paid.get(0), "amount")), "payMethods", List.of(0, 1, 2), "status", num(a, "payStatus"),
                "coupon", obj("couponList", rows(cs, AppApi::coupon), "maxValue", String.valueOf(max))));
    }

    Res orderCoupon(JsonObject b) {
        // The chosen coupon ids are saved on the application first, and amounts then reads them
        // from the updated row.
        int[] m = amounts(store.update("ApplyFor", id(apply(str(b, "apply_id"))), obj("couponIds", ids(b, "coupon_ids"))));
        return ok(obj("total_amount", String.valueOf(m[0]), "discount_amount", String.valueOf(m[1]), "pay_amount", String.valueOf(m[2])));
    }

    /** Balance pays at once (held until acceptance); WeChat (1) gets its app-pay fields, Alipay (2) an order string, and both stay unpaid. */
    Res orderCreate(JsonObject b) throws java.security.NoSuchAlgorithmException {
        JsonObject a = apply(str(b, "apply_id"));
        // Refused once payStatus reaches 2 (paid).
        if (num(a, "payStatus") >= 2) return fail("该订单已经支付");
        int[] m = amounts(a);
        int method = num(b, "pay_method");
        // Each method creates an order in status 1 first, for the discounted amount.
        String oid = id(store.create("Order", obj("applyId", id(a), "payerId", str(a, "publisherId"), "workerId", str(a, "applyerId"),
                "amount", m[2], "total", m[0], "couponIds", ids(a, "couponIds"), "payMethod", method, "status", 1)));
        if (method == 1) return ok(obj("wxPayInfo", wxPayInfo(oid)));
        // Any method other than 0 and 1 gets the order string.
        if (method != 0) return ok(obj("aliPayInfo", "out_trade_no=" + oid + "&total_amount=" + m[2]));
        // With too little balance the order stays in status 1 and success is false; coupons are
        // marked used later, by orderSuccess.
        boolean enough = num(ext(str(a, "publisherId")), "balance") >= m[2];
        if (enough) {
            balance(str(a, "publisherId"), -m[2], "订单支付", 5, oid);
            store.update("Order", oid, obj("status", 2));
            store.update("ApplyFor", id(a), obj("payStatus", 2));
        }
        return ok(obj("balancePayInfo", obj("price", String.valueOf(m[2]), "success", enough)));
    }

    /** WeChat's app-pay fields for an order, as JSON text, signed as WeChat signs them: MD5 of the sorted fields and the key. */
    private static String wxPayInfo(String oid) throws java.security.NoSuchAlgorithmException {
        // TreeMap sorts the keys, so the signed text runs appid, noncestr, package, partnerid,
        // prepayid, timestamp.
        TreeMap<String, String> p = new TreeMap<>(Map.of("appid", "YOUR_WX_APP_ID", "partnerid", "1900000000", "prepayid", "wx" + oid,
                "noncestr", newId(32), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay"));
        StringBuilder signed = new StringBuilder();
        p.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        // The key is appended after the final "&", and the MD5 is written as upper-case hex into
        // sign.
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest((signed + "key=stand-in").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        p.put("sign", HexFormat.of().withUpperCase().formatHex(md5));
        return GSON.toJson(p);
    }

    Res orderSuccess(JsonObject b) {
        // Marks the coupons of each paid order (status 2 or more) as used, skipping any that no
        // longer exist.
        for (JsonObject o : store.find("Order", obj("applyId", id(apply(str(b, "apply_id"))), "status", obj("$gte", 2)), null))
            for (String id : ids(o, "couponIds")) if (store.get("Coupon", id) != null) store.update("Coupon", id, obj("used", true));
        return ok(null);
    }

    static JsonObject moneyRow(String desc, String orderId, JsonObject o, int money) {
        // Sign becomes type, "0" income and "1" expense, with the amount unsigned: -3200 gives
        // type "1" and amount "3200".
        return obj("desc", desc, "orderId", orderId, "createdAt", ms(o), "type", money >= 0 ? "0" : "1", "amount", String.valueOf(Math.abs(money)));
    }

    Res moneyRecord(JsonObject b) {
        // A record without orderId shows its own objectId instead.
        return ok(obj("records", rows(page(store.find("BalanceRecord", obj("extendId", me(b)), "-createdAt"), b),
                r -> moneyRow(str(r, "desc"), str(r, "orderId").isEmpty() ? id(r) : str(r, "orderId"), r, num(r, "money")))));
    }

    /** Paid orders not yet accepted, for the payer and for the worker. */
    Res moneyTrusteeship(JsonObject b) {
        String me = me(b);
        // The worker sees held orders as income and the payer as an expense.
        return ok(rows(page(store.find("Order", obj("status", 2, "$or", List.of(obj("payerId", me), obj("workerId", me))), "-createdAt"), b),
                o -> moneyRow("订单托管中", id(o), o, me.equals(str(o, "workerId")) ? num(o, "amount") : -num(o, "amount"))));
    }

    /** amount is in whole yuan; the balance is kept in fen. */
    Res withdrawCreated(JsonObject b) {
        JsonObject e = ext(b);
        // Example: amount 12 gives 1200 fen; zero or a negative amount is refused.
        int fen = num(b, "amount") * 100;
        if (fen <= 0) return fail("请输入提现金额");
        if (fen > num(e, "balance")) return fail("余额不足");
        JsonObject w = store.create("Withdraw", obj("extendId", id(e), "amount", fen, "type", num(b, "type"), "account_name", str(b, "account_name"),
                "account_id", str(b, "account_id"), "status", 0));
        // The balance is deducted when the request is made, with type 4, while the Withdraw row
        // stays at status 0.
        balance(id(e), -fen, "提现", 4, id(w));
        return ok(null);
    }
}
