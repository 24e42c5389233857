package com.jalsalor.gzh.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box that a tap does not tick by itself: its click listener decides, by calling toggle().
 */
class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle) :
    AppCompatCheckBox(context, attrs, defStyleAttr) {

    private var clicking = false

    override fun performClick(): Boolean {
        clicking = true
        return super.performClick()
    }

    override fun toggle() {
        // CompoundButton.performClick toggles before calling the listener: that one is skipped.
        if (clicking) clicking = false else super.toggle()
    }
}
