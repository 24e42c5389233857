/*
 * Loads the current user's Demand records, newest first, into demands. On success it signals
 * refreshData; on failure it pushes a message to snackBarRes.
 */
package com.jalsalor.gzh.module.demand.mypost

import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject
import cn.leancloud.AVQuery

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.Demand

import io.reactivex.functions.Consumer

class MyPostViewModel : BaseViewModel() {
    val demands = ArrayList<Demand>()
    val refreshData = MutableLiveData<Void>()

    fun freshData() {
        val query = AVQuery<Demand>("Demand")
        query.orderByDescending("createdAt")
        // The user's objectId comes from the extends object saved in Preference under EXTENDS_KEY,
        // and it filters the query by userID.
        val extendObject = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))
        query.whereEqualTo("userID", extendObject.objectId)
        addDisposable(query.findInBackground().subscribe(Consumer {
            // Clears and refills the list in place so the adapter, which holds this same list,
            // sees the new rows.
            demands.clear()
            demands.addAll(it)
            // Sets null only to fire observers.
            refreshData.value = null
        }, Consumer {
            snackBarRes.onNext("获取数据失败")
        }))

    }

}
