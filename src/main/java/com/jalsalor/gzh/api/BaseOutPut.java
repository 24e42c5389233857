/*
 * Generic response envelope with a code, a message and a typed payload, exposed through getters
 * only; isBizError is true for every code except 0, negative codes included.
 */
package com.jalsalor.gzh.api;

/**
 * 接口返回的外层: {"code": 0, "msg": "...", "data": ...}, code 为 0 表示成功
 */
public class BaseOutPut<T> {
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isBizError() {
        return code != SUCCESS;
    }
}
