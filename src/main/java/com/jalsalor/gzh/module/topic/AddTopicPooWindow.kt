/*
 * Builds the popup's content in code as a vertical list of two text rows. Each row dismisses the
 * popup before starting its screen from the activity passed in.
 */
package com.jalsalor.gzh.module.topic

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.jalsalor.gzh.module.chat.PostTopicActivity
import com.jalsalor.gzh.module.publicwelfare.PostPublicWelfareActivity

/**
 * The "+" menu of the topic screen: 发布话题 opens PostTopicActivity, 发布公益 opens
 * PostPublicWelfareActivity.
 */
class AddTopicPooWindow(activity: Activity) : PopupWindow(activity) {

    init {
        val menu = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // A local helper, so both rows share one style; the padding is in raw pixels, not dp.
        fun item(title: String, open: () -> Unit) = menu.addView(TextView(activity).apply {
            text = title
            textSize = 15f
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
            setPadding(40, 24, 40, 24)
            setOnClickListener {
                dismiss()
                open()
            }
        })
        item("发布话题") { PostTopicActivity.startAction(activity) }
        item("发布公益") { PostPublicWelfareActivity.startAction(activity) }
        contentView = menu
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable, so a tap outside the popup or the back key dismisses
        // it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
