package com.jalsalor.gzh.event;

/**
 * 用户个人信息更新，进行事件广播
 */

public class RefreshUserEvent {
}
