package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSON

/**
 * Shows a pushed order message: the payload's title and content when it is a JSON object,
 * otherwise the text itself (or a plain notice when it is empty).
 */
class OrderDialog(private val msg: String = "") : CardDialog() {

    override fun card(context: Context): View {
        val json = if (msg.trim().startsWith("{")) JSON.parseObject(msg) else null
        val title = json?.getString("title") ?: "新订单"
        val content = json?.getString("content") ?: if (msg.isEmpty()) "您有新的订单，请及时查看" else msg
        return dialogCard(context, title, content, "知道了" to { dismiss() })
    }
}
