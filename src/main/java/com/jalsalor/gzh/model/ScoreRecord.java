/*
 * Score ledger entry linked to its owner twice, by a _User id and by a UserExtend id. Both are
 * plain strings in the AVObject key store, and the declared fields are never set.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

@AVClassName("ScoreRecord")
public class ScoreRecord extends AVObject {
    private int score;//积分 >0就是收入，<0就是支出
    private int type;//来源分类，主要是方便统计哪种行为的得分多少
    private String desc;//描述
    private String userId;//关联的_User
    private String userExtendId;//关联UserExtend

    /**
     * Example: a score of -20 is an expense of 20; type only groups entries for totals and does
     * not flip the sign.
     */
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

    //该记录对应的_User的id
    public String getUserId() {
        return this.getString("userId");
    }
    public void setUserId(String userId) {
        this.put("userId", userId);
    }

    //该记录对应的UserExtend的id
    public String getUserExtendId() {
        return this.getString("userExtendId");
    }
    public void setUserExtendId(String userExtendId) {
        this.put("userExtendId", userExtendId);
    }
}
