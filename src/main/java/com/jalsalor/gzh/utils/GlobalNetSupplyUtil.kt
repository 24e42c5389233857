/*
 * Network and navigation helpers shared across screens. updateUserExtend and addChatRecord first
 * check connectivity; when offline they push a message to BaseViewModel.snackBarRes and return.
 * Otherwise they fire a request and subscribe without returning anything to the caller.
 * startChatActivity opens the chatkit conversation screen for a peer.
 */
package com.jalsalor.gzh.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.leancloud.AVObject
import cn.leancloud.chatkit.activity.LCIMConversationActivity
import cn.leancloud.chatkit.utils.LCIMConstants

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.ChatModel
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend

object GlobalNetSupplyUtil {

    fun updateUserExtend(cId: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        // The request needs the stored extend record; if it is absent or does not parse, the
        // method returns without sending anything.
        if (Preference.getString(KVConstants.EXTENDS_KEY) == null) {
            return
        }
        if (AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) == null) {
            return
        }
        val extend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        val userModel = UserModel()
        val params = HashMap<String, Any>()
        // The extend's objectId is sent as user_token together with the new cid.
        params["user_token"] = extend.objectId
        params["cid"] = cId
        // Only success is logged; the error and completion handlers are empty, so a failed bind
        // produces no output.
        userModel.extendBindCid(params)
            .subscribe(
                { LogUtil.e("onion", "bind cid success") },
                { },
                { }
            )
    }

    fun addChatRecord(user_token: String, send_token: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        val chatModel = ChatModel()
        val params = HashMap<String, Any>()
        params["user_token"] = user_token
        params["send_token"] = send_token
        // The success value is ignored; a failure is only logged.
        chatModel.addChatRecord(params)
            .subscribe(
                { },
                { LogUtil.e("onion", "add chat record failed: ${it.message}") }
            )
    }

    /**
     * The peer id is user_token, and title is used as both the conversation name and the
     * conversation title.
     */
    fun startChatActivity(activity: Activity, title: String, user_token: String) {
        val intent = Intent(activity, LCIMConversationActivity::class.java).apply {
            putExtra(LCIMConstants.PEER_ID, user_token)
            putExtra(LCIMConstants.CONVERSATION_NAME, title)
            putExtra(LCIMConstants.CONVERSATION_TITLE, title)
        }
        activity.startActivity(intent)
    }

    /**
     * Same extras as the Activity overload; calls with an Activity argument resolve to that more
     * specific overload.
     */
    fun startChatActivity(activity: Context, title: String, user_token: String) {
        val intent = Intent(activity, LCIMConversationActivity::class.java).apply {
            putExtra(LCIMConstants.PEER_ID, user_token)
            putExtra(LCIMConstants.CONVERSATION_NAME, title)
            putExtra(LCIMConstants.CONVERSATION_TITLE, title)
        }
        activity.startActivity(intent)
    }
}
