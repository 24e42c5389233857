/*
 * LeanCloud record of one application, read and written through the AVObject key store; the
 * accessors never touch the declared fields. The UserExtend and Demand links are saved as id-only
 * pointers, while publisherId and applyerId hold ids again as plain strings.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 关于需求的报名记录：谁对哪个需求进行了报名，这里也有该需求的发布人
 */
@AVClassName("ApplyFor")
public class ApplyFor extends AVObject {
    private UserExtend applyer;//报名者，对应的是UserExtend的objectID
    private Demand demand;//需求，对应的是Demand的objectID
    private String publisherId;//发布人的id
    private String applyerId;//报名者的id

    public UserExtend getApplyer() {
        return (UserExtend) this.getAVObject("applyer");
    }

    public void setApplyer(UserExtend applyer) {
        // Only a pointer carrying the objectId is stored, so a null applyer throws here and the
        // passed object's other fields are not saved with this record.
        this.put("applyer", AVObject.createWithoutData("UserExtend",applyer.getObjectId()));
    }

    public Demand getDemand() {
        return (Demand) this.getAVObject("demand");
    }

    public void setDemand(Demand demand) {
        this.put("demand", AVObject.createWithoutData("Demand",demand.getObjectId()));
    }

    public String getPublisherId(){
        return this.getString("publisherId");
    }
    public void  setPublisherId(String publisherId){
        this.put("publisherId", publisherId);
    }

    public String getApplyerId(){
        return this.getString("applyerId");
    }
    public void  setApplyerId(String applyerId){
        this.put("applyerId", applyerId);
    }
}
