/*
 * City group chat entry: conversation id and display name.
 */
package com.jalsalor.gzh.api.response

data class ChatCity(var conversationId: String? = "", var name: String? = "")
