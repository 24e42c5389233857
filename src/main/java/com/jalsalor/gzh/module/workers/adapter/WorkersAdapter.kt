/*
 * Binds a list of UserExtend records to rows of the item_worker layout. bindingViewModel attaches
 * a new WorkerItemViewModel to a row binding, and bindingData pushes the item at a position into
 * that view model. A tap on the whole row goes to listener, while a tap on tvConnect goes to
 * viewListener with the extra value 1.
 */
package com.jalsalor.gzh.module.workers.adapter

import androidx.databinding.ViewDataBinding
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemWorkerBinding
import com.jalsalor.gzh.model.UserExtend

class WorkersAdapter(squares:ArrayList<UserExtend>, listener: OnItemClickListener<UserExtend>, viewListener: OnViewClickListener<UserExtend>) : BaseRecyclerAdapter<UserExtend>(){
    var listener=listener
    var viewListener=viewListener
    init {
        setData(squares)
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_worker
    }

    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        (dataBinding as ItemWorkerBinding).viewModel = WorkerItemViewModel()
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // A position whose getItem result is null gets no data and no click handlers.
        if (item != null) {
            val binding = binding as ItemWorkerBinding
            binding.viewModel?.bindData(item)
            binding.root.setOnClickListener {
                listener.onItemClick(item,position)
            }
            binding.tvConnect.setOnClickListener {
                viewListener.onItemClick(item,position,1)
            }

        }
    }
}
