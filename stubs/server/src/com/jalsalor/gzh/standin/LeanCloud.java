// Stand-in for LeanCloud's REST API /1.1/ (the service can't be had here), as storage-core 6.5.x
// talks it: classes (find/count/create/update/fetch/delete with where, order, include, limit, skip),
// users (sign-up, SMS login code, login by phone and code, /users/me), files (fileTokens, the s3-style
// upload back to this server, fileCallback), installations and push. Errors are {"code","error"}.
package com.jalsalor.gzh.standin;

import com.google.gson.*;
import com.jalsalor.gzh.standin.StandInServer.Req;
import com.jalsalor.gzh.standin.StandInServer.Res;

import java.security.SecureRandom;
import java.util.*;

import static com.jalsalor.gzh.standin.Store.*;

/**
 * Answers LeanCloud REST calls from the shared in-memory Store: handle routes on the first path
 * segment after /1.1/, each branch reads or writes the store, and out strips password and
 * sessionToken from the copy that goes back.
 */
final class LeanCloud {
    private final StandInServer srv;
    private final Store store;
    private final SecureRandom rnd = new SecureRandom();

    LeanCloud(StandInServer srv) { this.srv = srv; this.store = srv.store; }

    static Res error(int http, int code, String msg) { return new Res(http, obj("code", code, "error", msg)); }

