// Stand-in for the LeanCloud lite push SDK's AVException (that SDK is not served).
package cn.leancloud.push.lite;

public class AVException extends Exception {
    private final int code;

    public AVException(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }
}
