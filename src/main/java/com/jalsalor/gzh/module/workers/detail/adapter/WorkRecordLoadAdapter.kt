/*
 * Binds each ApplyFor to a work-record row, showing its demand description and the demand's
 * updatedAt formatted as a timestamp.
 */
package com.jalsalor.gzh.module.workers.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.model.ApplyFor

import java.text.SimpleDateFormat
import java.util.Locale

class WorkRecordLoadAdapter(squares: ArrayList<ApplyFor>) :
        BaseQuickAdapter<ApplyFor, BaseViewHolder>(R.layout.item_worker_workrecord_without_databind, squares) {
    /**
     * One formatter belongs to each adapter and is shared by every row; its output follows the
     * device's default locale.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override fun convert(helper: BaseViewHolder?, item: ApplyFor?) {
        helper?.setText(R.id.tv_demand_desc, item?.demand?.desc)

        var str = sdf.format(item?.demand?.updatedAt)

        helper?.setText(R.id.tv_time, str)
    }
}
