/*
 * Holds a location row's name in an observable field, so bound views update whenever bindData
 * runs.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import androidx.databinding.ObservableField

import com.jalsalor.gzh.base.BaseViewModel

class ItemCityViewModel : BaseViewModel() {
    val itemName = ObservableField<String>()

    fun bindData(name: String) {
        itemName.set(name)
    }
}
