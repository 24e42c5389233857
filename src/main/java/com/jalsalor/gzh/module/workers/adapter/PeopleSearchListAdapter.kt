/*
 * Shows People search results in a RecyclerView using the item_worker_search layout. Each created
 * binding gets its own ItemPeopleSearchModel, and each bind passes the People at that position
 * into it and sets a click handler that forwards the item and position to the listener. The list
 * is supplied through setData in init and again in refrash.
 */
package com.jalsalor.gzh.module.workers.adapter

import androidx.databinding.ViewDataBinding

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemWorkerSearchBinding
import com.jalsalor.gzh.db.entity.People
import com.jalsalor.gzh.module.workers.ItemPeopleSearchModel

import java.util.ArrayList

class PeopleSearchListAdapter(cityList: ArrayList<People>, onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<People>): BaseRecyclerAdapter<People>() {
    var onItemClickListener : BaseRecyclerAdapter.OnItemClickListener<People> = onItemClickListener
    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        // The model is created once per binding here, and bindingData then rebinds it for each
        // position.
        var viewmodel = ItemPeopleSearchModel()
        (dataBinding as ItemWorkerSearchBinding)!!.viewModel = viewmodel
    }

    override fun getLayoutId(viewType: Int): Int {
        return  R.layout.item_worker_search
    }

    init {
        setData(cityList)
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val itemMultipleBinding = binding as ItemWorkerSearchBinding
        itemMultipleBinding.viewModel?.let {
            it.bindData(getItem(position)!!)
        }

        itemMultipleBinding.root.setOnClickListener {
            // Uses the position captured at bind time.
            onItemClickListener.onItemClick(getItem(position)!!, position)
        }
    }

    @Synchronized
    fun clearData(){
        (mData as? MutableList<*>)?.clear()

    }

    fun refrash(cityList: ArrayList<People>){
        setData(cityList)
    }
}
