/*
 * Builds its dialog entirely in code: an EditText that starts from the host's stored comment text
 * and a send button in one row. Both sit in a plain Dialog stretched to full width and pinned to
 * the bottom of the screen.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.jalsalor.gzh.module.publicwelfare.interfaces.DialogFragmentDataCallback

/**
 * 评论输入框: a bottom input bar; 发送 hands the text to the host activity
 * (DialogFragmentDataCallback) and closes.
 */
class CommentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A host that doesn't implement DialogFragmentDataCallback gives null here; the field then
        // starts empty, and send only closes the dialog.
        val callback = activity as? DialogFragmentDataCallback
        val input = EditText(requireContext()).apply {
            hint = "说点什么吧..."
            setText(callback?.getCommentText())
        }
        val send = Button(requireContext()).apply {
            text = "发送"
            setOnClickListener {
                callback?.setCommentText(input.text.toString())
                dismiss()
            }
        }
        val bar = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 lets the input take all the width the button leaves.
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        val dialog = Dialog(requireContext())
        dialog.setContentView(bar)
        // Without this the plain Dialog window wraps its content; here it spans the screen width,
        // and the gravity below keeps it at the bottom.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
}
