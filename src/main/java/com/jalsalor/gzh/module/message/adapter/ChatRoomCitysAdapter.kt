/*
 * Binds each ConversionUser to a row that shows its city name with a fixed suffix, and opens the
 * chat kit conversation screen for that entry's conversionId when the row root is tapped.
 */
package com.jalsalor.gzh.module.message.adapter

import android.content.Intent
import android.widget.RelativeLayout

import cn.leancloud.chatkit.activity.LCIMConversationActivity
import cn.leancloud.chatkit.utils.LCIMConstants

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.model.ConversionUser

class ChatRoomCitysAdapter(welfares: ArrayList<ConversionUser>) :
    BaseQuickAdapter<ConversionUser, BaseViewHolder>(R.layout.item_chatroom_city, welfares) {

    override fun convert(helper: BaseViewHolder?, item: ConversionUser?) {

        helper?.setText(R.id.tv_chatroom,"${item?.cityName}城市群")
        // The listener captures this item, so a recycled row opens the entry it is currently bound
        // to.
        helper?.getView<RelativeLayout?>(R.id.root)?.setOnClickListener {
            val intent = Intent(mContext, LCIMConversationActivity::class.java)
            intent.putExtra(LCIMConstants.CONVERSATION_ID, item?.conversionId)
            mContext.startActivity(intent)
        }
    }

}
