package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON

/**
 * Shows a pushed order message: the payload's title and content when it is a JSON object,
 * otherwise the text itself (or a plain notice when it is empty).
 */
class OrderDialog(msg: String = "") : CardDialog() {

    init {
        // Kept in the arguments, so a copy that the system restores after a rotation shows it too.
        arguments = Bundle().apply { putString("msg", msg) }
    }

    override fun card(context: Context): View {
        val msg = requireArguments().getString("msg", "")
        val json = if (msg.trim().startsWith("{")) JSON.parseObject(msg) else null
        val title = json?.getString("title") ?: "新订单"
        val content = json?.getString("content") ?: if (msg.isEmpty()) "您有新的订单，请及时查看" else msg
        return dialogCard(context, title, content, "知道了" to { dismiss() })
    }
}
