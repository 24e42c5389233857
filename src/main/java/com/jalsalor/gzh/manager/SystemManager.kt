/*
 * Hands a number to system apps: call opens the dialer with the number filled in, and sendMessage
 * opens a messaging app addressed to it, so the user still confirms the action.
 */
package com.jalsalor.gzh.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * 拨号与短信 (交给系统应用)
 */
object SystemManager {
    fun call(phone: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun sendMessage(phone: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
    }
}
