package com.jalsalor.gzh.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    /**
     * True when the device has an active, connected network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
