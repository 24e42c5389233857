/*
 * Holds one city row for the local greenDAO database: an auto-incremented Long key plus name,
 * area_id and p_id strings, with plain getters and setters and no checks on any value.
 */
package com.jalsalor.gzh.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地城市表 (model.City 的副本)
 */
@Entity
public class City {
    /**
     * A boxed Long lets a new City carry a null id, which greenDAO fills on insert because
     * autoincrement is on.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String area_id;
    private String p_id;

    /**
     * Sets all four columns at once; pass a null id for a row not yet stored.
     */
    public City(Long id, String name, String area_id, String p_id) {
        this.id = id;
        this.name = name;
        this.area_id = area_id;
        this.p_id = p_id;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public City() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea_id() {
        return this.area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getP_id() {
        return this.p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }
}
