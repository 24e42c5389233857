/*
 * Shows County rows through the same binding layout and row view model as the city list,
 * forwarding each tap with its item and position to the listener given at construction.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import android.view.View

import androidx.databinding.ViewDataBinding

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemLocationBinding
import com.jalsalor.gzh.model.County
import com.jalsalor.gzh.utils.nullOr

import java.util.ArrayList

class CountyListAdapter(countyList: ArrayList<County>, var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<County>) : BaseRecyclerAdapter<County>() {
    init {
        setData(countyList)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_location
    }

    /**
     * Reuses the city row view model, since a county row only shows a name.
     */
    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        val viewModel = ItemCityViewModel()
        (dataBinding as ItemLocationBinding).viewModel = viewModel
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val dataBindingUtil = binding as ItemLocationBinding
        dataBindingUtil.viewModel?.bindData(getItem(position)?.name.nullOr(""))
        // The item is read again when tapped, so data changed after binding can give a different
        // county or a null that throws.
        dataBindingUtil.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onItemClick(getItem(position)!!, position)
            }

        })
    }
}
