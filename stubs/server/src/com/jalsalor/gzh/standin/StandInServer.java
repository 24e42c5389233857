// Stand-in server for the app's two backends, which can't be had here: LeanCloud's REST API
// (/1.1/..., as storage-core 6.5.x talks it; see LeanCloud.java) and the app's own API server
// (ZBService's POST endpoints; see AppApi.java). Both share one Store. It also answers WeChat's
// sign-in calls (/sns/..., the plain sign-in stand-in in WeChat.java). Listens on 127.0.0.1.
// Usage: java com.jalsalor.gzh.standin.StandInServer [port (0 = free)]
// Fixed data, from stubs/server/data (or -Dstandin.data): leancloud.json (City, County, Config and
// GVersion objects put in the store at start), skills.json (the skill catalogue), weather.json.
package com.jalsalor.gzh.standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {
    private static StandInServer current;

    final Store store;
    final Path dataDir;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Path files;
    private final HttpServer http;
    private final LeanCloud leanCloud;
    private final AppApi appApi;
    private final WeChat weChat = new WeChat();

    private StandInServer(int port) throws IOException {
        dataDir = findDataDir();
        store = new Store();
        files = Files.createTempDirectory("stand-in-files");
        seed();
        leanCloud = new LeanCloud(this);
        appApi = new AppApi(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle); // no executor: one request at a time, so the store sees no races
        http.start();
        log("listening on " + baseUrl() + ", data " + dataDir);
    }

    // ---- test-facing API ----

    /** Starts the server (or returns the running one's port); port 0 picks a free port. */
    public static synchronized int start(int port) throws IOException {
        if (current == null) current = new StandInServer(port);
        return current.port();
    }

    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
    }

    private static volatile long lastRequestAt;

    /** When the last request came in (epoch ms), so a test can wait for quiet. */
    public static long lastRequestAt() { return lastRequestAt; }

    public static synchronized String url() { return current == null ? null : current.baseUrl(); }

    /** The last SMS code made for this phone number (null if none is pending). */
    public static String lastSmsCode(String phone) { return current == null ? null : current.smsCodes.get(phone); }

    /** The stored objects of a LeanCloud class (copies), e.g. for tests to check what the app saved. */
    public static List<JsonObject> objects(String className) {
        List<JsonObject> r = new ArrayList<>();
        if (current != null) current.store.find(className, null, null).forEach(o -> r.add(o.deepCopy()));
        return r;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    int port() { return http.getAddress().getPort(); }

    String baseUrl() { return "http://127.0.0.1:" + port(); }

    static void log(String s) { System.out.println("[stand-in] " + s); }

    // ---- fixed data ----

    private static Path findDataDir() {
        String p = System.getProperty("standin.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstandin.data");
    }

    JsonElement data(String name) {
        try { return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8)); }
        catch (IOException e) { throw new RuntimeException(e); }
    }

    /** LeanCloud classes the app reads but never writes (cities, counties, config, versions) come from leancloud.json. */
    private void seed() {
        JsonObject seeds = data("leancloud.json").getAsJsonObject();
        for (String c : seeds.keySet()) for (JsonElement e : seeds.getAsJsonArray(c)) store.create(c, e.getAsJsonObject());
    }

    // ---- HTTP ----

    static final class Req {
        String method, path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String session;
        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }
    }

    static final class Res {
        final int status; final byte[] body; final String type;
        Res(int status, JsonElement json) { this(status, Store.GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"); }
        Res(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().trim();
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        r.session = ex.getRequestHeaders().getFirst("X-LC-Session");
        try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
        Res res;
        try {
            if (r.path.startsWith("/1.1/")) res = leanCloud.handle(r);
            else if (r.path.startsWith("/files/") || r.path.startsWith("/upload/")) res = files(r);
            else if (r.path.startsWith("/sns/")) res = weChat.handle(r);
            else res = appApi.handle(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = r.path.startsWith("/1.1/") ? LeanCloud.error(500, 1, "Internal server error. " + e) : AppApi.fail("server error: " + e);
        }
        log(r.method + " " + ex.getRequestURI() + (r.body.length > 0 && !r.path.startsWith("/upload/") ? " " + new String(r.body, StandardCharsets.UTF_8) : "") + " -> " + res.status);
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
    }

    /** The upload target named in fileTokens' upload_url (PUT), and the file URLs it hands out (GET). */
    private Res files(Req r) throws IOException {
        Path f = files.resolve(Paths.get(r.path).getFileName());
        if (r.path.startsWith("/upload/")) Files.write(f, r.body);
        else if (Files.isRegularFile(f)) return new Res(200, Files.readAllBytes(f), Optional.ofNullable(java.net.URLConnection.guessContentTypeFromName(f.toString())).orElse("application/octet-stream"));
        return new Res(r.path.startsWith("/upload/") ? 200 : 404, new byte[0], "text/plain");
    }
}
