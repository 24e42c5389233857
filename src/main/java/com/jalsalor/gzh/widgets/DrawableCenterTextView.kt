/*
 * Keeps the text aligned at the start edge, then in onDraw shifts the whole canvas right by half
 * the unused width. This centres the left drawable and the text together.
 */
package com.jalsalor.gzh.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose left drawable and text are centred together as one block.
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        var body = paint.measureText(text.toString())
        if (left != null) body += left.bounds.width() + compoundDrawablePadding
        // For example, width 300, padding 10 and 10, text 100, drawable 24 and drawable padding 6
        // give free 150 and a shift of 75. There is no shift when the content is wider than the
        // space.
        val free = width - paddingLeft - paddingRight - body
        canvas.save()
        if (free > 0) canvas.translate(free / 2, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
