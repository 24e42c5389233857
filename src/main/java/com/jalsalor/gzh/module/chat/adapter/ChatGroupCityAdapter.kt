/*
 * Shows each ChatCity's name in the lcim_conversation_city_item row. A null item sets null text,
 * and a null holder leaves the row untouched.
 */
package com.jalsalor.gzh.module.chat.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.ChatCity

import java.util.ArrayList

class ChatGroupCityAdapter constructor(squares: ArrayList<ChatCity>) :
        BaseQuickAdapter<ChatCity, BaseViewHolder>(R.layout.lcim_conversation_city_item, squares) {
    override fun convert(helper: BaseViewHolder?, item: ChatCity?) {
        helper?.getView<TextView>(R.id.conversation_item_tv_name)?.text = item?.name


    }

}