    /**
     * No app ID or key header is read, so every request is served, whereas LeanCloud rejects
     * requests without valid app credentials.
     */
    Res handle(Req r) {
        String[] p = r.path.substring("/1.1/".length()).split("/");
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        switch (p[0]) {
            case "classes":
                if (p.length == 2) return get ? find(p[1], r) : p[1].equals("_User") ? signUp(r.json()) : created(store.create(p[1], r.json()), r);
                if (p.length == 3) return object(p[1], p[2], r);
                break;
            case "users":
                if (p.length == 1) return post ? signUp(r.json()) : find("_User", r);
                return p[1].equals("me") ? me(r) : object("_User", p[1], r);
            case "installations":
                if (p.length == 1) return post ? installation(r) : find("_Installation", r);
                return object("_Installation", p[1], r);
            case "requestLoginSmsCode": case "requestSmsCode": return smsCode(r.json());
            case "usersByMobilePhone": return loginByPhone(r.json());
            case "fileTokens": return fileToken(r.json());
            case "fileCallback": return new Res(200, new JsonObject());
            case "push":
                // Nothing is delivered to devices, unlike LeanCloud push; the request is only
                // logged and kept as a _Notification object.
                log("push " + new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
                return created(store.create("_Notification", r.json()), null);
        }
        return error(404, 404, "Unknown path " + r.path);
    }

    private static void log(String s) { StandInServer.log(s); }

    // ---- objects ----

    private Res find(String c, Req r) {
        String w = r.query.get("where");
        List<JsonObject> all = store.find(c, w == null || w.isEmpty() ? null : JsonParser.parseString(w).getAsJsonObject(), r.query.get("order"));
        int skip = Integer.parseInt(r.query.getOrDefault("skip", "0")), limit = Math.min(1000, Integer.parseInt(r.query.getOrDefault("limit", "100")));
        JsonArray results = new JsonArray();
        for (int i = skip; i < all.size() && results.size() < limit; i++) results.add(out(all.get(i), r, false));
        JsonObject o = obj("results", results);
        if ("1".equals(r.query.get("count"))) o.addProperty("count", all.size());
        return new Res(200, o);
    }

    private Res object(String c, String id, Req r) {
        JsonObject o = store.get(c, id);
        if (o == null && c.equals("_Installation") && r.method.equals("PUT")) return installation(r);
        if (o == null) return error(404, 101, "Object not found.");
        // ACLs and class permissions are not checked here; LeanCloud enforces them on reads,
        // updates and deletes.
        switch (r.method) {
            case "GET": return new Res(200, out(o, r, false));
            case "PUT": return new Res(200, saved(store.update(c, id, r.json()), "updatedAt", r));
            case "DELETE": store.delete(c, id); return new Res(200, new JsonObject());
        }
        return error(405, 1, "Method not allowed");
    }

    private Res created(JsonObject o, Req r) { return new Res(201, saved(o, "createdAt", r)); }

    /** The answer to a save: objectId and createdAt/updatedAt, or the whole object with fetchWhenSave=true. */
    private JsonObject saved(JsonObject o, String time, Req r) {
        return r != null && "true".equals(r.query.get("fetchWhenSave")) ? out(o, null, false) : obj("objectId", id(o), time, str(o, time));
    }

    /** A copy for the client: no password, no sessionToken unless asked, include's pointers replaced by objects. */
    JsonObject out(JsonObject o, Req r, boolean session) {
        JsonObject c = o.deepCopy();
        c.remove("password");
        if (!session) c.remove("sessionToken");
        String inc = r == null ? null : r.query.get("include");
        if (inc != null && !inc.isEmpty()) for (String path : inc.split(",")) include(c, path.trim().split("\\."), 0);
        return c;
    }

    private void include(JsonObject o, String[] path, int i) {
        JsonElement v = o.get(path[i]);
        if (v == null || !v.isJsonObject()) return;
        JsonObject p = v.getAsJsonObject();
        if (str(p, "__type").equals("Pointer")) {
            JsonObject t = store.get(str(p, "className"), id(p));
            if (t == null) return;
            String cn = str(p, "className");
            o.add(path[i], p = out(t, null, false));
            p.addProperty("__type", "Object");
            p.addProperty("className", cn);
        }
        if (i + 1 < path.length) include(p, path, i + 1);
    }

    // ---- users ----

    private JsonObject userBy(String field, String value) {
        List<JsonObject> l = store.find("_User", obj(field, value), null);
        return l.isEmpty() ? null : l.get(0);
    }

    private Res signUp(JsonObject b) {
        String phone = str(b, "mobilePhoneNumber"), name = str(b, "username");
        if (!phone.isEmpty() && userBy("mobilePhoneNumber", phone) != null) return error(400, 214, "Mobile phone number has already been taken.");
        // Only the username is required; LeanCloud also rejects a sign-up without a password.
        if (name.isEmpty()) return error(400, 200, "Username is missing or empty.");
        if (userBy("username", name) != null) return error(400, 202, "Username has already been taken.");
        b.addProperty("sessionToken", newId(25));
        JsonObject u = store.create("_User", b);
        if (!phone.isEmpty()) smsCode(obj("mobilePhoneNumber", phone));
        return new Res(201, obj("objectId", id(u), "createdAt", str(u, "createdAt"), "sessionToken", str(u, "sessionToken")));
    }

    /** The stand-in's SMS (also sent on signing up with a phone, to verify it): a 6-digit code, kept for the phone until used (StandInServer.lastSmsCode), logged. */
    private Res smsCode(JsonObject b) {
        String phone = str(b, "mobilePhoneNumber");
        if (phone.isEmpty()) return error(400, 127, "Invalid mobile phone number.");
        // No SMS is sent, unlike LeanCloud: the code is only logged, and a code still pending is
        // reused for repeat requests to the same phone.
        String code = srv.smsCodes.computeIfAbsent(phone, k -> String.format("%06d", rnd.nextInt(1_000_000)));
        log("SMS code for " + phone + ": " + code);
        return new Res(200, new JsonObject());
    }

    /** Signs up or logs in with the phone's last SMS code (used once). */
    private Res loginByPhone(JsonObject b) {
        String phone = str(b, "mobilePhoneNumber"), code = str(b, "smsCode");
        if (code.isEmpty() || !code.equals(srv.smsCodes.get(phone))) return error(400, 603, "Invalid SMS code.");
        srv.smsCodes.remove(phone);
        JsonObject u = userBy("mobilePhoneNumber", phone);
        if (u == null) u = store.create("_User", obj("username", phone, "mobilePhoneNumber", phone));
        JsonObject ch = obj("mobilePhoneVerified", true);
        if (!u.has("sessionToken")) ch.addProperty("sessionToken", newId(25));
        return new Res(200, out(store.update("_User", id(u), ch), null, true));
    }

    private Res me(Req r) {
        JsonObject u = r.session == null || r.session.isEmpty() ? null : userBy("sessionToken", r.session);
        return u == null ? error(400, 211, "Could not find user.") : new Res(200, out(u, null, true));
    }

    // ---- files, installations ----

    private Res fileToken(JsonObject b) {
        String name = str(b, "name").isEmpty() ? "file" : str(b, "name");
        String key = str(b, "key").isEmpty() ? newId(16) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "") : str(b, "key");
        key = key.replace('/', '_');
        String url = srv.baseUrl() + "/files/" + key;
        JsonObject f = store.create("_File", obj("name", name, "url", url, "key", key, "provider", "s3", "bucket", "stand-in",
                "mime_type", b.get("mime_type"), "metaData", b.get("metaData")));
        return new Res(200, obj("objectId", id(f), "url", url, "token", newId(32), "bucket", "stand-in", "provider", "s3",
                "upload_url", srv.baseUrl() + "/upload/" + key, "key", key));
    }

    /** Saving an installation again (same installationId) updates it, as LeanCloud does, also when its objectId is unknown here. */
    private Res installation(Req r) {
        JsonObject b = r.json();
        List<JsonObject> old = b.has("installationId") ? store.find("_Installation", obj("installationId", b.get("installationId")), null) : List.of();
        return old.isEmpty() ? created(store.create("_Installation", b), r) : new Res(200, saved(store.update("_Installation", id(old.get(0)), b), "updatedAt", r));
    }
}
