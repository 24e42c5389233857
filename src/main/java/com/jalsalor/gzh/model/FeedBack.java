/*
 * Feedback entry holding a text body, a verify-status int and a UserExtend pointer to its author,
 * all stored as AVObject keys.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 意见反馈
 */

@AVClassName("FeedBack")
public class FeedBack extends AVObject {
    private UserExtend publisher;//发布的人，对应的是UserExtend的objectID

    public UserExtend getPublisher() {
        return (UserExtend) this.getAVObject("publisher");
    }

    public void setPublisher(UserExtend publisher) {
        // Stores an id-only pointer built from the publisher's objectId, so a null publisher
        // throws here.
        this.put("publisher", AVObject.createWithoutData("UserExtend",publisher.getObjectId()));
    }

    public String getDesc() {
        return this.getString("desc");
    }
    public void setDesc(String desc) {
        this.put("desc", desc);
    }

    public int getVerifyStatus() {
        return this.getInt("verifyStatus");
    }
    public void setVerifyStatus(int verifyStatus) {
        this.put("verifyStatus", verifyStatus);
    }
}
