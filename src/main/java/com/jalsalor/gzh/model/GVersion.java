/*
 * Version record for update checks: an int build number, release notes, a force flag and a file
 * location. Each is read and written through the AVObject key of the same name.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 版本管理
 */
@AVClassName("GVersion")
public class GVersion extends AVObject {
    private int versionCode;//版本号
    private String message;//更新内容
    private int force;//是否强制更新 0 false,1 true
    private String fileUrl;//文件地址

    public int getVersionCode() {
        return this.getInt("versionCode");
    }

    public void setVersionCode(int versionCode) {
        this.put("versionCode", versionCode);
    }

    public String getMessage() {
        return this.getString("message");
    }

    public void setMessage(String message) {
        this.put("message", message);
    }

    /**
     * Any int is stored unchanged, not only 0 or 1; nothing here maps it to a boolean.
     */
    public int getForce() {
        return this.getInt("force");
    }

    public void setForce(int force) {
        this.put("force", force);
    }

    public String getFileUrl() {
        return this.getString("fileUrl");
    }

    public void setFileUrl(String fileUrl) {
        this.put("fileUrl", fileUrl);
    }
}
