/*
 * Handles the Getui push SDK callbacks for this app. A transmitted message is acknowledged to the
 * SDK. Its payload is decoded as UTF-8 text and parsed as JSON. When the JSON carries both a title
 * and content, a heads-up notification is posted that opens MainActivity with the raw payload in
 * the "msg" extra. A new client id is bound to the stored user extend record through
 * GlobalNetSupplyUtil and saved in Preference under KVConstants.CID, while the remaining callbacks
 * only log or do nothing.
 */
package com.jalsalor.gzh.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import com.alibaba.fastjson.JSON
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.jalsalor.gzh.R
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.NotificationUtils

class GeTuiIntentService : GTIntentService() {

    private val TAG = "Getui"

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val appid = msg.appid
        val taskid = msg.taskId
        val messageid = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val cid = msg.clientId

        // 第三方回执调用接口
        val result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001)
        // The result is only logged; the message is processed the same way whether the feedback
        // call succeeded or failed.
        Log.d(TAG, "call sendFeedbackMessage = " + if (result) "success" else "failed")

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkgName
                + "\ncid = " + cid)

        // A message without a payload is logged and produces no notification.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null")
        } else {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val data = String(payload)
            Log.d(TAG, "receiver payload = $data")
            analysisNotifyData(context, data)
        }
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid)
        GlobalNetSupplyUtil.updateUserExtend(clientid)
        // The id is saved even when updateUserExtend returns early because there is no network or
        // no stored extend record.
        Preference.saveString(KVConstants.CID, clientid)
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        Log.e(TAG, "onNotificationMessageArrived")
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        Log.e(TAG, "onNotificationMessageClicked")
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {

    }

    override fun onReceiveServicePid(context: Context?, i: Int) {

    }

    /**
     * For example, {"title":"A","content":"B"} posts a notification titled A with text B, while
     * {"title":"A"} or an empty content posts nothing.
     */
    fun analysisNotifyData(context: Context, data: String) {
        val jsonObject = JSON.parseObject(data)
        val title = jsonObject.getString("title")
        val content = jsonObject.getString("content")

        if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
            showNotification(context, title, content, data)
        }
    }

    fun showNotification(context: Context, title: String, content: String, data: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("msg", data)
        // NEW_TASK is needed to start an activity from a non-activity context such as this
        // service; CLEAR_TOP brings an existing MainActivity in the task forward and finishes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notificationId = NotificationUtils.getNotificationId()
        // Each notification uses its own request code, so every PendingIntent keeps its own payload
        // and an earlier notification stays tappable after a newer one arrives.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        NotificationUtils.getInstance(context).notifyHeadUp(NotificationUtils.getNotificationId(),
                pendingIntent, R.mipmap.ic_launcher, R.mipmap.ic_launcher, "ticker", "", title, content, true, true, true)
    }

}
