/*
 * Renders message rows in one layout and picks the labels by type. Type 1 shows its content, a
 * system-message label and createAt formatted as date and time. Type 2 shows the welcome entry
 * with a fixed label and a fixed time. Any other type leaves the row as it was.
 */
package com.jalsalor.gzh.module.message.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Message
import com.jalsalor.gzh.model.UserExtend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageLoadAdapter(messages: ArrayList<Message>, user: UserExtend) :
    BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_message_without_databind, messages)
 {

    var userExtend: UserExtend? = user
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(helper: BaseViewHolder?, item: Message?) {
        if((item?.type == 1)) {
        helper?.getView<TextView?>(R.id.tv_msg_status)?.text = item?.content
        helper?.getView<TextView?>(R.id.tv_msg_type)?.text = "系统消息"
        // Without a timestamp, the time view keeps whatever text the recycled row held before.
        if (item?.createAt.isNullOrEmpty()) return
        val date = Date()
        // createAt is read as epoch milliseconds held in text, and toLong throws on text that is
        // not numeric.
        date.time = item?.createAt?.toLong()!!
        val d= sdf.format(date)
        helper?.setText(R.id.tv_time,d)
        }else
        if((item?.type == 2)) {
            helper?.getView<TextView?>(R.id.tv_msg_status)?.text = item?.content
            helper?.getView<TextView?>(R.id.tv_msg_type)?.text = "点到小秘书"
            helper?.setText(R.id.tv_time,"2020-01-01 12：00")
        }
    }

}
