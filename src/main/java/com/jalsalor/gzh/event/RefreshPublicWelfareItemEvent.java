/*
 * Plain event payload of public mutable fields: the counts travel as strings and the position as
 * an int.
 */
package com.jalsalor.gzh.event;

/**
 * 公益的点赞数/评论数更改后需要发该事件
 * 方便其他界面获知该公益的点赞数与评论数
 */
public class RefreshPublicWelfareItemEvent {
    public String zanCount;
    public String commentCount;
    public int postion;//数据在列表中的位置
}
