/*
 * Loads pages of Demand records for the stored user and a given status, and exposes results and
 * paging state to the fragment. freshData resets to page 0, and loadMore advances the page only
 * when the last response set isMore; both go through getData. getData checks the network, sends
 * status, page and the user's object id through DemandModel.applyFindAll, then decides isMore and
 * posts the page to refreshData or loadMoreData. On no network or an error it undoes the page
 * step, so the same page is asked again. isRefrshing blocks loadMore from the start of a refresh
 * until a response, an error or completion.
 */
package com.jalsalor.gzh.module.my.order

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

class MyOrderApplyViewModel : BaseViewModel() {
    /**
     * Says whether another page may exist. Each successful response sets it, and loadMore and the
     * failure paths read it.
     */
    var isMore = false
    var isRefrshing = false
    /**
     * Zero-based page sent to the server; 0 selects the refresh path everywhere.
     */
    var page = 0
    var messages = arrayListOf<Demand>()
    val refreshData = MutableLiveData<ArrayList<Demand>>()
    val loadMoreData = MutableLiveData<ArrayList<Demand>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Used only as a signal; its value is always null.
     */
    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()
    /**
     * A first page shorter than this ends paging at once.
     */
    var pageSize = 30
    var userExtend: UserExtend

    init {
        // The user record is rebuilt from a string stored in preferences; the cast throws if that
        // record is not a UserExtend.
        val extend = AVObject.parseAVObject(
            Preference.getString(
                KVConstants.EXTENDS_KEY
            )
        )
        userExtend = extend as UserExtend

    }

    fun freshData(status: Int) {
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData(status)
    }

    fun loadMore(status: Int) {
        // Keeps a next-page request from racing a page-0 reload.
        if (isRefrshing) return
        val isMore = this.isMore
        if (isMore) {
            page++
            getData(status)
        } else {
            enableLoadMore.value = isMore
        }
    }

    private fun getData(status: Int) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // With no network, a refresh only stops the spinner. A load-more undoes page++ and
            // reposts isMore, which the fragment takes as loadMoreComplete.
            if (this.page == 0) stopRefresh.value = null else { this.page--; enableLoadMore.value = this.isMore }
            return
        }

        val demandModel = DemandModel()
        val params = HashMap<String, Any>()
        params["status"] = status
        params["page"] = this.page
        params["user_token"] = userExtend.objectId

        val disposable = demandModel.applyFindAll(params).subscribe({
            canLoadMore.value = true
            this.isMore = true
            // Example: page 0 with 12 items is under 30, so isMore becomes false. A later page
            // with 5 items keeps it true until an empty page comes back.
            if (it.data==null||it.data!!.isEmpty()||(this.page==0&&it.data!!.size<pageSize)){
                LogUtil.e("success", "isMore = false" + it.data?.size)
                this.isMore=false
            }
            enableLoadMore.value=this.isMore
            // Holds only the latest page, not the whole list.
            messages = (it.data ?: arrayListOf<Demand>()) as ArrayList<Demand>
            if (it.data == null || it.data!!.isEmpty()) {
                isRefrshing = false
                // An empty later page keeps the empty view off because earlier pages are still
                // shown.
                if (this.page == 0)
                    showEmpty.set(true)
                else
                    showEmpty.set(false)
            } else {
                showEmpty.set(false)
            }

            LogUtil.e("success", ","+it.data?.size)



            if (this.page == 0) {
                refreshData.value = messages
                stopRefresh.value = null
            } else {
                loadMoreData.value = messages
            }


        }, {
            isRefrshing = false
            // Same rollback as with no network; a failed page 0 also shows the empty view.
            if (this.page == 0) {
                stopRefresh.value = null
                showEmpty.set(true)
            } else {
                this.page--
                enableLoadMore.value = this.isMore
            }
            // A NetError shows its own message; any other error shows a generic service-error
            // text.
            if (it is NetError) {
                snackBarRes.onNext(it.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        }, {
            LogUtil.e("onion", "complete")
            // Also cleared on completion, so loadMore works again after every request.
            isRefrshing = false
        })
        addDisposable(disposable)

    }

}
