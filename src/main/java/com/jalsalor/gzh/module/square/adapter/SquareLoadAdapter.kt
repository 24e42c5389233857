package com.jalsalor.gzh.module.square.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.model.Square

class SquareLoadAdapter (squares: ArrayList<Square>) : BaseQuickAdapter<Square, BaseViewHolder>(R.layout.item_square_without_databind,squares){
    override fun convert(helper: BaseViewHolder?, item: Square?) {
        // The fallback text and the shown name both depend on the realName of the item's
        // applyer.
        if (item?.applyer?.realName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_name, "未知姓名用户")
        } else {
            helper?.setText(R.id.tv_name, (if (item != null) item.applyer?.realName else null))
        }
        helper?.setText(R.id.tv_publish_desc, (if (item != null) item.publishDetail else null))
    }
}
