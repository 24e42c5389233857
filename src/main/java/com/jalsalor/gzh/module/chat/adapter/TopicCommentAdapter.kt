/*
 * Binds each comment into item_topic_comment, setting its text, publisher name, circular avatar
 * and a formatted time.
 */
package com.jalsalor.gzh.module.chat.adapter

import android.text.TextUtils
import android.widget.ImageView
import cn.leancloud.chatkit.view.CircleTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.TopicComment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TopicCommentAdapter(topicComments: ArrayList<TopicComment>) : BaseQuickAdapter<TopicComment, BaseViewHolder>(R.layout.item_topic_comment, topicComments) {
    /**
     * Per-adapter formatter reused across binds; timestamps arrive as epoch-millisecond strings.
     */
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(helper: BaseViewHolder?, item: TopicComment?) {
        helper?.setText(R.id.tv_content,item?.content)
        val date = item?.date
        if (!date.isNullOrEmpty()) {
            val formatDate = Date()
            // A non-numeric date throws NumberFormatException; a null or empty one leaves tv_time
            // as it was.
            formatDate.time = date.toLong()
            val times = sdf.format(formatDate)
            helper?.setText(R.id.tv_time, times)
        }
        helper?.setText(R.id.tv_publisher_name,item?.user?.showName)
        val url = item?.user?.headImgUrl
        // A null or empty URL shows the default avatar; otherwise Picasso uses that avatar only as
        // a placeholder while loading, with no error image set.
        if (TextUtils.isEmpty(url)) {
            helper?.setImageResource(R.id.iv_avatar,R.mipmap.ic_charies_avatar)
        } else {
            Picasso.get()
                .load(url)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .into(helper?.getView<ImageView>(R.id.iv_avatar))
        }
    }
}
