/*
 * Server-side switch read through the AVObject key loginCash; the private field is never set.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

@AVClassName("Config")
public class Config extends AVObject {
    private boolean loginCash;//是否开启登录送余额

    public boolean isLoginCash() {
        return this.getBoolean("loginCash");
    }

    public void setLoginCash(boolean loginCash) {
        this.put("loginCash", loginCash);
    }
}
