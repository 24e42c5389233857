/*
 * LeanCloud row for a county, one level below City: p_id refers to the parent city. The accessors
 * read and write AVObject keys of the same names and leave the private fields unused.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

//县
@AVClassName("County")
public class County extends AVObject {
    private String p_id;//父id，这里指的是市的id
    private String area_id;//其实也是id
    private String name;//县名

    public String getP_id() {
        return this.getString("p_id");
    }

    public void setP_id(String p_id) {
        this.put("p_id", p_id);
    }

    public String getArea_id() {
        return this.getString("area_id");
    }

    public void setArea_id(String area_id) {
        this.put("area_id", area_id);
    }

    public String getName() {
        return this.getString("name");
    }

    public void setName(String name) {
        this.put("name", name);
    }
}
