package com.jalsalor.gzh.event;

/**
 * 如果有人加入缘群，就发此事件通知
 */
public class RefreshChatCityEvent {
}
