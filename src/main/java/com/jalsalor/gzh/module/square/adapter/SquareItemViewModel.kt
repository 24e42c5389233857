/*
 * Exposes a Square's text to an item layout; bindData overwrites both fields, so one instance can
 * be rebound to another item.
 */
package com.jalsalor.gzh.module.square.adapter

import androidx.databinding.ObservableField
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.Square

class SquareItemViewModel : BaseViewModel() {
    val publishDetail = ObservableField<String>()
    var name = ObservableField<String>()

    fun bindData(square: Square) {
        publishDetail.set(square.publishDetail)
        name.set(square.applyer.realName + "=== " + square.applyer.phoneNum)
    }
}
