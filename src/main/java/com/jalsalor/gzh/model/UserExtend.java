/*
 * Typed access to the fields of a LeanCloud object of class UserExtend: each getter reads one key
 * from the object, and each setter puts a value under the same key. The key strings are the field
 * names stored on the server, and People copies the same names for its local table. put changes
 * only this in-memory object; the server sees the change only once the object is saved.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

import java.util.List;

/**
 * 用户扩展信息，与 _User 一一对应；当前用户以 toString() 缓存在 KVConstants.EXTENDS_KEY
 */
@AVClassName("UserExtend")
public class UserExtend extends AVObject {
    /**
     * The getter and setter of a pair must use the identical key string, or values written through
     * one won't be read back through the other.
     */
    public String getRealName() {//真实姓名
        return this.getString("realName");
    }
    public void setRealName(String realName) {
        this.put("realName", realName);
    }

    public String getUserId() {//对应的_User的objectId
        return this.getString("userId");
    }
    public void setUserId(String userId) {
        this.put("userId", userId);
    }

    public String getPhoneNum() {//手机号
        return this.getString("phoneNum");
    }
    public void setPhoneNum(String phoneNum) {
        this.put("phoneNum", phoneNum);
    }

    public String getInstallationId() {//推送的installationId
        return this.getString("installationId");
    }
    public void setInstallationId(String installationId) {
        this.put("installationId", installationId);
    }

    /**
     * getInt returns a primitive int, so unlike the String getters the int accessors can never
     * yield null.
     */
    public int getScore() {//积分
        return this.getInt("score");
    }
    public void setScore(int score) {
        this.put("score", score);
    }

    public int getBalance() {//余额
        return this.getInt("balance");
    }
    public void setBalance(int balance) {
        this.put("balance", balance);
    }

    public int getFarmScore() {//农场积分
        return this.getInt("farmScore");
    }
    public void setFarmScore(int farmScore) {
        this.put("farmScore", farmScore);
    }

    public int getIsSeed() {
        return this.getInt("isSeed");
    }
    public void setIsSeed(int isSeed) {
        this.put("isSeed", isSeed);
    }

    public String getWxAccount() {//提现微信账号
        return this.getString("wxAccount");
    }
    public void setWxAccount(String wxAccount) {
        this.put("wxAccount", wxAccount);
    }

    public String getHeadImg() {//头像
        return this.getString("headImg");
    }
    public void setHeadImg(String headImg) {
        this.put("headImg", headImg);
    }

    public String getPersonal_desc() {//个人简介
        return this.getString("personal_desc");
    }
    public void setPersonal_desc(String personal_desc) {
        this.put("personal_desc", personal_desc);
    }

    public String getCustom_skill() {
        return this.getString("custom_skill");
    }
    public void setCustom_skill(String custom_skill) {
        this.put("custom_skill", custom_skill);
    }

    /**
     * getList is unchecked against List<String>: if the server holds non-string elements, the
     * error only shows when an element is used as a String.
     */
    public List<String> getImg_desc() {//个人介绍图片
        return this.getList("img_desc");
    }
    public void setImg_desc(List<String> img_desc) {
        this.put("img_desc", img_desc);
    }

    public List<String> getImg_license_desc() {//资质证书图片
        return this.getList("img_license_desc");
    }
    public void setImg_license_desc(List<String> img_license_desc) {
        this.put("img_license_desc", img_license_desc);
    }

    public String getVideo_desc() {//视频介绍
        return this.getString("video_desc");
    }
    public void setVideo_desc(String video_desc) {
        this.put("video_desc", video_desc);
    }

    public String getOpenid() {//微信openid
        return this.getString("openid");
    }
    public void setOpenid(String openid) {
        this.put("openid", openid);
    }

    public String getNickname() {//微信昵称
        return this.getString("nickname");
    }
    public void setNickname(String nickname) {
        this.put("nickname", nickname);
    }

    public String getHeadimgurl() {//微信头像
        return this.getString("headimgurl");
    }
    public void setHeadimgurl(String headimgurl) {
        this.put("headimgurl", headimgurl);
    }

    public int getSex() {//1男 2女
        return this.getInt("sex");
    }
    public void setSex(int sex) {
        this.put("sex", sex);
    }

    public int getLoginType() {
        return this.getInt("loginType");
    }
    public void setLoginType(int loginType) {
        this.put("loginType", loginType);
    }

    public String getLastLoginCity() {//最后登录城市
        return this.getString("lastLoginCity");
    }
    public void setLastLoginCity(String lastLoginCity) {
        this.put("lastLoginCity", lastLoginCity);
    }

    /**
     * The three skill lists are independent fields; nothing here keeps their lengths or order
     * matched.
     */
    public List<String> getSkillGroupIdList() {//技能分类id
        return this.getList("skillGroupIdList");
    }
    public void setSkillGroupIdList(List<String> skillGroupIdList) {
        this.put("skillGroupIdList", skillGroupIdList);
    }

    public List<String> getSkillIdList() {//技能id
        return this.getList("skillIdList");
    }
    public void setSkillIdList(List<String> skillIdList) {
        this.put("skillIdList", skillIdList);
    }

    public List<String> getSkillNameList() {//技能名
        return this.getList("skillNameList");
    }
    public void setSkillNameList(List<String> skillNameList) {
        this.put("skillNameList", skillNameList);
    }
}
