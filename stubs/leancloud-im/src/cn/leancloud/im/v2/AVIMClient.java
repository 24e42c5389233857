// Stand-in for LeanCloud IM's AVIMClient (realtime-core needs LeanCloud's real-time WebSocket server, not to
// be had here): one client per id, opened and closed locally; conversations live in one in-memory store (as
// on the server) and each client sees those it is a member of. Callbacks are answered on the main thread.
package cn.leancloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.leancloud.im.v2.callback.AVIMClientCallback;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;

public class AVIMClient {
    static final Map<String, AVIMConversation.Record> STORE = new LinkedHashMap<>();
    private static final Map<String, AVIMClient> CLIENTS = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String clientId;
    private volatile boolean open;

    private AVIMClient(String clientId) { this.clientId = clientId; }

    public static AVIMClient getInstance(String clientId) {
        synchronized (CLIENTS) {
            AVIMClient c = CLIENTS.get(clientId);
            if (c == null) CLIENTS.put(clientId, c = new AVIMClient(clientId));
            return c;
        }
    }

    public String getClientId() { return clientId; }

    public void open(final AVIMClientCallback callback) {
        final AVIMException e = clientId == null || clientId.isEmpty() ? new AVIMException(4101, "client id is empty") : null;
        if (e == null) open = true;
        answer(() -> { if (callback != null) callback.done(this, e); });
    }

    public void close(final AVIMClientCallback callback) {
        open = false;
        answer(() -> { if (callback != null) callback.done(this, null); });
    }

    /** With unique set, an existing conversation with exactly these members (and this client) is returned instead. */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes, boolean isUnique,
                                   final AVIMConversationCreatedCallback callback) {
        final AVIMException e = check();
        AVIMConversation.Record rec = null;
        if (e == null) synchronized (STORE) {
            Set<String> all = new LinkedHashSet<>(members);
            all.add(clientId);
            if (isUnique) for (AVIMConversation.Record r : STORE.values()) if (r.members.equals(all)) rec = r;
            if (rec == null) {
                rec = new AVIMConversation.Record(UUID.randomUUID().toString().replace("-", "").substring(0, 24));
                rec.name = name;
                rec.members.addAll(all);
                STORE.put(rec.id, rec);
            }
        }
        final AVIMConversation result = rec == null ? null : new AVIMConversation(this, rec);
        answer(() -> { if (callback != null) callback.done(result, e); });
    }

    /** The conversation with this id, as this client sees it (a new, empty one when the store has none). */
    public AVIMConversation getConversation(String conversationId) {
        synchronized (STORE) {
            AVIMConversation.Record r = STORE.get(conversationId);
            if (r == null) STORE.put(conversationId, r = new AVIMConversation.Record(conversationId));
            return new AVIMConversation(this, r);
        }
    }

    /** The conversations this client is a member of. */
    public List<AVIMConversation> getConversations() {
        List<AVIMConversation> mine = new ArrayList<>();
        synchronized (STORE) { for (AVIMConversation.Record r : STORE.values()) if (r.members.contains(clientId)) mine.add(new AVIMConversation(this, r)); }
        return mine;
    }

    AVIMException check() { return open ? null : new AVIMException(4102, "client " + clientId + " is not open"); }

    static void answer(Runnable r) { MAIN.post(r); }
}
