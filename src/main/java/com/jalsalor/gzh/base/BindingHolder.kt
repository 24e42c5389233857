/*
 * Wraps an inflated data binding as a RecyclerView holder, with its root view as the row.
 */
package com.jalsalor.gzh.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    var binding: ViewDataBinding = binding
}
