/*
 * Comment text and date, with the commenter's name and avatar.
 */
package com.jalsalor.gzh.api.response

data class TopicComment(var content: String? = "", var date: String? = "", var user: User? = null) {
    data class User(var showName: String? = "", var headImgUrl: String? = "")
}
