/*
 * Supplies a base RecyclerView adapter whose rows are data-binding layouts. The subclass chooses
 * the layout for each view type in getLayoutId and sets up each new binding once in
 * bindingViewModel. It then fills that binding for each position in bindingData. The list given to
 * setData is kept as it is and is read for the item count and for item lookup.
 */
package com.jalsalor.gzh.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T> :
    RecyclerView.Adapter<BindingHolder>() {

    /**
     * 适配器的数据，可以理解为list的容器，T为单个条目里的数据
     */
    protected var mData: List<T>? = null

    /**
     * 给适配器动态设置数据
     */
    fun setData(data: List<T>) {
        // The list is only stored here; nothing in this class tells the RecyclerView that the data
        // changed.
        this.mData = data
    }

    /**
     * 创建每个条目的Holder并返回
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // attachToParent is false because the RecyclerView attaches the row itself;
        // bindingViewModel therefore runs once per created holder, while bindingData runs on every
        // bind.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        bindingViewModel(binding, viewType)
        return BindingHolder(binding)
    }

    /**
     * 绑定数据到每个item布局中
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindingData(holder.binding, position)
    }

    /**
     * list的item总数
     */
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown before setData.
        return if (mData != null) mData!!.size else 0
    }

    /**
     * 通过当前位置获取里面的数据
     */
    fun getItem(position: Int): T? {
        // Out-of-range positions return null, e.g. with 3 items getItem(3) gives null.
        return if (mData != null && itemCount > position) {
            mData!![position]
        } else null
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, e.g. row 3 has id 3L.
        return position.toLong()
    }

    /**
     * 绑定ViewModel及其它
     */
    abstract fun bindingViewModel(dataBinding: ViewDataBinding, viewType: Int)

    /**
     * 绑定数据到视图
     */
    abstract fun bindingData(binding: ViewDataBinding, position: Int)

    /**
     * 点击监听
     */
    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    interface OnViewClickListener<T> {
        fun onItemClick(item: T, position: Int, tag: Int)
    }

    /**
     * 长按点击监听
     */
    interface OnItemLongClickListener<T> {
        fun onItemLongClick(item: T, position: Int)
    }

    /**
     * 获取布局文件ID
     */
    abstract fun getLayoutId(viewType: Int): Int

}
