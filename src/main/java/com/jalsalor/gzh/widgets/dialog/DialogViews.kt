package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import com.jalsalor.gzh.utils.ScaleUtil

/**
 * The card the app's small dialogs share: an optional title, the text, and a row of buttons
 * (label to action), the first one coloured as the main action.
 */
internal fun dialogCard(context: Context, title: String?, text: String?, vararg buttons: Pair<String, () -> Unit>): View {
    val dp = { v: Float -> ScaleUtil.dip2px(v) }
    val card = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(20f), dp(20f), dp(20f), dp(12f))
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = dp(10f).toFloat() }
    }
    if (!title.isNullOrEmpty()) card.addView(TextView(context).apply {
        this.text = title; textSize = 18f; setTextColor(Color.parseColor("#222222"))
        typeface = Typeface.DEFAULT_BOLD; gravity = Gravity.CENTER
    })
    if (!text.isNullOrEmpty()) card.addView(TextView(context).apply {
        this.text = text; textSize = 15f; setTextColor(Color.parseColor("#555555"))
        gravity = Gravity.CENTER; setPadding(0, dp(12f), 0, dp(12f))
    })
    val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    buttons.forEachIndexed { i, (label, action) ->
        row.addView(TextView(context).apply {
            this.text = label; textSize = 16f; gravity = Gravity.CENTER
            setPadding(0, dp(10f), 0, dp(10f))
            setTextColor(if (i == 0) Color.parseColor("#FF7A22") else Color.parseColor("#888888"))
            setOnClickListener { action() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }
    card.addView(row)
    return card
}

/**
 * A DialogFragment whose whole content is the card, on a clear window.
 */
abstract class CardDialog : DialogFragment() {
    abstract fun card(context: Context): View

    /**
     * True where a listener lives only in the instance: a copy that the system restores after a
     * rotation is then dropped, and the screen, made anew, shows the dialog again.
     */
    protected open val dropsRestoredCopy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        if (savedInstanceState != null && dropsRestoredCopy) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = card(inflater.context)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
