/*
 * Pages the signed-in user's messages from a remote query and publishes each page through
 * LiveData, keeping the page counter, the paging flags and the list in step. freshData resets to
 * page 0 and calls getData. loadMore advances the page only while the previous page returned data.
 * On page 0 a fixed welcome entry of type 2 is put at the head and the result goes to refreshData,
 * while later pages go to loadMoreData. When there is no network or the query fails, the page
 * counter is stepped back so the same page is fetched again.
 */
package com.jalsalor.gzh.module.message

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.MessageModel
import com.jalsalor.gzh.api.response.Message
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import java.util.ArrayList
import java.util.HashMap

class MessageViewModel : BaseViewModel() {

    /**
     * True only when the last fetched page had at least one entry, and loadMore reads it to decide
     * whether another page is requested.
     */
    var isMore = false
    var page = 0
    var messages = arrayListOf<Message>()
    val refreshData = MutableLiveData<ArrayList<Message>>()
    val loadMoreData = MutableLiveData<ArrayList<Message>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()

    val showEmpty = ObservableBoolean()

    /**
     * Parsed from the stored string when the view model is created, and its objectId is sent as
     * the user token in every query.
     */
    var userExtend =
        AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    fun freshData() {
        messages = arrayListOf()
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun getData() {

        if(!NetWorkUtils.isNetworkAvailable(Utils.getContext())){
            snackBarRes.onNext("请检查网络设置！")
            stopLoading()
            // Undoes the increment made by loadMore so the next attempt asks for the same page,
            // and page 0 is never lowered below zero.
            if (page > 0) page--
            return
        }

        val d =
            MessageModel().messageFindAll(HashMap<String, Any>().apply {
                put("page", page)
                put("user_token", userExtend.objectId)
            }).subscribe({
                canLoadMore.value = true
                isMore = true
                if (it.data == null || it.data.isEmpty()) {
                    LogUtil.e("success", "isMore = false${it.data?.size}")
                    isMore = false
                }
                enableLoadMore.value = isMore
                // Replaces the list with this page alone rather than appending, so page 2
                // publishes only page 2's entries and merging is left to the observer.
                messages = it.data ?: arrayListOf()
                if(page == 0) {
                    messages.add(0, Message().apply {
                        type = 2
                        content = "欢迎您加入点到生活的大家庭，在下注册后，请在我的【个人资料】服务技能里选择您能为大家提供的服务，最多可设置三项，保存后就可以等待接单了。如果您需要别的人员为您服"
                    })
                }
                // The empty state shows only when page 0 came back empty, even though the welcome
                // entry was just added to the list.
                if(page == 0 && !isMore){
                    showEmpty.set(true)
                } else {
                    showEmpty.set(false)
                }
                LogUtil.e("success", "," + it.data?.size)
                if (page == 0) {
                    refreshData.value = messages
                    stopRefresh.value = null
                } else {
                    loadMoreData.value = messages
                }
            }, {
                it.printStackTrace()
                LogUtil.e("onion", "error==" + Unit)
                if (it is NetError) {
                    snackBarRes.onNext(it.message!!)
                } else {
                    snackBarRes.onNext("服务异常")
                }
                stopLoading()
                if (page > 0) page--
            }, {
                LogUtil.e("onion", "complete")
            })
        // Registered so the subscription is disposed together with the view model.
        addDisposable(d)
    }

    fun loadMore() {
        if (isMore) {
            page++
            getData()
        } else {
            // Republished so observers can turn load-more off once no further page exists.
            enableLoadMore.value = isMore
        }
    }

    private fun stopLoading() {
        canLoadMore.value = true
        enableLoadMore.value = isMore
        // Like the success path, stopRefresh fires only for page 0.
        if (page == 0) stopRefresh.value = null
    }

}
