/*
 * Binds each ChatUserResponse to a lcim_conversation_item_history row, filling in the user's
 * display name, the formatted update time and an avatar. Every view access goes through safe
 * calls, so a null holder skips that binding.
 */
package com.jalsalor.gzh.module.chat.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import cn.leancloud.chatkit.utils.TimeUtil
import cn.leancloud.chatkit.view.CircleTransform

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.ChatUserResponse

import java.util.ArrayList

class ChatHistoryAdapter constructor(squares: ArrayList<ChatUserResponse>) :
    BaseQuickAdapter<ChatUserResponse, BaseViewHolder>(R.layout.lcim_conversation_item_history, squares) {
    override fun convert(helper: BaseViewHolder?, item: ChatUserResponse?) {
        helper?.getView<TextView>(R.id.conversation_item_tv_name)?.text = item?.userInfo?.showName
        // updateTime is converted to Long before TimeUtil formats it, and a null item or time
        // passes null.
        helper?.getView<TextView>(R.id.conversation_item_tv_time)?.text =
            TimeUtil.getTimeString(item?.updateTime?.toLong())
        // An empty URL sets the default avatar directly, so a recycled row does not keep a
        // previous user's image.
        if (!TextUtils.isEmpty(item?.userInfo?.headImgUrl)) {
            Picasso.get().load(item?.userInfo?.headImgUrl)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .into(helper?.getView<ImageView>(R.id.conversation_item_iv_avatar))
        } else {
            helper?.setImageResource(R.id.conversation_item_iv_avatar, R.mipmap.ic_charies_avatar)
        }


    }

}
