// Stand-in for LeanCloud's REST API /1.1/ (the service can't be had here), as storage-core 6.5.x
// talks it: classes (find/count/create/update/fetch/delete with where, order, include, limit, skip),
// users (sign-up, SMS login code, login by phone and code, /users/me), files (fileTokens, the s3-style
// upload back to this server, fileCallback), installations, push and batch. Errors are {"code","error"}.
package com.jalsalor.gzh.standin;

import com.google.gson.*;
import com.jalsalor.gzh.standin.StandInServer.Req;
import com.jalsalor.gzh.standin.StandInServer.Res;

import java.security.SecureRandom;
import java.util.*;

final class LeanCloud {
    private final StandInServer srv;
    private final Store store;
    private final SecureRandom rnd = new SecureRandom();

    LeanCloud(StandInServer srv) { this.srv = srv; this.store = srv.store; }

    static Res error(int http, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", msg);
        return new Res(http, o);
    }

    private static String className(String seg) {
        switch (seg) {
            case "users": return "_User";
            case "installations": return "_Installation";
            case "files": return "_File";
            default: return null;
        }
    }

    Res handle(Req r) {
        String[] p = r.path.substring("/1.1/".length()).split("/");
        String m = r.method;
        switch (p[0]) {
            case "classes":
                if (p.length == 2) return m.equals("GET") ? find(p[1], r) : create(p[1], r.json(), r);
                if (p.length == 3) return object(p[1], p[2], r);
                break;
            case "users":
                if (p.length == 2 && p[1].equals("me")) return me(r);
                if (p.length == 1) return m.equals("POST") ? signUp(r.json()) : find("_User", r);
                if (p.length == 2) return object("_User", p[1], r);
                break;
            case "installations":
                if (p.length == 1 && m.equals("POST")) return installation(r);
                if (p.length == 1) return find("_Installation", r);
                return object("_Installation", p[1], r);
            case "files":
                if (p.length == 2) return object("_File", p[1], r);
                break;
            case "login": return login(r.json());
            case "requestLoginSmsCode": case "requestSmsCode": return smsCode(r.json());
            case "usersByMobilePhone": return loginByPhone(r.json());
            case "fileTokens": return fileToken(r.json());
            case "fileCallback": return new Res(200, new JsonObject());
            case "push": return push(r.json());
            case "batch": return batch(r);
        }
        return error(404, 404, "Unknown path " + r.path);
    }

    // ---- objects ----

    private Res find(String c, Req r) {
        JsonObject where = r.query.containsKey("where") && !r.query.get("where").isEmpty() ? JsonParser.parseString(r.query.get("where")).getAsJsonObject() : null;
        List<JsonObject> all = store.find(c, where, r.query.get("order"));
        int skip = r.query.containsKey("skip") ? Integer.parseInt(r.query.get("skip")) : 0;
        int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : 100;
        List<String> inc = includes(r);
        JsonArray results = new JsonArray();
        for (int i = skip; i < all.size() && results.size() < Math.min(limit, 1000); i++) results.add(out(all.get(i), inc, false));
        JsonObject o = new JsonObject();
        o.add("results", results);
        if ("1".equals(r.query.get("count"))) o.addProperty("count", all.size());
        return new Res(200, o);
    }

    private Res create(String c, JsonObject body, Req r) {
        if (c.equals("_User")) return signUp(body);
        JsonObject o = store.create(c, body);
        return new Res(201, saved(o, true, r));
    }

    private Res object(String c, String id, Req r) {
        JsonObject o = store.get(c, id);
        if (o == null) return error(404, 101, "Object not found.");
        switch (r.method) {
            case "GET": return new Res(200, out(o, includes(r), false));
            case "PUT": return new Res(200, saved(store.update(c, id, r.json()), false, r));
            case "DELETE": store.delete(c, id); return new Res(200, new JsonObject());
        }
        return error(405, 1, "Method not allowed");
    }

    /** The answer to a save: objectId and createdAt/updatedAt, or the whole object with fetchWhenSave=true. */
    private JsonObject saved(JsonObject o, boolean created, Req r) {
        if (r != null && "true".equals(r.query.get("fetchWhenSave"))) return out(o, List.of(), false);
        JsonObject a = new JsonObject();
        a.add("objectId", o.get("objectId"));
        a.add(created ? "createdAt" : "updatedAt", o.get(created ? "createdAt" : "updatedAt"));
        return a;
    }

    private static List<String> includes(Req r) {
        String s = r.query.get("include");
        return s == null || s.isEmpty() ? List.of() : Arrays.asList(s.split(","));
    }

    /** A copy for the client: no password, no sessionToken unless asked, pointers in include replaced by objects. */
    JsonObject out(JsonObject o, List<String> inc, boolean session) {
        JsonObject c = o.deepCopy();
        c.remove("password");
        if (!session) c.remove("sessionToken");
        for (String path : inc) include(c, path.trim().split("\\."), 0);
        return c;
    }

    private void include(JsonObject o, String[] path, int i) {
        JsonElement v = o.get(path[i]);
        if (v == null || !v.isJsonObject()) return;
        JsonObject p = v.getAsJsonObject();
        if (p.has("__type") && p.get("__type").getAsString().equals("Pointer")) {
            String cn = p.get("className").getAsString();
            JsonObject t = store.get(cn, p.get("objectId").getAsString());
            if (t == null) return;
            p = out(t, List.of(), false);
            p.addProperty("__type", "Object");
            p.addProperty("className", cn);
            o.add(path[i], p);
        }
        if (i + 1 < path.length) include(p, path, i + 1);
    }

    // ---- users ----

    private JsonObject userBy(String field, String value) {
        for (JsonObject u : store.cls("_User").values()) if (u.has(field) && u.get(field).getAsString().equals(value)) return u;
        return null;
    }

