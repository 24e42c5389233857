/*
 * Local database form of a contact, stored in table zb_people. Its field names match UserExtend's
 * keys, so values can be copied across one by one. Plain fields map to their own columns. Each of
 * the five List<String> fields is kept in a single String column, converted both ways by
 * StringListConvert. The full constructor takes every field in declaration order; the empty one
 * plus setters serves code that fills the object step by step.
 */
package com.jalsalor.gzh.db.entity;

import com.jalsalor.gzh.db.entity.convert.StringListConvert;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地联系人 (UserExtend 的副本，供本地搜索)
 */
@Entity(nameInDb = "zb_people")
public class People {
    /**
     * Long rather than long so a new People can have a null id, which the autoincrement column
     * replaces with a fresh row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String objectId;
    private String realName;
    private String userId;
    private String phoneNum;
    private String installationId;
    /**
     * The int fields can't be null, so a row built with the empty constructor holds 0 in each, and
     * 0 can't be told apart from a value never set.
     */
    private int score;
    private int balance;
    private int farmScore;
    private int isSeed;
    private String wxAccount;
    private String headImg;
    private String personal_desc;
    private String custom_skill;
    /**
     * Stored as one String column; StringListConvert turns the list into that string on write and
     * back into a list on read, so the column's text format is whatever that converter produces.
     */
    @Convert(converter = StringListConvert.class, columnType = String.class)
    private List<String> img_desc;
    @Convert(converter = StringListConvert.class, columnType = String.class)
    private List<String> img_license_desc;
    private String video_desc;
    private String openid;
    private String nickname;
    private String headimgurl;
    private int sex;
    private int loginType;
    private String lastLoginCity;
    @Convert(converter = StringListConvert.class, columnType = String.class)
    private List<String> skillGroupIdList;
    @Convert(converter = StringListConvert.class, columnType = String.class)
    private List<String> skillIdList;
    @Convert(converter = StringListConvert.class, columnType = String.class)
    private List<String> skillNameList;

    /**
     * Arguments follow field declaration order, so adding or reordering a field means changing
     * this signature and every call that passes arguments by position. The lists are assigned as
     * given, so the caller and this entity hold the same list objects.
     */
    public People(Long id, String objectId, String realName, String userId, String phoneNum, String installationId, int score, int balance, int farmScore, int isSeed, String wxAccount, String headImg, String personal_desc, String custom_skill, List<String> img_desc, List<String> img_license_desc, String video_desc, String openid, String nickname, String headimgurl, int sex, int loginType, String lastLoginCity, List<String> skillGroupIdList, List<String> skillIdList, List<String> skillNameList) {
        this.id = id;
        this.objectId = objectId;
        this.realName = realName;
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.installationId = installationId;
        this.score = score;
        this.balance = balance;
        this.farmScore = farmScore;
        this.isSeed = isSeed;
        this.wxAccount = wxAccount;
        this.headImg = headImg;
        this.personal_desc = personal_desc;
        this.custom_skill = custom_skill;
        this.img_desc = img_desc;
        this.img_license_desc = img_license_desc;
        this.video_desc = video_desc;
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.sex = sex;
        this.loginType = loginType;
        this.lastLoginCity = lastLoginCity;
        this.skillGroupIdList = skillGroupIdList;
        this.skillIdList = skillIdList;
        this.skillNameList = skillNameList;
    }

    /**
     * Leaves every reference field null and every int 0 until setters run.
     */
    public People() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getInstallationId() {
        return this.installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getBalance() {
        return this.balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getFarmScore() {
        return this.farmScore;
    }

    public void setFarmScore(int farmScore) {
        this.farmScore = farmScore;
    }

    public int getIsSeed() {
        return this.isSeed;
    }

    public void setIsSeed(int isSeed) {
        this.isSeed = isSeed;
    }

    public String getWxAccount() {
        return this.wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPersonal_desc() {
        return this.personal_desc;
    }

    public void setPersonal_desc(String personal_desc) {
        this.personal_desc = personal_desc;
    }

    public String getCustom_skill() {
        return this.custom_skill;
    }

    public void setCustom_skill(String custom_skill) {
        this.custom_skill = custom_skill;
    }

    /**
     * Returns the held list itself, so changes made through it alter this entity without a setter
     * call.
     */
    public List<String> getImg_desc() {
        return this.img_desc;
    }

    public void setImg_desc(List<String> img_desc) {
        this.img_desc = img_desc;
    }

    public List<String> getImg_license_desc() {
        return this.img_license_desc;
    }

    public void setImg_license_desc(List<String> img_license_desc) {
        this.img_license_desc = img_license_desc;
    }

    public String getVideo_desc() {
        return this.video_desc;
    }

    public void setVideo_desc(String video_desc) {
        this.video_desc = video_desc;
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getLastLoginCity() {
        return this.lastLoginCity;
    }

    public void setLastLoginCity(String lastLoginCity) {
        this.lastLoginCity = lastLoginCity;
    }

    /**
     * The three skill lists are separate columns, so nothing here keeps their lengths or order in
     * step; an id and its name line up only if callers fill the lists together.
     */
    public List<String> getSkillGroupIdList() {
        return this.skillGroupIdList;
    }

    public void setSkillGroupIdList(List<String> skillGroupIdList) {
        this.skillGroupIdList = skillGroupIdList;
    }

    public List<String> getSkillIdList() {
        return this.skillIdList;
    }

    public void setSkillIdList(List<String> skillIdList) {
        this.skillIdList = skillIdList;
    }

    public List<String> getSkillNameList() {
        return this.skillNameList;
    }

    public void setSkillNameList(List<String> skillNameList) {
        this.skillNameList = skillNameList;
    }
}
