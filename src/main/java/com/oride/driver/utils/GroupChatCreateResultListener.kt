package com.oride.driver.utils

/**
 * Result of creating or joining a group chat: the conversation id, or a failure.
 */
interface GroupChatCreateResultListener {
    fun onCreateSuccess(conversationId: String)
    fun onnCreatesFailed()
}
