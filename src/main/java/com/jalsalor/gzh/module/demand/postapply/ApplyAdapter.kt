/*
 * Lists UserExtend applicants with the item_apply layout. bindingViewModel gives each row binding
 * an ItemApplyViewModel, and bindingData fills that view model with the UserExtend at the row's
 * position.
 */
package com.jalsalor.gzh.module.demand.postapply

import androidx.databinding.ViewDataBinding

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ItemApplyBinding
import com.jalsalor.gzh.model.UserExtend

class ApplyAdapter(userExtends: ArrayList<UserExtend>) : BaseRecyclerAdapter<UserExtend>() {
    init {
        setData(userExtends)
    }

    override fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int) {
        val binding = dataBinding as ItemApplyBinding
        // A fresh view model per binding; bindingData refills it rather than creating a new one.
        binding.viewModel = ItemApplyViewModel()
    }

    override fun bindingData(binding: ViewDataBinding, position: Int) {
        // If getItem returns null, the row keeps its previous content.
        getItem(position)?.let {
            val dataBinding = binding as ItemApplyBinding
            dataBinding.viewModel?.bindData(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_apply
    }

}
