// Stand-in for the chat kit's intent extra names (the chat kit is not served).
package cn.leancloud.chatkit.utils;

public class LCIMConstants {
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String CONVERSATION_TITLE = "conversation_title";
    public static final String CONVERSATION_NAME = "conversation_name";
    public static final String PEER_ID = "peer_id";
}
