/*
 * Loads the user's money records page by page and hands each batch to the view. freshData resets
 * to page 0 and loadMore moves to the next page; both call getData, which sends the page number
 * and the stored user's objectId to UserModel.moneyRecord. The success callback works out isMore,
 * then posts the batch to refreshData for page 0 or to loadMoreData for later pages.
 * enableLoadMore, canLoadMore and showEmpty drive the list footer and the empty view, and
 * isRefrshing blocks loadMore while a refresh is running.
 */
package com.jalsalor.gzh.module.balance

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.MoneyRecord
import com.jalsalor.gzh.api.response.MoneyRecordResponse
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class MyBalanceDetailViewModel : BaseViewModel() {

    /**
     * Set by freshData; cleared when the request completes, fails, returns an empty batch, or is
     * skipped for lack of network.
     */
    var isRefrshing = false
    /**
     * Written only by the success callback; loadMore reads it to decide whether to fetch another
     * page.
     */
    var isMore = false
    /**
     * Zero-based; the error callback steps it back so a failed page is asked for again.
     */
    var page = 0
    var records = arrayListOf<MoneyRecord>()
    val refreshData = MutableLiveData<ArrayList<MoneyRecord>>()
    val loadMoreData = MutableLiveData<ArrayList<MoneyRecord>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Checked only on page 0: a first page of 12 records is under 30, so isMore becomes false.
     * Later pages stop paging only when they come back empty.
     */
    var pageSize = 30


    /**
     * Parsed from preferences when the view model is built; its objectId is sent as user_token.
     */
    var userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    var showEmpty = ObservableBoolean()

    fun freshData() {
        isRefrshing = true
        // Turns the footer off during a refresh; any response sets it back to true.
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        // Ignores load-more requests while a refresh is running.
        if (isRefrshing) return
        if (isMore) {
            if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
                // Re-posting isMore ends the footer's loading state without moving to the next
                // page.
                enableLoadMore.value = isMore
                return
            }
            page++
            getData()
        } else {
            enableLoadMore.value = isMore
        }

    }

    private fun getData() {
        // With no network the request is not sent and page is left as it is.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            isRefrshing = false
            return
        }
        val model = UserModel()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["user_token"] = userExtend.objectId

        model.moneyRecord(map)
            .subscribe(Consumer<BaseOutPut<MoneyRecordResponse>> {


                canLoadMore.value = true
                /**
                 * 先请求网络判断是否还有更多
                 * */
                isMore = true
                if (it.data.records.isNullOrEmpty()) {
                    isMore = false
                } else {
                    if (page == 0) {
                        if (it.data!!.records!!.size < pageSize) {
                            isMore = false
                        }
                    }
                }
                enableLoadMore.value = isMore
                // Holds only this batch, not the whole list; the view appends later pages itself.
                records = (it.data.records ?: arrayListOf<MoneyRecord>()) as ArrayList<MoneyRecord>
                if (it.data.records.isNullOrEmpty()) {
                    isRefrshing = false

                    // The empty view shows only when the first page is empty.
                    if (page == 0) {
                        showEmpty.set(true)

                    } else {
                        showEmpty.set(false)

                    }

                } else {
                    showEmpty.set(false)
                }
                if (page == 0) {
                    refreshData.value = records
                } else {
                    loadMoreData.value = records
                }
            }, Consumer<Throwable> {
                // A first-page failure shows the empty view; a later page is rolled back. A NetError
                // shows its own message; other errors show a generic one.
                isRefrshing = false

                if (page > 0) {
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
            }, Action {
                LogUtil.e("onion", "complete")
                isRefrshing = false
            })
            .apply {
                addDisposable(this)
            }
    }

}
