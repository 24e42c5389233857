package com.jalsalor.gzh.event;

/**
 * 接收到新消息后，刷新消息界面的红点
 */
public class RefreshMessageEvent {
}
