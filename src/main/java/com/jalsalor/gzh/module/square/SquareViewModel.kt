/*
 * Pages approved Square records from the LeanCloud backend, newest first with each applyer
 * included, and publishes each page through LiveData. freshData resets to page 0 and loadMore
 * advances the page; both end in getData. Its success callback sends page 0 to refreshData plus
 * stopRefresh, and later pages to loadMoreData. The isMore flag decides whether the next loadMore
 * fetches anything.
 */
package com.jalsalor.gzh.module.square

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVQuery
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.model.Square

class SquareViewModel : BaseViewModel() {
    var squares = arrayListOf<Square>()
    /**
     * Zero-based page index; getData skips page * pageSize rows, so page 2 with size 10 starts at
     * row 20.
     */
    var page = 0
    var pageSize = 10
    var isMore = false
    val refreshData = MutableLiveData<ArrayList<Square>>()
    val loadMoreData = MutableLiveData<ArrayList<Square>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()
    val showEmpty = ObservableBoolean()

    fun freshData() {
        // Stays false until getData's callback sets it true again, on success or on error.
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun getData() {
        val query = AVQuery<Square>("Square")
        query.whereEqualTo("verifyStatus", 1)
        query.orderByDescending("createdAt")
        query.include("applyer")
        query.limit(pageSize)
        query.skip(page * pageSize)
        // Captured so the callbacks know which page this request asked for, even if page changes
        // before they run.
        val requestPage = page
        val disposable = query.findInBackground().subscribe(
            { list ->
                canLoadMore.value = true
                // A full page suggests more rows: 10 results of 10 sets isMore true, while 7 sets
                // it false.
                isMore = list.size == pageSize
                if (!(page - 1 > 0 || list.size >= pageSize)) {
                    LogUtil.e("success", "isMore = false" + list.size)
                    isMore = false
                }
                enableLoadMore.value = isMore
                // Replaced, not appended: squares holds only the latest page, and loadMoreData
                // carries just those rows.
                squares = list as ArrayList<Square>
                if (page == 0 && list.isEmpty()) {
                    showEmpty.set(true)
                } else
                    showEmpty.set(false)
                LogUtil.e("success", "," + list.size)
                if (requestPage == 0) {
                    refreshData.value = squares
                    stopRefresh.value = null
                } else
                    loadMoreData.value = squares
            },
            { error ->
                LogUtil.e("error", "" + error.message)
                // Rolls back the loadMore increment so the same page is requested again; page 0 is
                // never decremented.
                if (page == requestPage && page > 0) page--
                canLoadMore.value = true
                enableLoadMore.value = isMore
                stopRefresh.value = null
            }
        )
        addDisposable(disposable)
    }

    fun loadMore() {
        if (isMore) {
            page++
            getData()
        } else {
            enableLoadMore.value = isMore
        }
    }
}
