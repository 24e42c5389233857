package com.jalsalor.gzh.utils

import android.app.Activity
import android.content.res.Resources

object ScaleUtil {
    private var density = Resources.getSystem().displayMetrics.density

    /**
     * Reads the screen density once, at start-up, for later dp conversions.
     */
    fun initScreenSize(activity: Activity) {
        density = activity.resources.displayMetrics.density
    }

    fun dip2px(dp: Float): Int = (dp * density + 0.5f).toInt()
}
