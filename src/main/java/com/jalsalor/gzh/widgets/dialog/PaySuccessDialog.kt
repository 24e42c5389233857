package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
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

    /** The listener lives only in the instance, so a copy that the system restores after a rotation is
     * dropped: the screen, made anew, shows the dialog again. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun card(context: Context): View =
        dialogCard(context, title, content,
            (if (buttonText.isEmpty()) "确定" else buttonText) to { dismiss(); listener?.positiveButton() })

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.disPositiveButton()
    }
}
