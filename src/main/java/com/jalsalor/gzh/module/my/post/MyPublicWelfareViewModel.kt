/*
 * Loads the current user's published public welfare posts page by page and deletes them. It
 * reports results to the screen through LiveData, an ObservableBoolean and snackBarRes messages.
 * freshData resets to page 0 and loadMore moves to the next page; both end in getData, whose
 * subscription sends page 0 results to refreshData and later pages to loadMoreData. The fields
 * page, isMore and isRefrshing are shared across these calls: isRefrshing blocks loadMore while a
 * refresh runs, and isMore decides whether loadMore fetches or only disables further loading.
 * Every request carries the objectId of the user record parsed from preferences and is registered
 * through addDisposable.
 */
package com.jalsalor.gzh.module.my.post

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class MyPublicWelfareViewModel(): BaseViewModel() {
    var page = 0
    var squares = ArrayList<PublicWelfare>()
    var isMore = false
    var isRefrshing = false
    val refreshData = MutableLiveData<ArrayList<PublicWelfare>>()
    val loadMoreData = MutableLiveData<ArrayList<PublicWelfare>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean(false)
    var pageSize:Int = 30
    /**
     * Parsed once when the view model is created, so a later change to the stored record is not
     * seen by these requests.
     */
    var userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))

    fun freshData(){
        isRefrshing = true
        // Load-more is switched off while page 0 reloads; the success callback sets canLoadMore
        // back to true.
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore(){
        if (isRefrshing) {
            return
        }
        if (isMore) {
            // The page is advanced before the request; getData steps it back when the network is
            // unavailable, so the next loadMore asks for the same page again.
            page ++
            getData()
        }else{
            enableLoadMore.value = isMore
        }
    }

    fun getData(){
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // For page 0 only the refresh spinner needs stopping; for later pages the decrement
            // undoes the increment made in loadMore.
            if (page == 0) stopRefresh.value = null else page--
            return
        }
        val userModel = UserModel()
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["user_token"] = userExtend.objectId
        val squareTypeListDis = userModel.publishFindAll(params)
                .subscribe({
                    canLoadMore.value = true
                    isMore = true
                    // Example: page 0 returning 12 items with pageSize 30 sets isMore to false, so
                    // loadMore then only disables loading. The size test applies to page 0 alone,
                    // so for later pages only a null or empty result ends paging.
                    if ((it.data == null || it.data!!.isEmpty()) || (page == 0 && it.data!!.size < pageSize)) {
                        LogUtil.e("success", "isMore = false" + it.data?.size)
                        isMore = false
                    }
                    enableLoadMore.value = isMore
                    squares = (it.data ?: ArrayList<PublicWelfare>()) as ArrayList<PublicWelfare>
                    if (it.data == null || it.data!!.isEmpty()) {
                        isRefrshing = false
                        // The empty view appears only when the first page is empty; an empty later
                        // page leaves the list already shown in place.
                        if (page == 0) showEmpty.set(true) else showEmpty.set(false)
                    } else {
                        showEmpty.set(false)
                    }
                    LogUtil.e("success", "," + it.data?.size)
                    if (page == 0) {
                        refreshData.value = squares
                        stopRefresh.value = null
                    } else {
                        loadMoreData.value = squares
                    }
                }, {
                    isRefrshing = false
                    if (page == 0) {
                        showEmpty.set(true)
                        stopRefresh.value = null
                    }
                    // A NetError shows its own message, and any other error shows a generic
                    // service message.
                    if(it is NetError){
                        snackBarRes.onNext(it.message!!)
                    }else{
                        snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                    isRefrshing = false
                })

        addDisposable(squareTypeListDis)
    }

    fun deletePublicWelfare(id: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val userModel = UserModel()
        val params = hashMapOf<String, Any>()
        params["user_token"] = userExtend.objectId
        params["id"] = id
        val delPostDis = userModel.publishDelete(params)
                .subscribe(
                        {
                            snackBarRes.onNext("删除成功")
                        },
                        {
                            it.printStackTrace()
                            LogUtil.e("onion", "error==${Unit}")
                            if(it is NetError){
                                snackBarRes.onNext(it.message!!)
                            }else{
                                snackBarRes.onNext("服务异常")
                            }
                        },
                        {

                        })
        addDisposable(delPostDis)
    }

}
