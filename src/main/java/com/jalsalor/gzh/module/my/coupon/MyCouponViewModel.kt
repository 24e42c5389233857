/*
 * Builds the three coupon tabs, keeping listTitle and listView index-aligned so each title labels
 * the fragment at the same position. Setting refreshData notifies observers that the lists are
 * filled; calling init again would duplicate every entry.
 */
package com.jalsalor.gzh.module.my.coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.jalsalor.gzh.base.BaseViewModel

class MyCouponViewModel : BaseViewModel() {


    val listView = ArrayList<Fragment>()
    val listTitle = ArrayList<String>()

    val refreshData = MutableLiveData<Void>()

    fun init() {
        listTitle.add("未使用")
        listView.add(MyCouponNotUsedFragment.newInstance())
        listTitle.add("已使用")
        listView.add(MyCouponUsedFragment.newInstance())
        listTitle.add("已过期")
        listView.add(MyCouponOverdueFragment.newInstance())
        refreshData.value = null
    }


}
