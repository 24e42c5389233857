// Stand-in for the app's own API server (ZBService; the server can't be had here): POST endpoints
// with a JSON body, answering the BaseOutPut envelope {"code": 0 (ok) or 1, "msg", "data"}.
// user_token is the UserExtend objectId. Reads and writes the same Store as the LeanCloud part.
package com.jalsalor.gzh.standin;

import com.google.gson.*;
import com.jalsalor.gzh.standin.StandInServer.Req;
import com.jalsalor.gzh.standin.StandInServer.Res;

import java.text.SimpleDateFormat;
import java.util.*;

final class AppApi {
    private static final int PAGE = 30;
    private final StandInServer srv;
    private final Store store;

    AppApi(StandInServer srv) { this.srv = srv; this.store = srv.store; }

    static Res ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", data == null ? new JsonObject() : data);
        return new Res(200, o);
    }

    static Res fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return new Res(200, o);
    }

    private static final class Fail extends RuntimeException { Fail(String m) { super(m); } }

    Res handle(Req r) {
        JsonObject b = r.json();
        try {
            switch (r.path) {
                case "/skill": return ok(skills());
                case "/skill/save": return skillSave(b);
                case "/config/version": return version(b);
                case "/config/find": return ok(obj("loginAction", bool(config(), "loginAction")));
                case "/coupon/login": return couponLogin(b);
                case "/extend/bindCid": update("UserExtend", ext(b), obj("cid", b.get("cid"))); return ok(null);
                case "/user/extend": return ok(user(ext(b)));
                case "/weather/city": return weather(b);
                case "/worker/findAll": return workers(b, false);
                case "/worker/search": return workers(b, true);
                case "/demand/post": return demandPost(b);
                case "/demand/findAll": return demandFindAll(b);
                case "/demand/detail": return demandDetail(b);
                case "/demand/acceptance": return acceptance(b);
                case "/apply/demand": return applyDemand(b);
                case "/apply/findAll": return applyFindAll(b);
                case "/apply/detail": return applyDetail(b);
                case "/apply/agree": return applyAgree(b);
                case "/message/findAll": return messages(b);
                case "/chat/joinCity": return joinCity(b);
                case "/chat/cityChatList": return cityChatList(b);
                case "/chat/addChatRecord": return addChatRecord(b);
                case "/chat/userChatList": return userChatList(b);
                case "/chat/userInfos": return userInfos(b);
                case "/topic/find": return topics(b, false);
                case "/topic/owner": return topics(b, true);
                case "/topic/post": return topicPost(b);
                case "/topic/like": return topicVote(b, "likes", "您已经点过赞了");
                case "/topic/recommend": return topicVote(b, "recommends", "您已经推荐过了");
                case "/topic/withdraw": return topicWithdraw(b);
                case "/topic/comment": return topicComment(b);
                case "/topic/commentList": return topicComments(b);
                case "/publish/findAll": return publishFindAll(b);
                case "/publish/delete": return publishDelete(b);
                case "/publish/comment/findAll": return publishComments(b);
                case "/publish/comment/post": return publishComment(b);
                case "/coupon/effective": return coupons(b, 1);
                case "/coupon/used": return coupons(b, 2);
                case "/coupon/overdue": return coupons(b, 3);
                case "/order/payInfo": return payInfo(b);
                case "/order/coupon": return orderCoupon(b);
                case "/order/create": return orderCreate(b);
                case "/order/success": return orderSuccess(b);
                case "/money/record": return moneyRecord(b);
                case "/money/trusteeship": return trusteeship(b);
                case "/withdraw/created": return withdraw(b);
            }
        } catch (Fail f) {
            return fail(f.getMessage());
        }
        return new Res(404, fail("no such endpoint " + r.path).body, "application/json; charset=utf-8");
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Store.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        try { return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String ms(JsonObject o) { return String.valueOf(Store.millis(str(o, "createdAt"))); }

    private JsonObject ext(JsonObject b) {
        JsonObject e = store.get("UserExtend", str(b, "user_token"));
        if (e == null) throw new Fail("用户不存在");
        return e;
    }

    private JsonObject update(String c, JsonObject o, JsonObject ch) { return store.update(c, str(o, "objectId"), ch); }

    private JsonObject config() {
        List<JsonObject> l = store.find("Config", null, "createdAt");
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    static String showName(JsonObject e) {
        String n = str(e, "realName");
        return n.isEmpty() ? str(e, "nickname") : n;
    }

    static String headImg(JsonObject e) {
        String h = str(e, "headImg");
        return h.isEmpty() ? str(e, "headimgurl") : h;
    }

    /** api.response.User (also chatkit's ConversationMember) from a UserExtend. */
    static JsonObject user(JsonObject e) {
        JsonObject u = obj("userToken", str(e, "objectId"), "showName", showName(e), "headImgUrl", headImg(e), "phoneNum", str(e, "phoneNum"),
                "personalDesc", str(e, "personal_desc"), "video_desc", str(e, "video_desc"), "balance", num(e, "balance"), "score", num(e, "score"),
                "gender", num(e, "sex"), "sex", num(e, "sex"), "city", str(e, "lastLoginCity"));
        for (String[] k : new String[][]{{"skillNameList", "skillNameList"}, {"skillIdList", "skillIdList"}, {"skillGroupIdList", "skillGroupIdList"}, {"descImgs", "img_desc"}, {"licenceImg", "img_license_desc"}})
            u.add(k[0], arr(e, k[1]));
        return u;
    }

    // ---- skills, config ----

    /** The catalogue as api.response.Skill rows, ordered by group: id, cName, imgUrl, gId, gPointer{gId, gName}. */
    JsonArray skills() {
        JsonArray out = new JsonArray();
        for (JsonElement g : srv.data("skills.json").getAsJsonArray()) {
            JsonObject go = g.getAsJsonObject();
            for (JsonElement s : go.getAsJsonArray("skills"))
                out.add(obj("id", s.getAsJsonArray().get(0).getAsString(), "cName", s.getAsJsonArray().get(1).getAsString(), "imgUrl", "",
                        "gId", go.get("gId").getAsInt(), "gPointer", obj("gId", go.get("gId").getAsInt(), "gName", go.get("gName").getAsString())));
        }
        return out;
    }

    private JsonObject skill(String id) {
        for (JsonElement s : skills()) if (str(s.getAsJsonObject(), "id").equals(id)) return s.getAsJsonObject();
        throw new Fail("技能不存在: " + id);
    }

    private Res skillSave(JsonObject b) {
        JsonObject e = ext(b);
        JsonArray ids = new JsonArray(), gids = new JsonArray(), names = new JsonArray();
        for (JsonElement id : arr(b, "skillIds")) {
            JsonObject s = skill(id.getAsString());
            ids.add(id.getAsString());
            gids.add(str(s, "gId"));
            names.add(str(s, "cName"));
        }
        update("UserExtend", e, obj("skillIdList", ids, "skillGroupIdList", gids, "skillNameList", names));
        return ok(obj("skillIds", ids, "skillGroupId", gids, "skillNameList", names));
    }

    private Res version(JsonObject b) {
        JsonObject best = null;
        for (JsonObject v : store.find("GVersion", null, "-versionCode"))
            if (!v.has("platform") || num(v, "platform") == num(b, "platform")) { best = v; break; }
        if (best == null) return fail("没有版本信息");
        String url = str(best, "fileUrl");
        return ok(obj("versionCode", num(best, "versionCode"), "force", num(best, "force"), "fileUrl", url.startsWith("/") ? srv.baseUrl() + url : url, "desc", str(best, "message")));
    }

    /** The login coupon named in Config.loginCoupon, given once per user. */
    private Res couponLogin(JsonObject b) {
        JsonObject e = ext(b), c = config().getAsJsonObject("loginCoupon");
        if (c == null) return fail("暂无登录优惠券");
        JsonObject where = obj("extendId", str(e, "objectId"), "source", "login");
        if (store.find("Coupon", where, null).isEmpty()) {
            long until = System.currentTimeMillis() + num(c, "days") * 86_400_000L;
            store.create("Coupon", obj("extendId", str(e, "objectId"), "source", "login", "value", num(c, "value"), "limit", arr(c, "limit"),
                    "desc", str(c, "desc"), "period", String.valueOf(until), "used", false));
        }
        return ok(null);
    }

    private Res weather(JsonObject b) {
        JsonObject w = srv.data("weather.json").getAsJsonObject();
        JsonObject city = w.getAsJsonObject(str(b, "city"));
        if (city == null) return ok(obj("result", null));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        for (JsonElement d : city.getAsJsonArray("future")) {
            d.getAsJsonObject().addProperty("date", f.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ok(obj("result", city));
    }

    // ---- shared pieces ----

    private static JsonObject ptr(String c, String id) { return obj("__type", "Pointer", "className", c, "objectId", id); }

    private JsonObject must(String c, String id, String msg) {
        JsonObject o = store.get(c, id);
        if (o == null) throw new Fail(msg);
        return o;
    }

    /** One page (30 rows, page from 0) of a list. */
    private static <T> List<T> page(List<T> all, JsonObject b) {
        int from = Math.min(all.size(), num(b, "page") * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private JsonArray rows(List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(f.apply(o)));
        return a;
    }

    private JsonObject extOrEmpty(String id) {
        JsonObject e = store.get("UserExtend", id);
        return e == null ? new JsonObject() : e;
    }

    private void balance(String extId, int money, String desc, int type, String orderId) {
        store.update("UserExtend", extId, obj("balance", obj("__op", "Increment", "amount", money)));
        store.create("BalanceRecord", obj("extendId", extId, "money", money, "desc", desc, "type", type, "orderId", orderId, "dateTime", System.currentTimeMillis()));
    }

    private void message(JsonObject apply, int status, String to, String content) {
        store.create("Message", obj("applyer", apply.get("applyer"), "publisher", ptr("UserExtend", str(apply, "publisherId")), "demand", apply.get("demand"),
                "applyerId", str(apply, "applyerId"), "publisherId", str(apply, "publisherId"), "applyForId", str(apply, "objectId"),
                "status", status, "receiverId", to, "content", content));
    }

    // ---- workers ----

    private Res workers(JsonObject b, boolean search) {
        String city = str(b, "city"), q = str(b, "content"), sid = str(b, "skill_id"), gid = str(b, "skill_group_id");
        JsonObject where = obj("skillNameList", obj("$exists", true));
        if (!city.isEmpty()) where.addProperty("lastLoginCity", city);
        if (!search && !sid.isEmpty()) where.addProperty("skillIdList", sid);
        if (!search && !gid.isEmpty()) where.addProperty("skillGroupIdList", gid);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : store.find("UserExtend", where, "-updatedAt")) {
            JsonObject u = user(e);
            if (!search || q.isEmpty() || (str(u, "showName") + str(u, "phoneNum") + str(u, "personalDesc") + str(u, "skillNameList")).contains(q)) l.add(e);
        }
        return ok(rows(search ? l : page(l, b), AppApi::user));
    }

    // ---- demands and applications ----

    /** api.response.Demand from a LeanCloud Demand (createdAt in epoch ms, also as createAt). */
    JsonObject demand(JsonObject d) {
        JsonObject p = extOrEmpty(str(d, "userID"));
        String name = showName(p);
        JsonObject r = obj("objectId", str(d, "objectId"), "userID", str(d, "userID"), "title", str(d, "title"), "desc", str(d, "desc"),
                "city", str(d, "city"), "county", str(d, "county"), "address", str(d, "address"), "price", num(d, "price"),
                "isFinish", num(d, "isFinish"), "status", num(d, "status"), "createdAt", ms(d), "createAt", ms(d),
                "showName", name.isEmpty() ? str(d, "publisherName") : name, "phone", str(d, "phone"), "headImgUrl", headImg(p));
        for (String k : new String[]{"fileUrls", "skillNameList", "skillIdList", "skillGroupIdList"}) r.add(k, arr(d, k));
        return r;
    }

    private Res demandPost(JsonObject b) {
        JsonObject e = ext(b);
        JsonArray ids = new JsonArray(), gids = new JsonArray(), names = new JsonArray();
        for (JsonElement id : arr(b, "skillIdList")) {
            JsonObject s = skill(id.getAsString());
            ids.add(id.getAsString());
            gids.add(str(s, "gId"));
            names.add(str(s, "cName"));
        }
        String desc = str(b, "desc"), title = str(b, "title");
        if (desc.trim().isEmpty()) return fail("请输入需求描述");
        if (title.isEmpty()) title = names.size() > 0 ? names.get(0).getAsString() : desc.substring(0, Math.min(12, desc.length()));
        store.create("Demand", obj("userID", str(e, "objectId"), "title", title, "desc", desc, "city", str(b, "city"), "county", str(b, "county"),
                "address", str(b, "address"), "fileUrls", arr(b, "fileUrls"), "skillIdList", ids, "skillGroupIdList", gids, "skillNameList", names,
                "phone", str(e, "phoneNum"), "publisherName", showName(e), "price", num(b, "price"), "status", 0, "isFinish", 0));
        return ok(null);
    }

    /** The city's demands, or with is_filter only the caller's own. */
    private Res demandFindAll(JsonObject b) {
        JsonObject where = new JsonObject();
        if (bool(b, "is_filter") && !str(b, "user_token").isEmpty()) where.addProperty("userID", str(b, "user_token"));
        else if (!str(b, "city").isEmpty()) where.addProperty("city", str(b, "city"));
        return ok(rows(page(store.find("Demand", where, "-createdAt"), b), this::demand));
    }

    private List<JsonObject> applies(String demandId) { return store.find("ApplyFor", obj("demand", ptr("Demand", demandId)), "createdAt"); }

    /** api.response.Applyer: the applicant (objectId = its UserExtend id) and the application (applyId). */
    private JsonObject applyer(JsonObject a) {
        JsonObject e = extOrEmpty(str(a, "applyerId"));
        JsonObject r = obj("objectId", str(a, "applyerId"), "applyId", str(a, "objectId"), "showName", showName(e), "phoneNum", str(e, "phoneNum"),
                "headImgUrl", headImg(e), "status", num(a, "status"), "finish", num(a, "status") >= 3);
        r.add("skillNames", arr(e, "skillNameList"));
        return r;
    }

    /** For the publisher: the agreed applicant, else all applicants; for an applicant: their own application. */
    private Res demandDetail(JsonObject b) {
        JsonObject d = must("Demand", str(b, "id"), "需求不存在");
        String me = str(b, "user_token");
        JsonObject r = obj("demand", demand(d));
        JsonArray list = new JsonArray();
        for (JsonObject a : applies(str(d, "objectId"))) {
            if (me.equals(str(d, "userID"))) {
                if (num(a, "status") >= 2) r.add("applyer", applyer(a));
                list.add(applyer(a));
            } else if (me.equals(str(a, "applyerId"))) r.add("applyerInfo", applyer(a));
        }
        r.add("applyList", r.has("applyer") ? new JsonArray() : list);
        return ok(r);
    }

    private Res applyDemand(JsonObject b) {
        JsonObject e = ext(b), d = must("Demand", str(b, "demand_id"), "需求不存在");
        String me = str(e, "objectId");
        if (me.equals(str(d, "userID"))) return fail("不能申请自己发布的需求");
        for (JsonObject a : applies(str(d, "objectId"))) if (me.equals(str(a, "applyerId"))) return fail("您已申请过该需求");
        JsonObject a = store.create("ApplyFor", obj("applyer", ptr("UserExtend", me), "demand", ptr("Demand", str(d, "objectId")),
                "applyerId", me, "publisherId", str(d, "userID"), "status", 1, "payStatus", 0));
        String name = showName(e).isEmpty() ? str(e, "phoneNum") : showName(e);
        message(a, 1, str(d, "userID"), name + "申请接单：" + str(d, "title"));
        return ok(null);
    }

    /** The caller's applications with the given status, as Demand rows (status = application status). */
    private Res applyFindAll(JsonObject b) {
        JsonObject where = obj("applyerId", str(b, "user_token"));
        if (b.has("status")) where.addProperty("status", num(b, "status"));
        JsonArray out = new JsonArray();
        for (JsonObject a : page(store.find("ApplyFor", where, "-createdAt"), b)) {
            JsonObject d = store.get("Demand", str(a.getAsJsonObject("demand"), "objectId"));
            if (d == null) continue;
            JsonObject r = demand(d);
            r.addProperty("status", num(a, "status"));
            r.addProperty("applyId", str(a, "objectId"));
            out.add(r);
        }
        return ok(out);
    }

    private JsonObject apply(String id) { return must("ApplyFor", id, "申请不存在"); }

    private Res applyDetail(JsonObject b) {
        JsonObject a = apply(str(b, "content_id"));
        JsonObject d = store.get("Demand", str(a.getAsJsonObject("demand"), "objectId"));
        return ok(obj("applyer", applyer(a), "demand", d == null ? null : demand(d), "applyList", new JsonArray()));
    }

    private Res applyAgree(JsonObject b) {
        JsonObject a = apply(str(b, "content_id"));
        if (num(a, "status") >= 2) return fail("已同意过该申请");
        String did = str(a.getAsJsonObject("demand"), "objectId");
        for (JsonObject o : applies(did)) if (num(o, "status") >= 2) return fail("该需求已有接单人");
        a = store.update("ApplyFor", str(a, "objectId"), obj("status", 2));
        store.update("Demand", did, obj("status", 2));
        message(a, 2, str(a, "applyerId"), "您的接单申请已被同意：" + str(store.get("Demand", did), "title"));
        return ok(null);
    }

    /** The publisher accepts the work: the application and demand finish, money held for it goes to the worker. */
    private Res acceptance(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id"));
        if (!str(b, "user_token").isEmpty() && !str(b, "user_token").equals(str(a, "publisherId"))) return fail("只有发布者可以验收");
        String did = str(a.getAsJsonObject("demand"), "objectId");
        a = store.update("ApplyFor", str(a, "objectId"), obj("status", 3));
        store.update("Demand", did, obj("status", 3, "isFinish", 1));
        for (JsonObject o : store.find("Order", obj("applyId", str(a, "objectId"), "status", 2), null)) {
            store.update("Order", str(o, "objectId"), obj("status", 3));
            balance(str(a, "applyerId"), num(o, "amount"), "订单收入", 3, str(o, "objectId"));
        }
        message(a, 5, str(a, "applyerId"), "需求已验收通过：" + str(store.get("Demand", did), "title"));
        return ok(null);
    }

    /** Messages to the caller: type 1 (an application to the caller's demand, contentId = application id), else type 0 (contentId = demand id). */
    private Res messages(JsonObject b) {
        return ok(rows(page(store.find("Message", obj("receiverId", str(b, "user_token")), "-createdAt"), b), m -> {
            boolean apply = num(m, "status") == 1;
            return obj("type", apply ? 1 : 0, "content", str(m, "content"), "contentId", apply ? str(m, "applyForId") : str(m.getAsJsonObject("demand"), "objectId"),
                    "createAt", ms(m), "status", num(m, "status"));
        }));
    }

    // ---- chat ----

    private Res joinCity(JsonObject b) {
        JsonObject e = ext(b);
        String city = str(b, "city_name");
        if (city.isEmpty()) return fail("城市为空");
        List<JsonObject> cs = store.find("ConversionCity", obj("name", city), null);
        JsonObject c = cs.isEmpty() ? store.create("ConversionCity", obj("name", city, "conversionId", Store.newId(24))) : cs.get(0);
        String me = str(e, "objectId");
        if (store.find("ConversionUser", obj("userId", me, "cityName", city), null).isEmpty())
            store.create("ConversionUser", obj("userId", me, "phoneNum", str(e, "phoneNum"), "cityName", city, "conversionId", str(c, "conversionId"),
                    "clientId", str(b, "client_id"), "member", ptr("UserExtend", me)));
        return ok(obj("conversationId", str(c, "conversionId"), "name", city));
    }

    private Res cityChatList(JsonObject b) {
        return ok(rows(store.find("ConversionUser", obj("userId", str(b, "user_token")), "-createdAt"),
                u -> obj("conversationId", str(u, "conversionId"), "name", str(u, "cityName"))));
    }

    private Res addChatRecord(JsonObject b) {
        String a = str(b, "user_token"), o = str(b, "send_token");
        if (a.isEmpty() || o.isEmpty() || a.equals(o)) return fail("参数错误");
        for (String[] p : new String[][]{{a, o}, {o, a}}) {
            List<JsonObject> l = store.find("ChatRecord", obj("userToken", p[0], "otherToken", p[1]), null);
            JsonObject ch = obj("userToken", p[0], "otherToken", p[1], "updateTime", System.currentTimeMillis());
            if (l.isEmpty()) store.create("ChatRecord", ch); else store.update("ChatRecord", str(l.get(0), "objectId"), ch);
        }
        return ok(null);
    }

    private Res userChatList(JsonObject b) {
        return ok(rows(page(store.find("ChatRecord", obj("userToken", str(b, "user_token")), "-updateTime"), b),
                r -> obj("userInfo", user(extOrEmpty(str(r, "otherToken"))), "updateTime", str(r, "updateTime"))));
    }

    /** ConversationMember rows: the members of city_name's group chat, or the users named by user_token(s). */
    private Res userInfos(JsonObject b) {
        List<JsonObject> l = new ArrayList<>();
        if (!str(b, "city_name").isEmpty()) {
            for (JsonObject u : store.find("ConversionUser", obj("cityName", str(b, "city_name")), "createdAt")) l.add(extOrEmpty(str(u, "userId")));
        } else {
            JsonArray ids = arr(b, "user_tokens");
            if (!str(b, "user_token").isEmpty()) ids.add(str(b, "user_token"));
            for (JsonElement id : ids) { JsonObject e = store.get("UserExtend", id.getAsString()); if (e != null) l.add(e); }
        }
        return ok(rows(l, AppApi::user));
    }

    // ---- topics ----

    private static JsonObject brief(JsonObject e) { return obj("showName", showName(e), "headImgUrl", headImg(e), "userToken", str(e, "objectId")); }

    private JsonObject topic(JsonObject t) {
        JsonObject r = obj("topicId", str(t, "objectId"), "content", str(t, "content"), "date", ms(t), "city", str(t, "city"),
                "commentSum", String.valueOf(num(t, "commentSum")), "likeSum", String.valueOf(arr(t, "likes").size()),
                "recommendSum", String.valueOf(arr(t, "recommends").size()), "award", String.valueOf(num(t, "award")),
                "itemType", arr(t, "imageUrls").size() > 0 ? 1 : 0, "publisher", brief(extOrEmpty(str(t, "extendId"))));
        r.add("imageUrls", arr(t, "imageUrls"));
        return r;
    }

    private Res topics(JsonObject b, boolean own) {
        JsonObject where = new JsonObject();
        if (own) where.addProperty("extendId", str(b, "user_token"));
        else if (!str(b, "city").isEmpty()) where.addProperty("city", str(b, "city"));
        return ok(rows(page(store.find("Topic", where, "-createdAt"), b), this::topic));
    }

    private Res topicPost(JsonObject b) {
        JsonObject e = ext(b);
        if (str(b, "content").isEmpty() && arr(b, "image_urls").size() == 0) return fail("请输入话题内容");
        store.create("Topic", obj("extendId", str(e, "objectId"), "content", str(b, "content"), "imageUrls", arr(b, "image_urls"), "city", str(b, "city"),
                "likes", new JsonArray(), "recommends", new JsonArray(), "commentSum", 0, "award", 0, "awardTaken", false, "verifyStatus", 0));
        return ok(null);
    }

    private Res topicVote(JsonObject b, String field, String again) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        for (JsonElement x : arr(t, field)) if (x.getAsString().equals(str(e, "objectId"))) return fail(again);
        store.update("Topic", str(t, "objectId"), obj(field, obj("__op", "AddUnique", "objects", List.of(str(e, "objectId")))));
        return ok(null);
    }

    private Res topicWithdraw(JsonObject b) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        if (!str(t, "extendId").equals(str(e, "objectId"))) return fail("只能领取自己话题的收益");
        if (num(t, "award") <= 0 || bool(t, "awardTaken")) return fail("暂无可领取的收益");
        store.update("Topic", str(t, "objectId"), obj("awardTaken", true));
        balance(str(e, "objectId"), num(t, "award"), "话题收益", 2, str(t, "objectId"));
        return ok(null);
    }

    private JsonObject commentRow(JsonObject c) {
        return obj("commentId", str(c, "objectId"), "content", str(c, "content"), "date", ms(c), "user", brief(extOrEmpty(str(c, "extendId"))));
    }

    private Res topicComment(JsonObject b) {
        JsonObject e = ext(b), t = must("Topic", str(b, "topic_id"), "话题不存在");
        if (str(b, "content").trim().isEmpty()) return fail("请输入评论内容");
        JsonObject c = store.create("TopicComment", obj("topicId", str(t, "objectId"), "extendId", str(e, "objectId"), "content", str(b, "content")));
        store.update("Topic", str(t, "objectId"), obj("commentSum", obj("__op", "Increment", "amount", 1)));
        return ok(commentRow(c));
    }

    private Res topicComments(JsonObject b) {
        return ok(rows(page(store.find("TopicComment", obj("topicId", str(b, "topic_id")), "-createdAt"), b), this::commentRow));
    }

    // ---- public welfare ----

    private JsonObject welfare(JsonObject p) {
        JsonObject e = extOrEmpty(str(p, "publisherId"));
        JsonObject r = obj("id", str(p, "objectId"), "title", str(p, "title"), "desc", str(p, "desc"), "comment_count", String.valueOf(num(p, "comment_count")),
                "verifyStatus", num(p, "verifyStatus"), "status", num(p, "status"), "location", str(p, "location"), "time", str(p, "time"),
                "publisherPhoneNum", str(e, "phoneNum"), "publisherName", str(p, "publisherName").isEmpty() ? showName(e) : str(p, "publisherName"),
                "headImgUrl", headImg(e), "publisherId", str(p, "publisherId"), "city", str(p, "city"), "createdAt", ms(p));
        r.add("fileUrls", arr(p, "fileUrls"));
        return r;
    }

    /** The caller's own posts (user_token), or the city's posts with the asked verifyStatus. */
    private Res publishFindAll(JsonObject b) {
        JsonObject where = new JsonObject();
        if (!str(b, "user_token").isEmpty()) where.addProperty("publisherId", str(b, "user_token"));
        else {
            if (!str(b, "city").isEmpty()) where.addProperty("city", str(b, "city"));
            if (b.has("verifyStatus")) where.addProperty("verifyStatus", num(b, "verifyStatus"));
        }
        return ok(rows(page(store.find("PublicWelfare", where, "-createdAt"), b), this::welfare));
    }

    private Res publishDelete(JsonObject b) {
        JsonObject p = must("PublicWelfare", str(b, "id"), "内容不存在");
        if (!str(p, "publisherId").equals(str(b, "user_token"))) return fail("只能删除自己发布的内容");
        store.delete("PublicWelfare", str(p, "objectId"));
        return ok(null);
    }

    private JsonObject welfareComment(JsonObject c) {
        JsonObject e = extOrEmpty(str(c, "extendId"));
        return obj("id", str(c, "objectId"), "desc", str(c, "desc"), "createdAt", ms(c), "showName", showName(e).isEmpty() ? str(e, "phoneNum") : showName(e), "headImgUrl", headImg(e));
    }

    private Res publishComments(JsonObject b) {
        return ok(rows(page(store.find("PublicWelfareComment", obj("publicId", str(b, "public_id")), "-createdAt"), b), this::welfareComment));
    }

    private Res publishComment(JsonObject b) {
        JsonObject e = ext(b), p = must("PublicWelfare", str(b, "public_id"), "内容不存在");
        if (str(b, "content").trim().isEmpty()) return fail("请输入评论内容");
        JsonObject c = store.create("PublicWelfareComment", obj("publicId", str(p, "objectId"), "extendId", str(e, "objectId"), "desc", str(b, "content")));
        store.update("PublicWelfare", str(p, "objectId"), obj("comment_count", obj("__op", "Increment", "amount", 1)));
        return ok(welfareComment(c));
    }

    // ---- coupons, orders, money ----

    private static int couponState(JsonObject c) {
        if (bool(c, "used")) return 2;
        return Long.parseLong(str(c, "period").isEmpty() ? "0" : str(c, "period")) > System.currentTimeMillis() ? 1 : 3;
    }

    private static JsonObject coupon(JsonObject c) {
        JsonObject r = obj("id", str(c, "objectId"), "period", str(c, "period"), "desc", str(c, "desc"), "value", String.valueOf(num(c, "value")), "checked", false);
        r.add("limit", arr(c, "limit"));
        return r;
    }

    private List<JsonObject> couponsOf(String ext, int state) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : store.find("Coupon", obj("extendId", ext), "-createdAt")) if (couponState(c) == state) l.add(c);
        return l;
    }

    private Res coupons(JsonObject b, int state) { return ok(rows(page(couponsOf(str(b, "user_token"), state), b), AppApi::coupon)); }

    private static List<String> ids(JsonObject b, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = b.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
        else for (String s : str(b, k).replaceAll("[\\[\\]\\s]", "").split(",")) if (!s.isEmpty()) l.add(s);
        return l;
    }

    /** Total (the demand's price), the chosen coupons' discount and what is left to pay, in fen. */
    private int[] amounts(JsonObject a) {
        JsonObject d = store.get("Demand", str(a.getAsJsonObject("demand"), "objectId"));
        int total = num(d, "price"), disc = 0;
        for (String id : ids(a, "couponIds")) { JsonObject c = store.get("Coupon", id); if (c != null && couponState(c) == 1) disc += num(c, "value"); }
        disc = Math.min(disc, total);
        return new int[]{total, disc, total - disc};
    }

    private Res payInfo(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id")), e = extOrEmpty(str(a, "applyerId"));
        List<JsonObject> cs = couponsOf(str(a, "publisherId"), 1);
        int max = 0;
        for (JsonObject c : cs) max = Math.max(max, num(c, "value"));
        JsonObject u = obj("realName", showName(e), "phoneNum", str(e, "phoneNum"));
        u.add("skillList", arr(e, "skillNameList"));
        int[] m = amounts(a);
        return ok(obj("applyUser", u, "amount", String.valueOf(m[2]), "payMethods", List.of(0, 1, 2), "status", num(a, "payStatus"),
                "coupon", obj("couponList", rows(cs, AppApi::coupon), "maxValue", String.valueOf(max))));
    }

    private Res orderCoupon(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id"));
        a = store.update("ApplyFor", str(a, "objectId"), obj("couponIds", ids(b, "coupon_ids")));
        int[] m = amounts(a);
        return ok(obj("total_amount", String.valueOf(m[0]), "discount_amount", String.valueOf(m[1]), "pay_amount", String.valueOf(m[2])));
    }

    /** Balance pays at once (the money is held until acceptance); WeChat and Alipay get an order string and stay unpaid. */
    private Res orderCreate(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id"));
        if (num(a, "payStatus") >= 2) return fail("该订单已经支付");
        int[] m = amounts(a);
        int method = num(b, "pay_method");
        JsonObject o = store.create("Order", obj("applyId", str(a, "objectId"), "payerId", str(a, "publisherId"), "workerId", str(a, "applyerId"),
                "amount", m[2], "total", m[0], "couponIds", ids(a, "couponIds"), "payMethod", method, "status", 1));
        String oid = str(o, "objectId");
        if (method == 0) {
            JsonObject payer = extOrEmpty(str(a, "publisherId"));
            boolean enough = num(payer, "balance") >= m[2];
            if (enough) {
                balance(str(a, "publisherId"), -m[2], "订单支付", 5, oid);
                store.update("Order", oid, obj("status", 2));
                store.update("ApplyFor", str(a, "objectId"), obj("payStatus", 2));
            }
            return ok(obj("balancePayInfo", obj("price", String.valueOf(m[2]), "success", enough)));
        }
        String info = "out_trade_no=" + oid + "&total_amount=" + m[2];
        return ok(method == 1 ? obj("wxPayInfo", info) : obj("aliPayInfo", info));
    }

    /** After a paid order the chosen coupons count as used. */
    private Res orderSuccess(JsonObject b) {
        JsonObject a = apply(str(b, "apply_id"));
        for (JsonObject o : store.find("Order", obj("applyId", str(a, "objectId"), "status", obj("$gte", 2)), null))
            for (String id : ids(o, "couponIds")) if (store.get("Coupon", id) != null) store.update("Coupon", id, obj("used", true));
        return ok(null);
    }

    private static JsonObject moneyRow(String desc, String orderId, JsonObject o, int money) {
        return obj("desc", desc, "orderId", orderId, "createdAt", ms(o), "type", money >= 0 ? "0" : "1", "amount", String.valueOf(Math.abs(money)));
    }

    private Res moneyRecord(JsonObject b) {
        return ok(obj("records", rows(page(store.find("BalanceRecord", obj("extendId", str(b, "user_token")), "-createdAt"), b),
                r -> moneyRow(str(r, "desc"), str(r, "orderId").isEmpty() ? str(r, "objectId") : str(r, "orderId"), r, num(r, "money")))));
    }

    /** Paid orders not yet accepted, for the payer and for the worker. */
    private Res trusteeship(JsonObject b) {
        String me = str(b, "user_token");
        JsonObject where = obj("status", 2, "$or", List.of(obj("payerId", me), obj("workerId", me)));
        return ok(rows(page(store.find("Order", where, "-createdAt"), b), o -> moneyRow("订单托管中", str(o, "objectId"), o,
                me.equals(str(o, "workerId")) ? num(o, "amount") : -num(o, "amount"))));
    }

    /** amount is in yuan (whole number); the balance is kept in fen. */
    private Res withdraw(JsonObject b) {
        JsonObject e = ext(b);
        int fen = num(b, "amount") * 100;
        if (fen <= 0) return fail("请输入提现金额");
        if (fen > num(e, "balance")) return fail("余额不足");
        JsonObject w = store.create("Withdraw", obj("extendId", str(e, "objectId"), "amount", fen, "type", num(b, "type"),
                "account_name", str(b, "account_name"), "account_id", str(b, "account_id"), "status", 0));
        balance(str(e, "objectId"), -fen, "提现", 4, str(w, "objectId"));
        return ok(null);
    }
}
