/*
 * Notice about an application to a demand. It links the demand, its publisher and the applicant
 * twice over: as id-only pointers for fetching and as plain id strings. applyForId points back to
 * the ApplyFor row by its string id. Everything lives in the AVObject key store, so the declared
 * fields stay unset.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 需求报名的消息
 */

@AVClassName("Message")
public class Message extends AVObject {
    private UserExtend publisher;//发布者，对应的是UserExtend的objectID
    private UserExtend applyer;//报名者，对应的是UserExtend的objectID
    private Demand demand;//需求，对应的是Demand的objectID
    private String applyForId;//对应的是ApplyFor的objectID
    private String publisherId;//发布者的id
    private String applyerId;//报名者的id


    public UserExtend getPublisher() {
        return (UserExtend) this.getAVObject("publisher");
    }

    public void setPublisher(UserExtend publisher) {
        // Each pointer setter wraps only the objectId through createWithoutData, so a null
        // argument throws and the passed object's other fields are not saved with this message.
        this.put("publisher", AVObject.createWithoutData("UserExtend",publisher.getObjectId()));
    }

    public UserExtend getApplyer() {
        return (UserExtend) this.getAVObject("applyer");
    }

    public void setApplyer(UserExtend applyer) {
        this.put("applyer", AVObject.createWithoutData("UserExtend",applyer.getObjectId()));
    }

    public Demand getDemand() {
        return (Demand) this.getAVObject("demand");
    }

    public void setDemand(Demand demand) {
        this.put("demand", AVObject.createWithoutData("Demand",demand.getObjectId()));
    }

    /**
     * status is an unchecked int; its values are not defined here.
     */
    public int getStatus() {
        return this.getInt("status");
    }

    public void setStatus(int status) {
        this.put("status", status);
    }

    //对应ApplyFor的id
    public String getApplyForId() {
        return this.getString("applyForId");
    }

    public void setApplyForId(String id) {
        this.put("applyForId", id);
    }


    public String getPublisherId() {
        return this.getString("publisherId");
    }

    public void setPublisherId(String publisherId) {
        this.put("publisherId", publisherId);
    }

    public String getApplyerId() {
        return this.getString("applyerId");
    }

    public void setApplyerId(String applyerId) {
        this.put("applyerId", applyerId);
    }
}
