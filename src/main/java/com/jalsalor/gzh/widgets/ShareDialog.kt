/*
 * Builds a bottom sheet in code: a row of two equal-width share labels above a grey cancel strip.
 * Each label is bound to its SHARE_MEDIA value, and a tap passes that value to the interface set
 * with setShareDialogInterface. If no interface is set, the tap does nothing, and the dialog
 * itself does not close on a share tap. The cancel strip only dismisses. The window is made
 * transparent, pinned to the bottom and stretched to full width, so the white sheet spans the
 * screen from edge to edge.
 */
package com.jalsalor.gzh.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.utils.ScaleUtil

/**
 * A sheet at the bottom of the screen offering the share targets (WeChat friends, WeChat moments);
 * a choice goes to the ShareDialogInterface, which dismisses the dialog when done.
 */
class ShareDialog(activity: Activity?) : Dialog(activity!!) {

    interface ShareDialogInterface {
        fun clickShare(share_media: SHARE_MEDIA?)
    }

    /**
     * Null until setShareDialogInterface is called; label taps before then are ignored.
     */
    private var shareDialogInterface: ShareDialogInterface? = null

    fun setShareDialogInterface(shareDialogInterface: ShareDialogInterface) {
        this.shareDialogInterface = shareDialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView below, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A single 16dp padding, converted to pixels, is used for the row and for every label.
        val pad = ScaleUtil.dip2px(16f)
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val row = LinearLayout(context).apply { setPadding(0, pad, 0, pad) }
        // Each pair gives a label's text and the media value it passes on tap. Width 0 with weight
        // 1 splits the row evenly between the labels.
        for ((label, media) in listOf("微信好友" to SHARE_MEDIA.WEIXIN, "朋友圈" to SHARE_MEDIA.WEIXIN_CIRCLE)) {
            row.addView(TextView(context).apply {
                text = label
                textSize = 15f
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, pad, 0, pad)
                setOnClickListener { shareDialogInterface?.clickShare(media) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        sheet.addView(row)
        sheet.addView(TextView(context).apply {
            text = "取消"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#888888"))
            setBackgroundColor(Color.parseColor("#F2F2F2"))
            setPadding(0, pad, 0, pad)
            setOnClickListener { dismiss() }
        })
        setContentView(sheet)
        // Runs after setContentView, so the sizing applies to the window that now holds the sheet.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
