// Stand-in for LeanCloud's data storage (the service can't be had here): one in-memory store of
// objects by class, in LeanCloud's REST JSON form, shared by the LeanCloud part and the app's API.
// Also the JSON helpers both parts use.
package com.jalsalor.gzh.standin;

import com.google.gson.*;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Holds every class's objects only in this process's memory, keyed by objectId in insertion order,
 * so all of them are lost when the process ends, unlike LeanCloud, which keeps them stored. create
 * and update take their createdAt and updatedAt values from one shared clock that rises by at
 * least one millisecond on each call. find scans the whole class, filters it with matches and then
 * sorts it, and it rejects where operators that test does not handle.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private final Map<String, LinkedHashMap<String, JsonObject>> classes = new LinkedHashMap<>();
    private long last;

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String id(JsonObject o) { return str(o, "objectId"); }

    static int num(JsonObject o, String k) {
        try { return (int) Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return str(o, k).equals("true"); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static SimpleDateFormat fmt() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static long millis(String iso) {
        try { return fmt().parse(iso).getTime(); } catch (Exception e) { return 0; }
    }

    static String newId(int len) {
        StringBuilder s = new StringBuilder();
        while (s.length() < len) s.append(Integer.toHexString(RND.nextInt(16)));
        return s.toString();
    }

    // ---- objects ----

    /** Now, made later than any time given before, so that ordering by time follows the order of changes. */
    private String now() { return fmt().format(new Date(last = Math.max(last + 1, System.currentTimeMillis()))); }

    private synchronized LinkedHashMap<String, JsonObject> cls(String c) { return classes.computeIfAbsent(c, k -> new LinkedHashMap<>()); }

    synchronized JsonObject get(String c, String id) { return id == null ? null : cls(c).get(id); }

    /** Creates an object from fields that may carry __op operations; returns the stored object. */
    synchronized JsonObject create(String c, JsonObject fields) {
        String id = newId(24), t = now();
        JsonObject o = obj("objectId", id, "createdAt", t, "updatedAt", t);
        cls(c).put(id, o);
        return update(c, id, fields);
    }

    /** Applies fields and the operations Delete, Increment/Decrement {amount}, Add/AddUnique/Remove {objects}. */
    synchronized JsonObject update(String c, String id, JsonObject ops) {
        JsonObject o = get(c, id);
        if (o == null) return null;
        for (Map.Entry<String, JsonElement> e : ops.entrySet()) {
            String k = e.getKey(), op = e.getValue().isJsonObject() ? str(e.getValue().getAsJsonObject(), "__op") : "";
            JsonObject v = op.isEmpty() ? null : e.getValue().getAsJsonObject();
            if (k.equals("objectId") || k.equals("createdAt") || k.equals("updatedAt")) continue;
            if (op.equals("Delete")) o.remove(k);
            else if (op.endsWith("crement")) {
                double r = (o.has(k) ? o.get(k).getAsDouble() : 0) + (op.equals("Increment") ? 1 : -1) * (v.has("amount") ? v.get("amount").getAsDouble() : 1);
                o.add(k, r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r));
            } else if (op.startsWith("Add") || op.equals("Remove")) {
                JsonArray a = arr(o, k).deepCopy();
                for (JsonElement x : v.getAsJsonArray("objects")) {
                    if (op.equals("Remove")) while (a.remove(x)) ;
                    else if (op.equals("Add") || !a.contains(x)) a.add(x);
                }
                o.add(k, a);
            } else o.add(k, e.getValue().deepCopy());
        }
        o.addProperty("updatedAt", now());
        return o;
    }

    synchronized void delete(String c, String id) { cls(c).remove(id); }

    // ---- queries ----

    /** Objects matching a LeanCloud where (equality incl. pointers and array members, $exists, $ne, $in, $gt.., $or), sorted by order ("a,-b"). */
    synchronized List<JsonObject> find(String c, JsonObject where, String order) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : cls(c).values()) if (where == null || matches(o, where)) r.add(o);
        if (order != null && !order.isEmpty()) {
            Comparator<JsonObject> cmp = (a, b) -> 0;
            for (String key : order.split(",")) {
                String f = key.replace("-", "");
                Comparator<JsonObject> one = (a, b) -> compare(a.get(f), b.get(f));
                cmp = cmp.thenComparing(key.startsWith("-") ? one.reversed() : one);
            }
            r.sort(cmp);
        }
        return r;
    }

    static boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            JsonElement v = o.get(e.getKey()), c = e.getValue();
            if (v != null && v.isJsonNull()) v = null;
            if (e.getKey().equals("$or")) {
                boolean any = false;
                for (JsonElement w : c.getAsJsonArray()) any |= matches(o, w.getAsJsonObject());
                if (!any) return false;
            } else if (c.isJsonObject() && c.getAsJsonObject().keySet().stream().allMatch(k -> k.startsWith("$"))) {
                for (Map.Entry<String, JsonElement> op : c.getAsJsonObject().entrySet()) if (!test(v, op.getKey(), op.getValue())) return false;
            } else if (!eq(v, c)) return false;
        }
        return true;
    }

    private static boolean test(JsonElement v, String op, JsonElement a) {
        switch (op) {
            case "$exists": return (v != null) == a.getAsBoolean();
            case "$ne": return !eq(v, a);
            case "$in": for (JsonElement x : a.getAsJsonArray()) if (eq(v, x)) return true; return false;
            case "$gt": return v != null && compare(v, a) > 0;
            case "$gte": return v != null && compare(v, a) >= 0;
            case "$lt": return v != null && compare(v, a) < 0;
            case "$lte": return v != null && compare(v, a) <= 0;
            default: throw new IllegalArgumentException("query operator " + op);
        }
    }

    /** Equality as LeanCloud's where has it: an array field matches when one element does. */
    private static boolean eq(JsonElement v, JsonElement c) {
        if (v != null && v.isJsonArray() && !c.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) if (Objects.equals(key(x), key(c))) return true;
            return false;
        }
        return Objects.equals(key(v), key(c));
    }

    /** Comparable form: pointers by objectId, dates by iso, numbers as numbers. */
    private static Object key(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            return o.has("iso") ? str(o, "iso") : o.has("objectId") ? id(o) : o.toString();
        }
        JsonPrimitive p = e.isJsonPrimitive() ? e.getAsJsonPrimitive() : null;
        return p == null ? e.toString() : p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(JsonElement a, JsonElement b) {
        Object x = key(a), y = key(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        return x.getClass() != y.getClass() ? x.toString().compareTo(y.toString()) : ((Comparable) x).compareTo(y);
    }
}
