/*
 * Holds the four fields that Gson fills from WeChat's userinfo JSON by matching field names, and
 * carries them between screens as a Parcelable.
 */
package com.jalsalor.gzh.wxapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信用户信息 (WeChat's userinfo answer), handed to BindPhoneActivity as the "wxInfo" extra.
 * sex: 1 男, 2 女, 0 未知.
 */
public class WxUserInfo implements Parcelable {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;

    /**
     * Gson and callers build empty instances through this constructor and fill the fields
     * afterwards.
     */
    public WxUserInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (openid, nickname, sex, headimgurl); a
     * change to one must be matched in the other.
     */
    protected WxUserInfo(Parcel in) {
        openid = in.readString();
        nickname = in.readString();
        sex = in.readInt();
        headimgurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeInt(sex);
        dest.writeString(headimgurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WxUserInfo> CREATOR = new Creator<WxUserInfo>() {
        @Override
        public WxUserInfo createFromParcel(Parcel in) {
            return new WxUserInfo(in);
        }

        @Override
        public WxUserInfo[] newArray(int size) {
            return new WxUserInfo[size];
        }
    };
}
