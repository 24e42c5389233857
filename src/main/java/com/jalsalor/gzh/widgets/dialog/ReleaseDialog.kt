package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View

/**
 * Tells the user a post was sent. "查看" calls positiveButton; closing it any other way calls
 * disPositiveButton.
 */
class ReleaseDialog(private val title: String = "", private val content: String = "",
                    private val listener: OnDialogClickListener? = null) : CardDialog() {

    interface OnDialogClickListener {
        fun positiveButton()
        fun disPositiveButton()
    }

    override val dropsRestoredCopy = true

    override fun card(context: Context): View =
        dialogCard(context, title, content,
            "查看" to { dismiss(); listener?.positiveButton() },
            "关闭" to { dismiss(); listener?.disPositiveButton() })

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.disPositiveButton()
    }
}