    private Res signUp(JsonObject b) {
        String phone = b.has("mobilePhoneNumber") ? b.get("mobilePhoneNumber").getAsString() : null;
        if (phone != null && userBy("mobilePhoneNumber", phone) != null) return error(400, 214, "Mobile phone number has already been taken.");
        if (b.has("username") && userBy("username", b.get("username").getAsString()) != null) return error(400, 202, "Username has already been taken.");
        if (!b.has("username")) return error(400, 200, "Username is missing or empty.");
        b.addProperty("sessionToken", Store.newId(25));
        JsonObject u = store.create("_User", b);
        JsonObject a = new JsonObject();
        a.add("objectId", u.get("objectId"));
        a.add("createdAt", u.get("createdAt"));
        a.add("sessionToken", u.get("sessionToken"));
        return new Res(201, a);
    }

    private Res login(JsonObject b) {
        JsonObject u = b.has("username") ? userBy("username", b.get("username").getAsString())
                : b.has("mobilePhoneNumber") ? userBy("mobilePhoneNumber", b.get("mobilePhoneNumber").getAsString()) : null;
        if (u == null) return error(400, 211, "Could not find user.");
        if (!u.has("password") || !b.has("password") || !u.get("password").equals(b.get("password"))) return error(400, 210, "The username and password mismatch.");
        return new Res(200, out(u, List.of(), true));
    }

    private Res smsCode(JsonObject b) {
        if (!b.has("mobilePhoneNumber")) return error(400, 127, "Invalid mobile phone number.");
        String phone = b.get("mobilePhoneNumber").getAsString();
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        srv.smsCodes.put(phone, code);
        StandInServer.log("SMS code for " + phone + ": " + code);
        return new Res(200, new JsonObject());
    }

    private Res loginByPhone(JsonObject b) {
        String phone = b.has("mobilePhoneNumber") ? b.get("mobilePhoneNumber").getAsString() : "";
        String code = b.has("smsCode") ? b.get("smsCode").getAsString() : "";
        if (code.isEmpty() || !code.equals(srv.smsCodes.get(phone))) return error(400, 603, "Invalid SMS code.");
        srv.smsCodes.remove(phone);
        JsonObject u = userBy("mobilePhoneNumber", phone);
        if (u == null) {
            JsonObject n = new JsonObject();
            n.addProperty("username", phone);
            n.addProperty("mobilePhoneNumber", phone);
            u = store.create("_User", n);
        }
        JsonObject ch = new JsonObject();
        ch.addProperty("mobilePhoneVerified", true);
        if (!u.has("sessionToken")) ch.addProperty("sessionToken", Store.newId(25));
        u = store.update("_User", u.get("objectId").getAsString(), ch);
        return new Res(200, out(u, List.of(), true));
    }

    private Res me(Req r) {
        JsonObject u = r.session == null || r.session.isEmpty() ? null : userBy("sessionToken", r.session);
        if (u == null) return error(400, 211, "Could not find user.");
        return new Res(200, out(u, List.of(), true));
    }

    // ---- files, installations, push, batch ----

    private Res fileToken(JsonObject b) {
        String name = b.has("name") ? b.get("name").getAsString() : "file";
        String key = b.has("key") ? b.get("key").getAsString() : Store.newId(16) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        key = key.replace('/', '_');
        String url = srv.baseUrl() + "/files/" + key;
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("url", url);
        f.addProperty("key", key);
        f.addProperty("provider", "s3");
        f.addProperty("bucket", "stand-in");
        if (b.has("mime_type")) f.add("mime_type", b.get("mime_type"));
        if (b.has("metaData")) f.add("metaData", b.get("metaData"));
        JsonObject o = store.create("_File", f);
        JsonObject a = new JsonObject();
        a.add("objectId", o.get("objectId"));
        a.addProperty("url", url);
        a.addProperty("token", Store.newId(32));
        a.addProperty("bucket", "stand-in");
        a.addProperty("provider", "s3");
        a.addProperty("upload_url", srv.baseUrl() + "/upload/" + key);
        a.addProperty("key", key);
        return new Res(200, a);
    }

    /** Saving an installation again (same installationId) updates it, as LeanCloud does. */
    private Res installation(Req r) {
        JsonObject b = r.json();
        if (b.has("installationId")) {
            List<JsonObject> old = store.find("_Installation", obj("installationId", b.get("installationId")), null);
            if (!old.isEmpty()) return new Res(200, saved(store.update("_Installation", old.get(0).get("objectId").getAsString(), b), false, r));
        }
        return new Res(201, saved(store.create("_Installation", b), true, r));
    }

    private Res push(JsonObject b) {
        JsonObject o = store.create("_Notification", b);
        StandInServer.log("push " + b);
        return new Res(200, saved(o, true, null));
    }

    private Res batch(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("requests")) {
            JsonObject q = e.getAsJsonObject();
            Req sub = new Req();
            sub.method = q.get("method").getAsString();
            String path = q.get("path").getAsString();
            int qm = path.indexOf('?');
            sub.path = qm < 0 ? path : path.substring(0, qm);
            sub.query = StandInServer.parseQuery(qm < 0 ? null : path.substring(qm + 1));
            if (q.has("params")) q.getAsJsonObject("params").entrySet().forEach(p -> sub.query.put(p.getKey(), p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : p.getValue().toString()));
            sub.body = (q.has("body") ? q.get("body").toString() : "").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            sub.session = r.session;
            Res res = handle(sub);
            JsonObject item = new JsonObject();
            item.add(res.status < 400 ? "success" : "error", JsonParser.parseString(new String(res.body, java.nio.charset.StandardCharsets.UTF_8)));
            out.add(item);
        }
        return new Res(200, out);
    }

    static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }
}
