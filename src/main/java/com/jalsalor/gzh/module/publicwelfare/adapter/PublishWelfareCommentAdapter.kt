/*
 * Binds each PublicWelfareComment into item_publish_welfare_comment: the comment text, the
 * commenter's display name, a creation date shown as month-day, and a round avatar. The avatar is
 * loaded with Picasso, or a default image is used when no URL is set.
 */
package com.jalsalor.gzh.module.publicwelfare.adapter

import android.text.TextUtils
import android.widget.ImageView
import cn.leancloud.chatkit.view.CircleTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfareComment
import java.text.SimpleDateFormat
import java.util.Date

class PublishWelfareCommentAdapter
    (welfares: ArrayList<PublicWelfareComment>)
    : BaseQuickAdapter<PublicWelfareComment, BaseViewHolder>(R.layout.item_publish_welfare_comment, welfares) {

    val sdf = SimpleDateFormat("MM-dd", java.util.Locale.getDefault())

    override fun convert(helper: BaseViewHolder?, item: PublicWelfareComment?) {
        helper?.setText(R.id.tv_desc, item?.desc)
        // createdAt is read as a millisecond timestamp string, so a non-numeric value makes toLong
        // throw. Formatting uses the device's default time zone, so "0" shows as 01-01 in a UTC
        // zone.
        if (!item?.createdAt.isNullOrEmpty()) {
            val d = Date()
            d.time = item?.createdAt!!.toLong()
            val formatter = sdf.format(d)
            helper?.setText(R.id.tv_time, formatter)
        } else {
            helper?.setText(R.id.tv_time, "")
        }
        helper?.setText(R.id.tv_name,item?.showName)
        if(TextUtils.isEmpty(item?.headImgUrl)){
            helper?.setImageResource(R.id.img,R.mipmap.ic_charies_avatar)
        }else{
            Picasso.get()
                .load(item?.headImgUrl)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .into(helper?.getView<ImageView>(R.id.img))
        }
    }

}
