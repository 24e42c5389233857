/*
 * Loads each image URL into a grid cell. When flag is set, it shows "+count" on the cell at
 * position 2, the third cell, and hides the label on every other cell.
 */
package com.jalsalor.gzh.module.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import java.util.ArrayList

class TopicImageAdapter(urls: ArrayList<String>, var count: Int, var flag: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_image, urls) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        Picasso.get().load(item).into(helper?.getView<ImageView>(R.id.iv_image))
        if (helper?.position == 2 && flag) {
            helper?.getView<TextView>(R.id.tv_count)?.setText("+$count")
            helper?.getView<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
        }else{
            helper?.getView<TextView>(R.id.tv_count)?.visibility = View.GONE
        }
    }
}
