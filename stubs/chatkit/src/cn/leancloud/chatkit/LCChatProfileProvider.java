// Stand-in for the chat kit's profile provider (the chat kit is not served): names for chat user ids.
package cn.leancloud.chatkit;

public interface LCChatProfileProvider {
    /** The display name of this user, or null when unknown. */
    String getName(String userId);
}
