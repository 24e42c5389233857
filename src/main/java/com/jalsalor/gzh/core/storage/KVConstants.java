/*
 * Key names for values kept in MMKV, plus LOGINTYPE_WX, which is a value stored under LOGINTYPE
 * rather than a key of its own.
 */
package com.jalsalor.gzh.core.storage;

/**
 * MMKV 存储的键名
 */
public class KVConstants {
    public static final String EXTENDS_KEY = "extends_key";//当前用户的UserExtend (AVObject.toString)
    public static final String FIRSTOPEN = "first_open";
    public static final String LOGINTYPE = "login_type";
    public static final String LOGINTYPE_WX = "wx";//LOGINTYPE 的值: 微信登录
    public static final String CITY = "city";
    public static final String COUNTY = "county";
    public static final String CID = "cid";//个推 clientId
    public static final String BALANCE_KEY = "balance";
    public static final String SHOWNAME_KEY = "show_name";
    public static final String SHOWHEADIMAGE_KEY = "show_head_image";
    public static final String WORK_TYPE = "work_type";
}
