/*
 * Record of one help request: a pointer to the applicant plus string values for the helper's id,
 * the post's key, a phone number and a name, all in the AVObject key store. These strings stay as
 * written even if the source records change later, and verifyStatus is an unchecked int.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 关于请他帮忙的记录
 */
@AVClassName("Square")
public class Square extends AVObject {
    private UserExtend applyer;//报名者，对应的是UserExtend的objectID
    private String extendId;//被请者的UserExtendId
    private String publishDetail;//发布记录的主键
    private String phoneNum;//快照，发布内容所对应的电话号码
    private String realName;//快照，被请者的实名(如果已认证,没有则为用户昵称)

    public UserExtend getApplyer() {
        return (UserExtend) this.getAVObject("applyer");
    }

    public void setApplyer(UserExtend applyer) {
        // Only an id-only pointer is stored, so passing null throws on getObjectId.
        this.put("applyer", AVObject.createWithoutData("UserExtend",applyer.getObjectId()));
    }

    public String getExtendId() {
        return this.getString("extendId");
    }

    public void setExtendId(String extendId) {
        this.put("extendId", extendId);
    }


    /**
     * publishDetail is a key string, not a pointer, so the post itself has to be queried
     * separately.
     */
    public String getPublishDetail() {
        return this.getString("publishDetail");
    }

    public void setPublishDetail(String publishDetail) {
        this.put("publishDetail", publishDetail);
    }

    public String getPhoneNum() {
        return this.getString("phoneNum");
    }

    public void setPhoneNum(String phoneNum) {
        this.put("phoneNum", phoneNum);
    }

    public String getRealName() {
        return this.getString("realName");
    }

    public void setRealName(String realName) {
        this.put("realName", realName);
    }

    public int getVerifyStatus() {
        return this.getInt("verifyStatus");
    }
    public void setVerifyStatus(int verifyStatus) {
        this.put("verifyStatus", verifyStatus);
    }
}
