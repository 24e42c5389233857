/*
 * LeanCloud balance transaction row. Each accessor reads or writes the AVObject key of the same
 * name, so the private fields are never set; type and money are plain ints that are not checked
 * here.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 余额交易记录
 */
@AVClassName("BalanceRecord")
public class BalanceRecord extends AVObject {
    private String extendId;//余额所对应的UserExtend的objectID
    private String desc;//交易描述
    private int type;//交易类型
    private int money;//交易金额
    private long dateTime;//交易时间

    public String getExtendId() {
        return this.getString("extendId");
    }
    public void setExtendId(String extendId) {
        this.put("extendId", extendId);
    }

    public String getDesc() {
        return this.getString("desc");
    }
    public void setDesc(String desc) {
        this.put("desc", desc);
    }

    public int getType() {
        return this.getInt("type");
    }
    public void setType(int type) {
        this.put("type", type);
    }

    public int getMoney() {
        return this.getInt("money");
    }
    public void setMoney(int money) {
        this.put("money", money);
    }

    /**
     * dateTime is kept as a raw long rather than a Date, so callers convert it themselves.
     */
    public long getDateTime() {
        return this.getLong("dateTime");
    }
    public void setDateTime(long dateTime) {
        this.put("dateTime", dateTime);
    }
}
