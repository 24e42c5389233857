/*
 * User-posted charity entry kept in the AVObject key store. The publisher appears as an id-only
 * UserExtend pointer, as a publisherId string and as a copied display name. The entry also carries
 * images, text, time and place, a comment counter, and three int states for status, verification
 * and visibility.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

import java.util.List;

/**
 * 用户发布的公益行善
 */
@AVClassName("PublicWelfare")
public class PublicWelfare extends AVObject {

    private UserExtend publisher;//发布的人，对应的是UserExtend的objectID
    private int isOpen;//是否公开，0 非公开 1 公开



    public UserExtend getPublisher() {
        return (UserExtend) this.getAVObject("publisher");
    }

    public void setPublisher(UserExtend publisher) {
        // The pointer is built from the objectId alone, so a null publisher throws here. The
        // publisherId string is not updated by this call and has to be set separately.
        this.put("publisher", AVObject.createWithoutData("UserExtend",publisher.getObjectId()));
    }

    public String getPublisherId() {
        return this.getString("publisherId");
    }
    public void setPublisherId(String publisherId) {
        this.put("publisherId", publisherId);
    }

    public List<String> getFileUrls() {
        return this.getList("fileUrls");
    }
    public void setFileUrls(List<String> fileUrls) {
        this.put("fileUrls", fileUrls);
    }

    public String getDesc() {
        return this.getString("desc");
    }
    public void setDesc(String desc) {
        this.put("desc", desc);
    }

    public int getStatus() {
        return this.getInt("status");
    }
    public void setStatus(int status) {
        this.put("status", status);
    }

    public String getTitle() {
        return this.getString("title");
    }

    public void setTitle(String title) {
        this.put("title", title);
    }

    /**
     * time is a free-form string, not a timestamp, so it is stored exactly as the caller formatted
     * it.
     */
    public String getTime() {
        return this.getString("time");
    }

    public void setTime(String time) {
        this.put("time", time);
    }

    public String getLocation() {
        return this.getString("location");
    }
    public void setLocation(String location) {
        this.put("location", location);
    }

    public int getVerifyStatus() {
        return this.getInt("verifyStatus");
    }

    public void setVerifyStatus(int verifyStatus) {
        this.put("verifyStatus", verifyStatus);
    }

    //快照 发布者的昵称
    public String getPublisherName() {
        return this.getString("publisherName");
    }
    public void setPublisherName(String publisherName) {
        this.put("publisherName", publisherName);
    }


    /**
     * comment_count changes only through an explicit set; it is stored as given.
     */
    public int getComment_count() {
        return this.getInt("comment_count");
    }
    public void setComment_count(int comment_count) {
        this.put("comment_count", comment_count);
    }

    /**
     * The field note allows 0 or 1, but any int passes through unchanged.
     */
    public int getIsOpen() {
        return this.getInt("isOpen");
    }
    public void setIsOpen(int isOpen) {
        this.put("isOpen", isOpen);
    }

    public String getCity() {
        return this.getString("city");
    }

    public void setCity(String city) {
        this.put("city", city);
    }
}
