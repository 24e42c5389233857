/*
 * Ties a user to a redeemed item, holding both a plain _User id string and a UserExtend pointer.
 * The accessors use the AVObject key store; cityName is the only declared field, and it is never
 * set.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 兑换记录
 */
@AVClassName("ConversionUser")
public class ConversionUser extends AVObject {
    private String cityName;//参与兑换者的所在城市

    public String getPhoneNum() {
        return this.getString("phoneNum");
    }
    public void setPhoneNum(String phoneNum) {
        this.put("phoneNum", phoneNum);
    }

    public String getConversionId() {
        return this.getString("conversionId");
    }
    public void setConversionId(String conversionId) {
        this.put("conversionId", conversionId);
    }

    //参与兑换者的的_User的ID
    public String getUserId() {
        return this.getString("userId");
    }
    public void setUserId(String userId) {
        this.put("userId", userId);
    }

    public UserExtend getMember() {
        return (UserExtend) this.getAVObject("member");
    }

    public void setMember(UserExtend member) {
        // Only an id-only pointer is stored, so a null member throws on getObjectId.
        this.put("member", AVObject.createWithoutData("UserExtend",member.getObjectId()));
    }

    //参与兑换者的用户所在城市
    public String getCityName() {
        return this.getString("cityName");
    }
    public void setCityName(String cityName) {
        this.put("cityName", cityName);
    }
}
