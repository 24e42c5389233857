/*
 * Holds the chosen type; selected(type) publishes it to the observing SelectTypeActivity.
 */
package com.jalsalor.gzh.module.demand

import androidx.lifecycle.MutableLiveData

import com.jalsalor.gzh.base.BaseViewModel

class SelectTypeViewModel : BaseViewModel() {

    val selected: MutableLiveData<Int> = MutableLiveData()

    fun selected(type: Int) {
        selected.value = type
    }
}
