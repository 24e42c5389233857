/*
 * Shows a list of City rows through data binding, one ItemCityViewModel per row view, and reports
 * taps to the listener given at construction. clearData and refrash let the caller empty or
 * replace the list that backs the adapter.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import android.view.View

import androidx.databinding.ViewDataBinding

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemLocationBinding
import com.jalsalor.gzh.db.entity.City
import com.jalsalor.gzh.utils.nullOr

import java.util.ArrayList

class CityListAdapter(cityList: ArrayList<City>, var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<City>) : BaseRecyclerAdapter<City>() {
    init {
        setData(cityList)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_location
    }

    /**
     * Runs once per created view, so each row keeps its own view model across rebinds.
     */
    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        val viewModel = ItemCityViewModel()
        (dataBinding as ItemLocationBinding).viewModel = viewModel
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val dataBindingUtil = binding as ItemLocationBinding
        dataBindingUtil.viewModel?.bindData(getItem(position)?.name.nullOr(""))
        // The click reads getItem(position) when tapped, not when bound, so a list that changed
        // since binding yields another city or a null that throws.
        dataBindingUtil.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onItemClick(getItem(position)!!, position)
            }

        })
    }

    /**
     * Empties the list only when mData is mutable and sends no change notification, so the caller
     * must refresh the view.
     */
    @Synchronized
    fun clearData() {
        (mData as? MutableList<*>)?.clear()
    }

    /**
     * Goes through setData exactly as the constructor does.
     */
    fun refrash(cityList: ArrayList<City>) {
        setData(cityList)
    }
}
