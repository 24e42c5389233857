/*
 * Shows a list of image URLs, loading each one into the row's iv_image view with Picasso.
 */
package com.jalsalor.gzh.module.workers.detail.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R

/**
 * 个人介绍界面图片列表
 */
class WorkerImageAdapter(squares: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_worker_image, squares) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // Picasso loads asynchronously, so the image appears some time after the row is bound.
        Picasso.get().load(item).into(helper?.getView<ImageView>(R.id.iv_image))
    }

}
