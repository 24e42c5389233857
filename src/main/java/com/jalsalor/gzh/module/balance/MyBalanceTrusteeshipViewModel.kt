/*
 * Pages through the current user's money trusteeship records, using the object id of a UserExtend
 * parsed from preferences as the user token. freshData resets to page 0 and loadMore steps the
 * page forward, and both fetch through getData. Page 0 results go to refreshData and later pages
 * go to loadMoreData. Meanwhile enableLoadMore, canLoadMore and showEmpty drive the list's paging
 * and empty views. When there is no network or a request fails, a load-more page is rolled back,
 * so the next attempt asks for the same page again.
 */
package com.jalsalor.gzh.module.balance

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.MoneyRecord
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class MyBalanceTrusteeshipViewModel : BaseViewModel() {


    /**
     * Whether another page may exist. It is set true on every success, then set false when a
     * response is empty or when page 0 returns fewer than pageSize rows.
     */
    var isMore = false
    /**
     * Blocks loadMore while a refresh is running. It is cleared when there is no network, on an
     * empty response, on error and on completion.
     */
    var isRefrshing = false
    /**
     * Zero-based page index sent as "page". A value of 0 means a refresh and selects refreshData
     * for the result.
     */
    var page = 0
    var records: ArrayList<MoneyRecord> = ArrayList()
    val refreshData = MutableLiveData<ArrayList<MoneyRecord>>()
    val loadMoreData = MutableLiveData<ArrayList<MoneyRecord>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Only compared against the size of page 0 and never sent with the request.
     */
    var pageSize = 30
    /**
     * Parsed once when the view model is built. Its object id is sent as user_token on every
     * request.
     */
    var userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    var showEmpty = ObservableBoolean()

    fun freshData() {
        // 下拉刷新，重新获取第一页
        // 当下拉刷新时，设置setEnableLoadmore(false)，禁止加载更多，下拉刷新结束后，设置为true
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        // A load-more that arrives during a refresh is dropped without changing page.
        if (isRefrshing) {
            return
        }

        if (isMore) {
            page++
            getData()
        } else {
            // When isMore is false, this pushes false so the list stops offering load-more.
            enableLoadMore.value = isMore
        }
    }

    private fun getData() {
        // With no network a message is shown, no request is made, and a load-more page is rolled back.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // loadMore already incremented page before calling getData, so this undoes it, for
            // example 2 back to 1.
            if (page > 0) {
                page--
                enableLoadMore.value = isMore
            }
            return
        }
        val model = UserModel()
        val map = HashMap<String, Any>()
        map["page"] = page
        map["user_token"] = userExtend.getObjectId()
        val disposable = model.moneyTrusteeship(map)
                .subscribe({ put ->
                    canLoadMore.value = true
                    isMore = true
                    if (put.data == null || put.data!!.isEmpty()) {
                        isMore = false
                    } else {
                        // Only a short first page ends paging; a non-empty later page keeps isMore
                        // true, so the end is found by an empty page. For example, 12 rows on page
                        // 0 against pageSize 30 sets isMore false.
                        if (page == 0) {
                            if (put.data!!.size < pageSize) isMore = false
                        }
                    }

                    //加载更多前先判断是否有加载更多
                    enableLoadMore.value = isMore
                    records = if (put.data == null) ArrayList() else put.data as ArrayList<MoneyRecord>
                    if (put.data == null || put.data!!.isEmpty()) {
                        isRefrshing = false
                        if (page == 0) {
                            // The empty view appears only for an empty first page; an empty later
                            // page hides it.
                            showEmpty.set(true)
                        } else {
                            showEmpty.set(false)
                        }
                    } else {
                        showEmpty.set(false)
                    }
                    // records is replaced, not appended, so loadMoreData observers receive only
                    // the newest page.
                    if (page == 0) {
                        refreshData.value = records
                    } else {
                        loadMoreData.value = records
                    }

                }, {
                    isRefrshing = false
                    // A failure on the first page shows the empty view; a later page is rolled back.
                    if (page > 0) {
                        // Rolls back the page that loadMore advanced, so a retry requests it
                        // again.
                        page--
                        enableLoadMore.value = isMore
                    } else {
                        showEmpty.set(true)
                    }
                    LogUtil.e("onion", "error==" + it.printStackTrace())
                    if (it is NetError) {
                        snackBarRes.onNext(it.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                    isRefrshing = false
                })
        addDisposable(disposable)
    }

}
