/*
 * Loads users page by page from UserModel.workerFindAll, filtered by skill group or skill and by
 * the stored city, and tracks the page number and whether more pages exist. freshData resets to
 * page 0, and loadMore moves to the next page only while isMore holds. Both go through getData,
 * which checks the network, builds the query and subscribes. Results go out through LiveData, and
 * messages go to snackBarRes. isRefrshing blocks loadMore until a refresh ends.
 */
package com.jalsalor.gzh.module.workers

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.User
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import kotlin.TypeCastException

class WorkerListViewModel : BaseViewModel() {

    /**
     * This holds only the most recent page, replaced on each success, not the whole list.
     */
    var squares: ArrayList<User> = arrayListOf()
    var page: Int = 0
    /**
     * It is used only to judge whether page 0 came back short, and it is not sent in the request.
     */
    var pageSize = 30
    var isMore: Boolean = false
    var isRefrshing: Boolean = false
    val refreshData = MutableLiveData<ArrayList<User>>()
    val loadMoreData = MutableLiveData<ArrayList<User>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Posted with null, so only the event matters.
     */
    val stopRefresh = MutableLiveData<Void>()

    var showEmpty: ObservableBoolean = ObservableBoolean()

    var userExtend: AVObject? = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))

    fun freshData(type: Int, id: String) {
        isRefrshing = true
        // This turns off the activity's load-more while page 0 is being fetched.
        canLoadMore.value = false
        page = 0
        getData(type, id)
    }

    fun loadMore(type: Int, id: String) {
        // Without this guard, a load-more during a refresh would raise page while page 0 is still
        // loading.
        if (isRefrshing) {
            return
        }
        if (isMore) {
            // The page is raised before the request and lowered again on failure or no network, so
            // a retry asks for the same page.
            page++
            getData(type, id)
        } else
            enableLoadMore.value = isMore

    }

    fun getData(type: Int, id: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // Page 0 only stops the spinner, while a later page undoes the page++ from loadMore.
            if (page == 0) stopRefresh.value = null else page--
            return
        }

        UserModel().workerFindAll(HashMap<String, Any>().apply {
            put("page", page)
            // The city filter is added only when a city is stored and non-empty.
            if (Preference.getString(KVConstants.CITY)!!.isNotEmpty())
                put("city", Preference.getString(KVConstants.CITY))
            if (type == 0)
                put("skill_group_id", id)
            else
                put("skill_id", id)
        })
            .subscribe({
                canLoadMore.value = true
                isMore = true
                // A short page ends paging only at page 0. For example, page 0 with 12 users gives
                // false, but page 2 with 12 keeps true until an empty page arrives.
                if (null == it.data || it.data!!.isEmpty() || (page == 0 && it.data!!.size < pageSize)) {
                    LogUtil.e("success", "isMore = false" + it.data?.size)
                    isMore = false
                }
                enableLoadMore.value = isMore
                // Null data becomes an empty list, so observers always receive a list.
                squares = it.data ?: arrayListOf()
                if (null == it.data || it.data!!.isEmpty()) {
                    isRefrshing = false
                    if (page == 0)
                        showEmpty.set(true)
                    else
                        showEmpty.set(false)

                } else
                    showEmpty.set(false)
                LogUtil.e("success", "," + it.data?.size)
                if (page == 0) {
                    refreshData.value = squares
                    stopRefresh.value = null
                } else
                    loadMoreData.value = squares
            }, {
                // The error path mirrors the offline one: page 0 shows the empty state and stops
                // the spinner, while a later page rolls back page and finishes the footer.
                isRefrshing = false
                if (page == 0) {
                    showEmpty.set(true)
                    stopRefresh.value = null
                } else {
                    page--
                    enableLoadMore.value = isMore
                }
                if (it is NetError) {
                    snackBarRes.onNext(it.message!!)
                } else {
                    snackBarRes.onNext( "服务异常")
                }
            }, {
                LogUtil.e("onion", "complete")
                // Completion clears the flag, which lets loadMore run again after a successful
                // page 0.
                isRefrshing = false

            }).apply { addDisposable(this) }

    }
}
