/*
 * One check-in by a user, holding the UserExtend id, a long timestamp and the score awarded. Each
 * is read and written through the AVObject key of the same name.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 记录签到的
 */
@AVClassName("SignInRecord")
public class SignInRecord extends AVObject {
    private String extendId;//签到用户的UserExtend的id
    private long signTime;//签到的时间
    private int score;//签到获取的积分

    public String getExtendId() {
        return this.getString("extendId");
    }

    public void setExtendId(String extendId) {
        this.put("extendId", extendId);
    }

    /**
     * signTime is a raw long; nothing here rounds it to a day.
     */
    public long getSignTime() {
        return this.getLong("signTime");
    }

    public void setSignTime(long signTime) {
        this.put("signTime", signTime);
    }

    public int getScore() {
        return this.getInt("score");
    }

    public void setScore(int score) {
        this.put("score", score);
    }
}
