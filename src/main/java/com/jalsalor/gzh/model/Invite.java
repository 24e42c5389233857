/*
 * One invitation from a sharer to an invitee, both held as plain UserExtend id strings in the
 * AVObject store. Nothing here prevents the same pair from being written again.
 */
package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 关于邀请记录
 */
@AVClassName("Invite")
public class Invite extends AVObject {
    private String inviterId;//分享者的UserExtendId
    private String invitedId;//受邀人的UserExtendId

    public String getInviterId() {
        return this.getString("inviterId");
    }
    public void setInviterId(String inviterId) {
        this.put("inviterId", inviterId);
    }

    public String getInvitedId() {
        return this.getString("invitedId");
    }
    public void setInvitedId(String invitedId) {
        this.put("invitedId", invitedId);
    }
}
