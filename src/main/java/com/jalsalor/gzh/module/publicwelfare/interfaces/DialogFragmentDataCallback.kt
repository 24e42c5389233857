package com.jalsalor.gzh.module.publicwelfare.interfaces

/**
 * Implemented by the screen that shows CommentDialogFragment: the text to start with, and the
 * comment entered.
 */
interface DialogFragmentDataCallback {
    fun getCommentText(): String
    fun setCommentText(commentTextTemp: String?)
}
