// Stand-in for LeanCloud IM's conversation (realtime-core needs LeanCloud's real-time server, not to be had
// here): one client's handle on a conversation record (id, name, members) kept by AVIMClient's store.
package cn.leancloud.im.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.leancloud.im.v2.callback.AVIMConversationCallback;

public class AVIMConversation {
    static class Record {
        final String id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
        Record(String id) { this.id = id; }
    }

    private final AVIMClient client;
    private final Record record;

    AVIMConversation(AVIMClient client, Record record) { this.client = client; this.record = record; }

    public String getConversationId() { return record.id; }
    public String getName() { synchronized (AVIMClient.STORE) { return record.name; } }
    public List<String> getMembers() { synchronized (AVIMClient.STORE) { return new ArrayList<>(record.members); } }

    /** Adds this client to the members; fails when the client is not open. */
    public void join(final AVIMConversationCallback callback) {
        final AVIMException e = client.check();
        if (e == null) synchronized (AVIMClient.STORE) { record.members.add(client.getClientId()); }
        AVIMClient.answer(() -> { if (callback != null) callback.done(e); });
    }
}
