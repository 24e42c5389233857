/*
 * Binds Square items into item_square rows through a per-row SquareItemViewModel. bindingViewModel
 * attaches a fresh view model to a binding. bindingData later fills that view model from the item
 * at a position and sends row clicks to the listener with that item and position.
 */
package com.jalsalor.gzh.module.square.adapter

import androidx.databinding.ViewDataBinding
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemSquareBinding
import com.jalsalor.gzh.model.Square

class SquareAdapter(squares: ArrayList<Square>, var listener: BaseRecyclerAdapter.OnItemClickListener<Square>) :
    BaseRecyclerAdapter<Square>() {
    init {
        setData(squares)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_square
    }

    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        val databind = dataBinding as ItemSquareBinding
        val squareItemViewModel = SquareItemViewModel()
        databind.viewModel = squareItemViewModel
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        val square = getItem(position)
        if (square != null) {
            val databinding = binding as ItemSquareBinding
            // The safe call skips filling when no view model has been attached to this binding.
            databinding.viewModel?.bindData(square)
            databinding.root.setOnClickListener {
                listener.onItemClick(square, position)
            }
        }
    }
}
