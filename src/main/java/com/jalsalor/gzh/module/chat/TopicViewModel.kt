/*
 * Pages through topics fetched by TopicModel.topicFind and posts each page to the view through
 * LiveData: page 0 goes to refreshData, later pages go to loadMoreData. freshData starts again
 * from page 0, while loadMore moves to the next page only if the previous response set isMore and
 * no refresh is in flight. The fields page, isMore and isRefrshing are shared by both entry points
 * and by the async callbacks. On failure, page is rolled back so that the next attempt asks for
 * the same page again.
 */
package com.jalsalor.gzh.module.chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.TopicModel
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import java.util.ArrayList
import java.util.HashMap

class TopicViewModel : BaseViewModel() {
    var topics: ArrayList<Topic> = ArrayList()
    val refreshData = MutableLiveData<ArrayList<Topic>>()
    val loadMoreData = MutableLiveData<ArrayList<Topic>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()


    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()

    var isRefrshing = false
    var page = 0
    var isMore = false
    var pageSize = 30


    fun freshData() {
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }


    fun loadMore() {
        // A pending refresh will reset page to 0, so incrementing it here would make the two
        // requests clash.
        if (isRefrshing) {
            return
        }
        if (isMore) {
            page++
            getData()
        } else {
            enableLoadMore.value = isMore
        }
    }

    private fun getData() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // With no network on page 0, only the refresh indicator is stopped. On a later page,
            // page-- undoes the increment that loadMore made.
            if (page == 0) {
                stopRefresh.value = null
            } else {
                page--
            }
            return
        }
        val model = TopicModel()
        val params = HashMap<String, Any>()
        // The city filter is sent only when a non-empty city is stored; otherwise the request
        // carries just the page.
        if (Preference.getString(KVConstants.CITY).isNotEmpty()) {
            LogUtil.e("success",Preference.getString(KVConstants.CITY))
            params["city"] = Preference.getString(KVConstants.CITY)
        }
        params["page"] = page
        val map = model.topicFind(params).subscribe({ put ->
            canLoadMore.value = true
            isMore = true
            // For example, page 0 returning 12 items (fewer than 30) ends paging. Page 2 returning
            // 12 items keeps isMore true until a later page comes back empty.
            if (put.data.isNullOrEmpty()||page == 0&&put.data.size<pageSize) {
                LogUtil.e("success", "isMore = false"+put.data?.size)
                isMore = false
            }
            enableLoadMore.value = isMore
            // topics holds only this response's batch and is not accumulated across pages.
            this.topics = (put.data ?: arrayListOf<Topic>()) as ArrayList<Topic>
            if (put.data.isNullOrEmpty()) {
                isRefrshing = false
                if (page == 0) {
                    showEmpty.set(true)
                } else {
                    showEmpty.set(false)
                }
            }else{
                showEmpty.set(false)
            }
            LogUtil.e("success","${ ","+put.data?.size}")
            if (page == 0) {
                refreshData.value = topics
                stopRefresh.value = null
            } else {
                loadMoreData.value = topics
            }
        }, { e ->
            isRefrshing = false
            // A failed later page is rolled back for retry, while a failed first load shows the
            // empty state and stops the refresh indicator.
            if (page > 0) {
                page--
            } else {
                showEmpty.set(true)
                stopRefresh.value = null
            }
            if (e is NetError) {
                snackBarRes.onNext(e.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        },{
            LogUtil.e("onion", "complete")
            isRefrshing = false
        })
        // The subscription is handed to the base class so that it can be disposed with the view
        // model.
        addDisposable(map)
    }
}
