/*
 * Builds the two order tabs as matching title and fragment lists, then emits a null refresh value
 * once they are filled.
 */
package com.jalsalor.gzh.module.my

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.module.my.order.MyOrderApplyFragment
import com.jalsalor.gzh.module.my.order.MyOrderApplysuccessFragment

class MyOrderViewModel:BaseViewModel(){
    val listView=ArrayList<Fragment>()
    val listTitle=ArrayList<String>()
    val refreshData=MutableLiveData<Void>()

    /**
     * Every call appends two more entries to each list, and positions stay paired only because
     * each title is added together with its fragment.
     */
    fun init(){
        listTitle.add("已申请")
        listView.add(MyOrderApplyFragment.newInstance())

        listTitle.add("已完接单")
        listView.add(MyOrderApplysuccessFragment.newInstance())

        refreshData.value=null;
    }
}
