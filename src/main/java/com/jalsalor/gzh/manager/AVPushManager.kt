/*
 * Sends LeanCloud push messages in the background, each built from a JSON payload whose title and
 * alert fields carry the text. The no-argument publisherPush sends fixed test content with extra
 * action and custom fields, and the two-argument overload sends caller text; neither sets a query.
 * applyMessage narrows delivery with an installation query. All three return at once, and only the
 * publisherPush variants log the outcome through LogUtil.
 */
package com.jalsalor.gzh.manager

import cn.leancloud.AVException
import cn.leancloud.AVInstallation
import cn.leancloud.AVPush
import cn.leancloud.callback.SendCallback

import com.alibaba.fastjson.JSONObject
import com.jalsalor.gzh.core.LogUtil

object AVPushManager {
    fun publisherPush() {
        LogUtil.e("push", "1111111")
        val push = AVPush()
        val data = JSONObject()
        data.put("title", "有新工作发布")
        data.put("alert", "您有新的订单到达是否接单？ tester自测消息")
        data.put("action", "com.jalsalor.gzh.push")
        data.put("custom-key", "嘻嘻")
        push.setPushToAndroid(true)
        push.setData(data)
        // done receives a null exception on success and the error otherwise; both cases are only
        // logged.
        push.sendInBackground(object : SendCallback() {
            override fun done(e: AVException?) {
                if (e != null) {
                    LogUtil.e("push", e.toString() + "\n" + e.message)
                } else {
                    LogUtil.e("push", "===========")
                }
            }
        })
    }

    fun applyMessage(installationId: String) {
        val push = AVPush()
        val data = JSONObject()
        data.put("title", "点到")
        data.put("alert", "有人申请您发布的工作，请点击查看")
        push.setData(data)

        // The query matches installations whose installationId equals the argument, so the message
        // targets that one device registration.
        push.setQuery(AVInstallation.getQuery().whereEqualTo("installationId", installationId))
        push.sendInBackground(object : SendCallback() {
            // The callback is empty, so the result of this send is not reported anywhere.
            override fun done(e: AVException?) {}
        })

    }

    fun publisherPush(title: String, message: String) {
        LogUtil.e("push", "1111111")
        val push = AVPush()
        val data = JSONObject()
        data.put("title", title)
        data.put("alert", message)
        push.setPushToAndroid(true)
        push.setData(data)
        push.sendInBackground(object : SendCallback() {
            override fun done(e: AVException?) {
                if (e != null) {
                    LogUtil.e("push", e.toString() + "\n" + e.message)
                } else {
                    LogUtil.e("push", "===========")
                }
            }
        })
    }
}
