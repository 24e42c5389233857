/*
 * Public mutable payload: three counts held as strings, plus an int list position.
 */
package com.jalsalor.gzh.event;

/**
 * 缘探的点赞数/评论数更改后需要发该事件
 * 方便其他界面获知该缘探的点赞数与评论数
 */
public class RefreshTopicItemEvent {
    public String zanCount;
    public String commentCount;
    public String recommendCount;
    public int postion;//数据在列表中的位置
}
