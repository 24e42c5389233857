// Stand-in for the chat kit's settings (the chat kit is not served): the signed-in user's token.
package cn.leancloud.chatkit.utils;

public class Config {
    public static String user_token = "";
}
