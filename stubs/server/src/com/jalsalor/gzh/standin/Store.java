// Stand-in for LeanCloud's data storage (the service can't be had here): one in-memory store of
// objects by class, in LeanCloud's REST JSON form, shared by the LeanCloud part and the app's API.
// Optionally persisted to a JSON file after each change.
package com.jalsalor.gzh.standin;

import com.google.gson.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Pattern;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    final Map<String, LinkedHashMap<String, JsonObject>> classes = new LinkedHashMap<>();
    private final Path file;

    Store(Path file) throws IOException {
        this.file = file;
        if (file != null && Files.exists(file)) {
            JsonObject all = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (String c : all.keySet())
                for (JsonElement e : all.getAsJsonArray(c)) cls(c).put(e.getAsJsonObject().get("objectId").getAsString(), e.getAsJsonObject());
        }
    }

    static String now() { return iso(System.currentTimeMillis()); }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static long millis(String iso) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(iso).getTime();
        } catch (Exception e) { return 0; }
    }

    static String newId(int len) {
        StringBuilder s = new StringBuilder();
        while (s.length() < len) s.append("0123456789abcdef".charAt(RND.nextInt(16)));
        return s.toString();
    }

    synchronized LinkedHashMap<String, JsonObject> cls(String c) { return classes.computeIfAbsent(c, k -> new LinkedHashMap<>()); }

    synchronized JsonObject get(String c, String id) { return id == null ? null : cls(c).get(id); }

    /** Creates an object from fields that may carry __op operations; returns the stored object. */
    synchronized JsonObject create(String c, JsonObject fields) {
        JsonObject o = new JsonObject();
        String id = newId(24), t = now();
        o.addProperty("objectId", id);
        o.addProperty("createdAt", t);
        o.addProperty("updatedAt", t);
        apply(o, fields);
        cls(c).put(id, o);
        save();
        return o;
    }

    synchronized JsonObject update(String c, String id, JsonObject ops) {
        JsonObject o = get(c, id);
        if (o == null) return null;
        apply(o, ops);
        o.addProperty("updatedAt", now());
        save();
        return o;
    }

    synchronized boolean delete(String c, String id) {
        boolean r = cls(c).remove(id) != null;
        save();
        return r;
    }

    private static void apply(JsonObject o, JsonObject ops) {
        for (Map.Entry<String, JsonElement> e : ops.entrySet()) {
            String k = e.getKey();
            if (k.equals("objectId") || k.equals("createdAt") || k.equals("updatedAt")) continue;
            JsonElement v = e.getValue();
            if (!v.isJsonObject() || !v.getAsJsonObject().has("__op")) { o.add(k, v.deepCopy()); continue; }
            JsonObject op = v.getAsJsonObject();
            String name = op.get("__op").getAsString();
            JsonElement cur = o.get(k);
            switch (name) {
                case "Delete": o.remove(k); break;
                case "Increment": case "Decrement": {
                    double base = cur != null && cur.isJsonPrimitive() ? cur.getAsDouble() : 0;
                    double amt = op.has("amount") ? op.get("amount").getAsDouble() : 1;
                    double r = name.equals("Increment") ? base + amt : base - amt;
                    o.add(k, r == Math.rint(r) ? new JsonPrimitive((long) r) : new JsonPrimitive(r));
                    break;
                }
                case "Add": case "AddUnique": case "Remove": {
                    JsonArray arr = cur != null && cur.isJsonArray() ? cur.getAsJsonArray().deepCopy() : new JsonArray();
                    for (JsonElement x : op.getAsJsonArray("objects")) {
                        if (name.equals("Remove")) { for (int i = arr.size() - 1; i >= 0; i--) if (eq(arr.get(i), x)) arr.remove(i); }
                        else if (name.equals("Add") || !contains(arr, x)) arr.add(x.deepCopy());
                    }
                    o.add(k, arr);
                    break;
                }
                default: o.add(k, v.deepCopy());
            }
        }
    }

    // ---- queries ----

    synchronized List<JsonObject> find(String c, JsonObject where, String order) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : cls(c).values()) if (where == null || matches(o, where)) r.add(o);
        if (order != null && !order.isEmpty()) {
            Comparator<JsonObject> cmp = null;
            for (String key : order.split(",")) {
                boolean desc = key.startsWith("-");
                String f = desc ? key.substring(1) : key;
                Comparator<JsonObject> one = (a, b) -> compare(a.get(f), b.get(f));
                if (desc) one = one.reversed();
                cmp = cmp == null ? one : cmp.thenComparing(one);
            }
            r.sort(cmp);
        }
        return r;
    }

    static boolean matches(JsonObject o, JsonObject where) {
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String k = e.getKey();
            JsonElement cond = e.getValue();
            if (k.equals("$or") || k.equals("$and")) {
                boolean any = false, all = true;
                for (JsonElement w : cond.getAsJsonArray()) { boolean m = matches(o, w.getAsJsonObject()); any |= m; all &= m; }
                if (k.equals("$or") ? !any : !all) return false;
                continue;
            }
            JsonElement v = o.get(k);
            if (v != null && v.isJsonNull()) v = null;
            if (cond.isJsonObject() && !cond.getAsJsonObject().has("__type") && isOps(cond.getAsJsonObject())) {
                for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) if (!test(v, op.getKey(), op.getValue(), cond.getAsJsonObject())) return false;
            } else if (v == null || !eqOrContains(v, cond)) return false;
        }
        return true;
    }

    private static boolean isOps(JsonObject c) {
        for (String k : c.keySet()) if (!k.startsWith("$")) return false;
        return c.size() > 0;
    }

    private static boolean test(JsonElement v, String op, JsonElement a, JsonObject all) {
        switch (op) {
            case "$exists": return (v != null) == a.getAsBoolean();
            case "$ne": return v == null || !eqOrContains(v, a);
            case "$in": for (JsonElement x : a.getAsJsonArray()) if (v != null && eqOrContains(v, x)) return true; return false;
            case "$nin": for (JsonElement x : a.getAsJsonArray()) if (v != null && eqOrContains(v, x)) return false; return true;
            case "$all": if (v == null || !v.isJsonArray()) return false;
                for (JsonElement x : a.getAsJsonArray()) if (!contains(v.getAsJsonArray(), x)) return false; return true;
            case "$size": return v != null && v.isJsonArray() && v.getAsJsonArray().size() == a.getAsInt();
            case "$gt": return v != null && compare(v, a) > 0;
            case "$gte": return v != null && compare(v, a) >= 0;
            case "$lt": return v != null && compare(v, a) < 0;
            case "$lte": return v != null && compare(v, a) <= 0;
            case "$regex": {
                String opts = all.has("$options") ? all.get("$options").getAsString() : "";
                return v != null && v.isJsonPrimitive() && Pattern.compile(a.getAsString(), opts.contains("i") ? Pattern.CASE_INSENSITIVE : 0).matcher(v.getAsString()).find();
            }
            case "$options": return true;
            default: return false;
        }
    }

    private static boolean eqOrContains(JsonElement v, JsonElement c) {
        if (v.isJsonArray() && !c.isJsonArray()) return contains(v.getAsJsonArray(), c);
        return eq(v, c);
    }

    private static boolean contains(JsonArray arr, JsonElement x) {
        for (JsonElement y : arr) if (eq(y, x)) return true;
        return false;
    }

    /** Comparable form: pointers by objectId, dates by iso, numbers as numbers. */
    private static Object key(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("iso")) return o.get("iso").getAsString();
            if (o.has("objectId")) return o.get("objectId").getAsString();
            return o.toString();
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) return p.getAsDouble();
            if (p.isBoolean()) return p.getAsBoolean();
            return p.getAsString();
        }
        return e.toString();
    }

    static boolean eq(JsonElement a, JsonElement b) { return Objects.equals(key(a), key(b)); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(JsonElement a, JsonElement b) {
        Object x = key(a), y = key(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x.getClass() != y.getClass()) return x.toString().compareTo(y.toString());
        return ((Comparable) x).compareTo(y);
    }

    // ---- persistence ----

    synchronized void save() {
        if (file == null) return;
        JsonObject all = new JsonObject();
        classes.forEach((c, m) -> { JsonArray a = new JsonArray(); m.values().forEach(a::add); all.add(c, a); });
        try { Files.writeString(file, GSON.toJson(all), StandardCharsets.UTF_8); } catch (IOException e) { throw new RuntimeException(e); }
    }

    Path filesDir() { return file == null ? null : file.resolveSibling(file.getFileName() + ".files"); }
}
