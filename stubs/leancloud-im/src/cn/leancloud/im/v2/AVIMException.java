// Stand-in for LeanCloud IM's AVIMException (realtime-core needs LeanCloud's real-time server, not to be had here).
package cn.leancloud.im.v2;

public class AVIMException extends Exception {
    private final int code;

    public AVIMException(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }
}
