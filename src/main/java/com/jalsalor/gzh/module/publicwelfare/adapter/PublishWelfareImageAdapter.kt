/*
 * Treats each string in the list as an image URL and loads it with Picasso into the img view of
 * item_publish_welfare_img, with no placeholder or transform.
 */
package com.jalsalor.gzh.module.publicwelfare.adapter

import android.util.Log
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R

class PublishWelfareImageAdapter(welfares: ArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_welfare_img, welfares) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        Log.i("onion",item)
        Picasso.get()
            .load(item)
            .into(helper?.getView<ImageView>(R.id.img))
    }
}
