/*
 * Forwards each broadcast it receives as an in-process local broadcast with action
 * "receive_new_order", so app components registered with LocalBroadcastManager for that action can
 * react.
 */
package com.jalsalor.gzh.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class OrderNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        println("message=========")
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent("receive_new_order"))
    }
}
