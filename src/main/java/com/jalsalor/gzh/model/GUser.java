/*
 * Subclass of AVUser registered for the built-in _User class. It adds a real name, a card id, work
 * types and the id of the linked UserExtend record as extra keys.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVUser;
import cn.leancloud.annotation.AVClassName;

import java.util.List;

/**
 * 扩展_User，新增加的用户属性直接加到这里
 */

@AVClassName("_User")
public class GUser extends AVUser {
    private String extendId;//对应UserExtend的id

    public String getRealName() {
        return this.getString("realName");
    }

    public void setRealName(String realName) {
        this.put("realName", realName);
    }

    public String getCardId() {
        return this.getString("cardId");
    }

    public void setCardId(String cardId) {
        this.put("cardId", cardId);
    }

    /**
     * workTypes are written as a List<Integer>, but the getter returns a raw List whose element
     * type follows whatever the store returns.
     */
    public List getWorkTypes(){
        return getList("workTypes");
    }

    public void setWorkTypes(List<Integer> workTypes) {
        this.put("workTypes", workTypes);
    }

    public String getExtendId() {
        return this.getString("extendId");
    }

    public void setExtendId(String extendId) {
        this.put("extendId", extendId);
    }
}
