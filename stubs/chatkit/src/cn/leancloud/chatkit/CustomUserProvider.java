// Stand-in for the chat kit's user provider (the chat kit is not served): keeps the users added (id, name,
// avatar) and names them for the chat screens.
package cn.leancloud.chatkit;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomUserProvider implements LCChatProfileProvider {
    private static final CustomUserProvider INSTANCE = new CustomUserProvider();
    private final Map<String, String[]> users = new LinkedHashMap<>();

    public static CustomUserProvider getInstance() { return INSTANCE; }

    public synchronized void addUser(String userId, String name, String avatarUrl) {
        if (userId != null) users.put(userId, new String[]{name, avatarUrl});
    }

    @Override
    public synchronized String getName(String userId) {
        String[] u = users.get(userId);
        return u == null ? null : u[0];
    }
}
