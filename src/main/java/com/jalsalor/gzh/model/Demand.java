/*
 * LeanCloud demand post holding the publisher's contact details, location, text, price, images and
 * skill tags. Everything is kept in the AVObject key store, so the two private fields are never
 * read. Three int keys track its state, and their values are not interpreted here.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

import java.util.List;

/**
 * 需求，记录了发布者和需求的信息，以及报名和状态
 */
@AVClassName("Demand")
public class Demand extends AVObject {
    private String publisherName;
    private String phone;//手机号

    public String getCounty() {
        return this.getString("county");
    }
    public void setCounty(String county) {
        this.put("county", county);
    }

    public List<String> getFileUrls() {
        return this.getList("fileUrls");
    }
    public void setFileUrls(List<String> fileUrls) {
        this.put("fileUrls", fileUrls);
    }

    public String getCity() {
        return this.getString("city");
    }
    public void setCity(String city) {
        this.put("city", city);
    }

    public String getAddress() {
        return this.getString("address");
    }
    public void setAddress(String address) {
        this.put("address", address);
    }

    public String getTitle() {
        return this.getString("title");
    }
    public void setTitle(String title) {
        this.put("title", title);
    }

    public String getDesc() {
        return this.getString("desc");
    }
    public void setDesc(String desc) {
        this.put("desc", desc);
    }

    /**
     * price is a whole int with no unit or range check, so a negative value is stored as given.
     */
    public int getPrice() {
        return this.getInt("price");
    }
    public void setPrice(int price) {
        this.put("price", price);
    }

    /**
     * The publisher is kept only as a plain userID string, not as a pointer the way ApplyFor and
     * Message do it.
     */
    public String getUserID() {
        return this.getString("userID");
    }
    public void setUserID(String userID) {
        this.put("userID", userID);
    }

    /**
     * isFinish, status and verifyStatus are independent ints; no setter checks or updates the
     * others.
     */
    public int getIsFinish() {
        return this.getInt("isFinish");
    }
    public void setIsFinish(int isFinish) {
        this.put("isFinish", isFinish);
    }

    public int getStatus() {
        return this.getInt("status");
    }
    public void setStatus(int status) {
        this.put("status", status);
    }

    public int getVerifyStatus() {
        return this.getInt("verifyStatus");
    }
    public void setVerifyStatus(int verifyStatus) {
        this.put("verifyStatus", verifyStatus);
    }

    /**
     * The getter returns a raw List while the setter takes List<String>, so reading the elements
     * as strings relies on the stored values being strings.
     */
    public List getSkillGroupIdList() {
        return this.getList("skillGroupIdList");
    }
    public void setSkillGroupIdList(List<String> skillGroupIdList) {
        this.put("skillGroupIdList", skillGroupIdList);
    }

    public List getSkillIdList() {
        return this.getList("skillIdList");
    }
    public void setSkillIdList(List<String> skillIdList) {
        this.put("skillIdList", skillIdList);
    }

    public List getSkillNameList() {
        return this.getList("skillNameList");
    }
    public void setSkillNameList(List<String> skillNameList) {
        this.put("skillNameList", skillNameList);
    }

    /**
     * phone and publisherName are stored as plain strings, so they stay as written if the
     * publisher later edits their profile.
     */
    public String getPhone() {
        return this.getString("phone");
    }
    public void setPhone(String phone) {
        this.put("phone", phone);
    }

    public String getPublisherName() {
        return this.getString("publisherName");
    }
    public void setPublisherName(String publisherName) {
        this.put("publisherName", publisherName);
    }
}
