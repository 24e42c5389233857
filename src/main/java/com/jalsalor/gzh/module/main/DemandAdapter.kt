/*
 * Turns a list of Demand items into item_demand rows. bindingViewModel gives each binding a new
 * DemandItemViewModel, and bindingData fills that view model from the item at the given position.
 * bindingData also sets a row click that reports the item and its position to the listener.
 */
package com.jalsalor.gzh.module.main

import androidx.databinding.ViewDataBinding
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemDemandBinding
import com.jalsalor.gzh.model.Demand

class DemandAdapter(demands: ArrayList<Demand>, var listener: BaseRecyclerAdapter.OnItemClickListener<Demand>) :
    BaseRecyclerAdapter<Demand>() {

    init {
        setData(demands)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_demand
    }

    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        val binding = dataBinding as ItemDemandBinding
        binding.viewModel = DemandItemViewModel()

    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val demand = getItem(position)
        // A null item skips binding, so the row keeps whatever data and click handler it had
        // before.
        demand?.let {
            val binding = binding as ItemDemandBinding
            binding.viewModel?.bindData(demand)
            binding.root.setOnClickListener {
                listener.onItemClick(demand, position)
            }
        }
    }
}
