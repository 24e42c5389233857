package com.jalsalor.gzh.utils

import android.app.Activity
import android.content.res.Resources

object ScaleUtil {
    private var density = Resources.getSystem().displayMetrics.density
    var screenWidth = 0
    var screenHeight = 0

    /**
     * Reads the screen size and density once, at start-up, for later dp conversions.
     */
    fun initScreenSize(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        density = metrics.density
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    fun dip2px(dp: Float): Int = (dp * density + 0.5f).toInt()
}
