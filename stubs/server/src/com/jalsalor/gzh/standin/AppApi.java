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
}
