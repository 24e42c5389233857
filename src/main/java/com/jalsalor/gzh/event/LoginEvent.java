package com.jalsalor.gzh.event;

/**
 * 登录成功后发送一个广播事件
 */
public class LoginEvent {
}
