/*
 * Queries counties whose p_id matches the given id, ordered by area_id, and publishes the list
 * through dataFinish on the main thread.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVQuery

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.County

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

class SelectCountyViewModel : BaseViewModel() {
    val dataFinish = MutableLiveData<ArrayList<County>>()

    fun init(pId: String) {
        val query = AVQuery.getQuery(County::class.java)
        query.orderByAscending("area_id")
        query.whereEqualTo("p_id", pId)
        addDisposable(
            query.findInBackground()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataFinish.value= it as ArrayList<County>
                }, {
                    // A failure still emits an empty list, so the activity builds an empty
                    // adapter, and posts an error message on snackBarRes.
                    dataFinish.value = ArrayList()
                    snackBarRes.onNext("获取数据失败")
                })
        )
    }
}
