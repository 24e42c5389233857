/*
 * Loads pages of Demand records through DemandModel and publishes them through LiveData and
 * showEmpty. freshData resets page to 0 and loadMore advances it, and both call getData. getData
 * sends page 0 results to refreshData and stopRefresh, and later pages to loadMoreData. On
 * failure, a later page is stepped back, and loadMore is skipped while a refresh is running.
 */
package com.jalsalor.gzh.module.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class HomeViewModel : BaseViewModel() {


    /**
     * Cleared when a response is empty, or when page 0 returns fewer than pageSize items.
     */
    var isMore = false

    //触发刷新数据
    var isRefrshing = false

    /**
     * Zero-based page number, where 0 means a refresh.
     */
    var page = 0

    var messages: java.util.ArrayList<Demand> = java.util.ArrayList<Demand>()


    val refreshData = MutableLiveData<java.util.ArrayList<Demand>>()

    val loadMoreData = MutableLiveData<java.util.ArrayList<Demand>>()

    val enableLoadMore = MutableLiveData<Boolean>()

    val canLoadMore = MutableLiveData<Boolean>()

    /**
     * Posting null is only a signal, since Void carries no value.
     */
    val stopRefresh = MutableLiveData<Void>()

    var showEmpty = ObservableBoolean()
    var pageSize = 30

    private fun getData() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            if (page == 0) {
                stopRefresh.value = null
            } else {
                // Undoes the increment from loadMore, so the next call retries the same page.
                page--
                enableLoadMore.value = isMore
            }
            return
        }
        val model = DemandModel()
        val map = HashMap<String, Any>()
        // The city filter is sent only when a non-empty city is stored.
        if (Preference.getString(KVConstants.CITY).length > 0) {
            map["city"] = Preference.getString(KVConstants.CITY)
            LogUtil.e("success", Preference.getString(KVConstants.CITY))
        }
        map["page"] = page
        val disposable = model.demandFindAll(map).subscribe({
            canLoadMore.value = true
            isMore = true
            // With pageSize 30, a first page of 12 items ends paging, but a later page of 12 keeps
            // isMore true until an empty page comes back.
            if (it.data == null || it.data.isEmpty() || (page == 0 && it.data.size < pageSize)) {
                LogUtil.e("success","isMore = false"+it.data?.size)
                isMore = false
            }
            enableLoadMore.value = isMore
            // Holds only this response's page, not the accumulated list.
            messages = (it.data ?: java.util.ArrayList<Demand>()) as java.util.ArrayList<Demand>
            if (it.data == null || it.data.isEmpty()) {
                isRefrshing = false
                if (page == 0) {
                    showEmpty.set(true)
                } else {
                    showEmpty.set(false)
                }
            } else {
                showEmpty.set(false)
            }
            LogUtil.e("success", "," + it?.data?.size)
            if (page == 0) {
                refreshData.value = messages
                stopRefresh.value = null
            } else {
                loadMoreData.value = messages
            }


        }, {
            isRefrshing = false
            if (page == 0) {
                stopRefresh.value = null
                showEmpty.set(true)
            } else {
                // A failed later page is stepped back so it can be retried.
                page--
                enableLoadMore.value = isMore
            }
            if (it is NetError) {
                snackBarRes.onNext(it.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        }, {
            LogUtil.e("onion","complete")
            isRefrshing = false

        })
        addDisposable(disposable)
    }

    fun freshData() {
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        // This keeps a page increment from racing a refresh that has reset page to 0.
        if (isRefrshing) {
            return
        }
        if (isMore!!) {
            page++
            getData()
        } else {
            enableLoadMore.value = isMore
        }
    }

}
