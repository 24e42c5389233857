/*
 * Loads one page at a time of ConversionUser records whose phoneNum matches the UserExtend
 * restored from preferences, newest first, and publishes them through LiveData for a paged list
 * screen. freshData resets to page 0 and queries. loadMore moves to the next page only while the
 * last page came back full. Page 0 results go to refreshData and stopRefresh, later pages to
 * loadMoreData, while enableLoadMore, canLoadMore and showEmpty drive the load-more footer and the
 * empty view. page, isMore and squares are shared state that the query callback updates.
 */
package com.jalsalor.gzh.module.message

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import cn.leancloud.AVQuery
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.ConversionUser
import com.jalsalor.gzh.model.UserExtend
import io.reactivex.functions.Consumer

class ChatGroupCitysViewModel : BaseViewModel() {

    var squares: ArrayList<ConversionUser> = ArrayList()
    val refreshData = MutableLiveData<ArrayList<ConversionUser>>()
    val loadMoreData = MutableLiveData<ArrayList<ConversionUser>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()
    val showEmpty = ObservableBoolean()
    var isMore: Boolean = false
    var page = 0
    var pageSize = 10
    /**
     * Restored in init from the string stored under KVConstants.EXTENDS_KEY; the cast throws if
     * the parsed object is not a UserExtend.
     */
    var userExtend: UserExtend

    init {
        this.userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    }

    fun freshData() {
        squares = arrayListOf()
        // Load-more is switched off while a refresh runs; both query callbacks set it back to
        // true.
        canLoadMore.value = false
        page = 0;
        getData()
    }

    fun getData() {

        val query = AVQuery<ConversionUser>("ConversionUser")
        query.whereEqualTo("phoneNum", userExtend.phoneNum)
        query.orderByDescending("createdAt")
        query.limit(pageSize)
        // Offset paging: with pageSize 10, page 2 skips 20 rows and returns rows 21 to 30.
        query.skip(page * pageSize)
        val disposable = query.findInBackground()
                .subscribe(Consumer { list ->

                    canLoadMore.value = true
                    // A full page means more rows may follow; a short or empty page ends paging.
                    isMore = list.size == pageSize;
                    if(page-1 <=0 && list.size < pageSize){
                        LogUtil.e("success", "isMore = false" + list.size)
                        isMore = false;
                    }

                    enableLoadMore.value = isMore

                    // Holds only the page just fetched, not the accumulated list.
                    squares = list as ArrayList<ConversionUser>

                    if (page == 0 && list.isEmpty()) {
                        showEmpty.set(true)
                    } else {

                        showEmpty.set(false)
                    }

                    LogUtil.e("success", ",${list.size}")

                    if (page == 0) {
                        refreshData.value = squares
                        stopRefresh.value = null

                    } else {
                        loadMoreData.value = squares
                    }


                }, Consumer { throwable ->
                    LogUtil.e("error", "${throwable.message}")
                    snackBarRes.onNext("获取数据失败")
                    canLoadMore.value = true
                    stopRefresh.value = null
                })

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
