/*
 * Loads the current user's demands page by page through DemandModel and reports the results to the
 * view as LiveData. freshData resets to page 0 and loadMore moves to the next page, and both go
 * through getData. getData builds the query, subscribes, and on success or failure decides whether
 * more pages exist, whether the empty view shows, and whether the view replaces or appends.
 * isRefrshing keeps loadMore from starting while a refresh is running, and page is stepped back
 * whenever a later page fails.
 */
package com.jalsalor.gzh.module.my.post

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class MyDemandViewModel() : BaseViewModel() {
    var isMore: Boolean = false
    var isRefrshing: Boolean = false
    var page: Int = 0
    /**
     * Holds only the latest page's items, not everything loaded so far.
     */
    var messages: ArrayList<Demand> = arrayListOf()
    val refreshData = MutableLiveData<ArrayList<Demand>>()
    val loadMoreData = MutableLiveData<ArrayList<Demand>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()//显示无内容界面

    /**
     * 拿取userExtend用于只加载我发布的需求
     */
    var userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    /**
     * 规定每页加载内容
     */
    var pageSize = 30

    /**
     * 初始加载获取最新内容
     */
    fun freshData() {
        isRefrshing = true
        // Paging is off during the refresh and comes back on when a response arrives.
        canLoadMore.value = false
        page = 0
        getData()
    }

    /**
     * 加载更多内容
     */
    fun loadMore() {
        // A refresh in progress wins, so a load-more request made during it is dropped.
        if (isRefrshing) {
            return
        }
        if (isMore) {
            page++
            getData()
        } else {
            // With no more pages, emitting false makes the view turn load-more off.
            enableLoadMore.value = isMore
        }
    }

    /**
     * 请求数据
     */
    private fun getData() {

        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // On page 0 only the spinner has to stop; on a later page the increment from loadMore
            // is undone so the same page is requested next time.
            if (page == 0) stopRefresh.value = null else page--
            return
        }

        val demandModel = DemandModel()

        var hashMap: HashMap<String, Any> = HashMap()

        //加入城市
        if (Preference.getString(KVConstants.CITY).length > 0) {
            hashMap.put("city", Preference.getString(KVConstants.CITY))
            LogUtil.e("success", Preference.getString(KVConstants.CITY))
        }

        hashMap.put("is_filter", true)
        hashMap.put("page", page)
        hashMap.put("user_token", userExtend.objectId)//只加載我發佈的需求

        val disposable = demandModel.demandFindAll(hashMap).subscribe(Consumer { t ->
            canLoadMore.value = true
            isMore = true
            // For example, a first page of 12 items against pageSize 30 sets isMore false, so no
            // page 1 request follows.
            if (t.data == null || t.data!!.isEmpty()||(page==0&&t.data!!.size<pageSize)) {
                LogUtil.e("success", "isMore = false" + t.data?.size)
                isMore = false
            }
            enableLoadMore.value = isMore
            messages = t.data as? ArrayList<Demand> ?: arrayListOf()
            //如果没有新的内容返回，则设置刷新取消
            //第一次返回null即代表没有更新内容，取消刷新请求
            if (t.data == null || t.data!!.isEmpty()) {
                isRefrshing = false
                //如果是刷新数据则显示无页面，如果是更多数据则取消显示
                if (page == 0) {
                    showEmpty.set(true)
                } else {
                    showEmpty.set(false)
                }
            } else {
                showEmpty.set(false)
            }
            LogUtil.e("success", "," + t.data?.size)
            // Page 0 replaces the shown list and stops the spinner; any other page is appended.
            if (page == 0) {
                refreshData.value = messages
                stopRefresh.value = null
            } else {
                loadMoreData.value = messages
            }
        }, Consumer { throwable: Throwable ->
            isRefrshing = false
            if (page == 0) {
                showEmpty.set(true)
                stopRefresh.value = null
            } else {
                // This undoes loadMore's increment so a retry fetches the same page, and
                // re-emitting isMore lets the view end its load-more state.
                page--
                enableLoadMore.value = isMore
            }
            // NetError messages are shown as they are; any other failure gets a generic
            // service-error text.
            if (throwable is NetError) {
                snackBarRes.onNext(throwable.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        }, Action {
            LogUtil.e("onion", "complete")
            isRefrshing = false
        })

        this.addDisposable(disposable)
    }
}
