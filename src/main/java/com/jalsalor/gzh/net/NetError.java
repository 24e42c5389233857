package com.jalsalor.gzh.net;

/**
 * 接口返回的错误 (BaseOutPut 的 code 不为成功)，message 可直接显示
 */
public class NetError extends Exception {
    public NetError(String message) {
        super(message);
    }
}
