package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View

/**
 * A payment notice with one button (its text, or "确定" when empty) that calls positiveButton;
 * closing it any other way calls disPositiveButton.
 */
class PaySuccessDialog(private val title: String = "", private val content: String = "", private val buttonText: String = "",
                       private val listener: OnDialogClickListener? = null) : CardDialog() {

    interface OnDialogClickListener {
        fun positiveButton()
        fun disPositiveButton()
    }

    override val dropsRestoredCopy = true

    override fun card(context: Context): View =
        dialogCard(context, title, content,
            (if (buttonText.isEmpty()) "确定" else buttonText) to { dismiss(); listener?.positiveButton() })

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.disPositiveButton()
    }
}
