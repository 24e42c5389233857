package com.jalsalor.gzh.event;

/**
 * 公益列表中刷新发布
 * 一般是上传完成后需要发该事件
 */
public class RefreshPublicWelfareEvent {
}
