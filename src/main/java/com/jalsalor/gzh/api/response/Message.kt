/*
 * Message with an integer type, content, a content id and creation time.
 */
package com.jalsalor.gzh.api.response

data class Message(
    var type: Int? = 0,
    var content: String? = "",
    var contentId: String? = "",
    var createAt: String? = ""
)
