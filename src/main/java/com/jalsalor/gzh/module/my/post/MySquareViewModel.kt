/*
 * Loads Square records linked to the stored user extend record from LeanCloud, newest first with
 * applyer included, one page at a time. freshData restarts at page 0 and loadMore moves to the
 * next page; both call getData, which updates the shared page, isMore and squares state, then
 * posts to refreshData or loadMoreData and updates the empty and load-more flags.
 */
package com.jalsalor.gzh.module.my.post

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject
import cn.leancloud.AVQuery

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.Square

class MySquareViewModel : BaseViewModel() {

    var squares = arrayListOf<Square>()

    val refreshData = MutableLiveData<ArrayList<Square>>()

    val loadMoreData = MutableLiveData<ArrayList<Square>>()

    val enableLoadMore = MutableLiveData<Boolean>()

    val canLoadMore = MutableLiveData<Boolean>()

    val stopRefresh = MutableLiveData<Void>()

    val showEmpty = ObservableBoolean()

    /**
     * Zero-based page index; the query skips page * pageSize rows, so page 2 with pageSize 1000
     * skips 2000.
     */
    var page = 0

    var pageSize = 1000

    var isMore = false

    /**
     * Read once when the view model is created; its objectId filters every query.
     */
    var userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))

    fun freshData() {
        // Stays false until a response or failure arrives.
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun getData() {
        val query = AVQuery<Square>("Square")
        query.whereEqualTo("extendId", userExtend.objectId)
        query.orderByDescending("createdAt")

        query.include("applyer")
        query.limit(pageSize)
        query.skip(page * pageSize)

        addDisposable(query.findInBackground().subscribe({
            canLoadMore.value = true
            // True only for a full page, for example 1000 of 1000; a shorter page ends paging.
            isMore = it.size == pageSize
            if (page - 1 <= 0 && it.size < pageSize) {
                LogUtil.e("success", "isMore = false" + it.size)
                isMore = false
            }
            enableLoadMore.value = isMore

            // each response replaces the list with the page just loaded
            squares = it as ArrayList<Square>
            if (page == 0 && it.isEmpty()) {
                showEmpty.set(true)
            } else {
                showEmpty.set(false)
            }
            LogUtil.e("success", "," + it.size)
            // Page 0 replaces the list and stops the refresh indicator, while later pages go out
            // as appended data.
            if (page == 0) {
                refreshData.value = squares
                stopRefresh.value = null
            } else {
                loadMoreData.value = squares
            }
        }, {
            LogUtil.e("error", "" + it.message)
            snackBarRes.onNext("获取数据失败")
            canLoadMore.value = true
            if (page == 0) {
                stopRefresh.value = null
            } else {
                // Undoes the increment made by loadMore, so the next attempt requests the same
                // page again.
                page--
            }
            enableLoadMore.value = isMore
        }))
    }

    fun loadMore() {
        // With no more pages, it posts false again instead of querying.
        if (isMore) {
            page++
            getData()
        } else {
            enableLoadMore.value = isMore
        }
    }
}
