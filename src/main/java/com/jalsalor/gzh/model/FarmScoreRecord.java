/*
 * One score ledger entry in the AVObject key store, linked to its owner by a UserExtend id string
 * rather than a pointer. Per the field note, type marks income or expense, and score holds the
 * amount.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 积分记录，我的积分的收入记录和支出记录
 */
@AVClassName("FarmScoreRecord")
public class FarmScoreRecord extends AVObject {
    private int score;//数目
    private int type;//收入或支出
    private long recordTime;//时间戳
    private String desc;//描述
    private String userExtendId;//关联UserExtend

    public int getScore() {
        return this.getInt("score");
    }

    public void setScore(int score) {
        this.put("score", score);
    }

    public int getType() {
        return this.getInt("type");
    }

    public void setType(int type) {
        this.put("type", type);
    }

    public String getDesc() {
        return this.getString("desc");
    }

    public void setDesc(String desc) {
        this.put("desc", desc);
    }

    //该记录对应的UserExtend的id
    public String getUserExtendId() {
        return this.getString("userExtendId");
    }

    public void setUserExtendId(String userExtendId) {
        this.put("userExtendId", userExtendId);
    }

    /**
     * recordTime is stored as the long that is passed in; no unit conversion happens here.
     */
    public long getRecordTime() {
        return this.getLong("recordTime");
    }
    public void setRecordTime(long recordTime) {
        this.put("recordTime", recordTime);
    }
}
