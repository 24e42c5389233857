/*
 * Binds each forecast Feature to one item_weather row, filling four text views and hiding the
 * divider under the last row.
 */
package com.jalsalor.gzh.module.weather

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Feature

class WeatherAdapter(squares: ArrayList<Feature>) : BaseQuickAdapter<Feature, BaseViewHolder>(R.layout.item_weather, squares) {

    override fun convert(helper: BaseViewHolder?, item: Feature?) {
        helper?.getView<TextView>(R.id.tv_addr)?.setText(item?.weather)
        helper?.getView<TextView>(R.id.tv_temperature)?.setText(item?.temperature)
        helper?.getView<TextView>(R.id.tv_time)?.setText(item?.date)
        helper?.getView<TextView>(R.id.tv_direct)?.setText(item?.direct)

        // The divider is hidden only when the row's position is the last index of data, for
        // example position 4 of 5 items. Other rows set it back to visible because row views are
        // recycled.
        if (helper != null && helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.line)?.visibility = View.GONE
        } else {
            helper?.getView<View>(R.id.line)?.visibility = View.VISIBLE
        }
    }
}
