/*
 * Links a city name to one conversion item by that item's id; both are AVObject string keys, and
 * name has accessors but no declared field.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 兑换项目所对应的城市
 */
@AVClassName("ConversionCity")
public class ConversionCity extends AVObject {
    private String conversionId;//对应的商品的id

    public String getName() {
        return this.getString("name");
    }
    public void setName(String name) {
        this.put("name", name);
    }

    public String getConversionId() {
        return this.getString("conversionId");
    }
    public void setConversionId(String conversionId) {
        this.put("conversionId", conversionId);
    }
}
