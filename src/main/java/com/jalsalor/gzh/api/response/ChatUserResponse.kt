/*
 * Chat partner's name, token and avatar together with an update time.
 */
package com.jalsalor.gzh.api.response

data class ChatUserResponse(var userInfo: UserInfo? = null, var updateTime: String? = "") {
    data class UserInfo(var showName: String? = "", var userToken: String? = "", var headImgUrl: String? = "")
}
