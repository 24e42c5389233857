/*
 * Keeps the paging state for the chat history list and fetches each page with
 * ChatModel.userChatList, keyed by the stored user's objectId and the page number. freshData
 * resets to page 0. loadMore moves forward only when the last response signalled more pages and no
 * refresh is running. Page 0 results go to refreshData, and later pages go to loadMoreData.
 * Failures step the page back and post a message to snackBarRes.
 */
package com.jalsalor.gzh.module.chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.ChatModel
import com.jalsalor.gzh.api.response.ChatUserResponse
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ChatHistoryFragmentViewModel: BaseViewModel() {
    var topics = ArrayList<ChatUserResponse>()
    val refreshData = MutableLiveData<ArrayList<ChatUserResponse>>()
    val loadMoreData = MutableLiveData<ArrayList<ChatUserResponse>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Set by each successful response; loadMore reads it to decide whether to request the next
     * page.
     */
    var isMore = false
    var page = 0
    var isRefrshing=false
    /**
     * This carries no data, so it is posted with null purely as a signal.
     */
    val stopRefresh=MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()
    var pageSize = 30
    /**
     * Parsed once when the view model is created, from the preference string under EXTENDS_KEY,
     * and cast to UserExtend.
     */
    var userExtend:UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend


    fun freshData() {
        isRefrshing=true
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        // A load-more that arrives during a refresh is dropped, so the page counter cannot move
        // while page 0 is loading.
        if(isRefrshing) return
        if(isMore){
            page++
            getData()
        }else{
            // With no more pages, this posts false so the fragment disables load-more.
            enableLoadMore.value = isMore
        }

    }

    private fun getData(){
        // Without a network no request is made, so isRefrshing is cleared here and the page is
        // restored or the refresh stopped.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())){
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            if (page > 0) page-- else stopRefresh.value = null
            return
        }
     var userChatList = ChatModel().userChatList(HashMap<String, Any>().apply
     {
         put("user_token", userExtend.objectId)
         put("page", page)
     })
            .subscribe(Consumer<BaseOutPut<ArrayList<ChatUserResponse>>> {
                canLoadMore.value = true
                isMore=true
                // For example, a page-0 reply of 12 items (fewer than 30) sets isMore false. A
                // page-2 reply of 12 items keeps it true, and only an empty page ends paging after
                // page 0.
                if(it.data.isNullOrEmpty()||(page==0&&it.data.size<pageSize)){
                    LogUtil.e("success", "isMore = false"+it.data?.size)
                    isMore=false
                }
                enableLoadMore.value = isMore
                // This holds only the items of the page just received, not the accumulated list.
                topics= it.data ?: arrayListOf()
                if (topics.isNullOrEmpty()) {
                    isRefrshing=false
                    if(page==0) showEmpty.set(true) else showEmpty.set(false)
                }else{
                    showEmpty.set(false)
                }
                LogUtil.e("success", ","+it.data?.size)
                // Page 0 replaces the adapter's data and stops the spinner, while later pages are
                // appended.
                if (page==0) {refreshData.value = topics;stopRefresh.value=null} else loadMoreData.value = topics
            }, Consumer<Throwable>{
                // An error clears isRefrshing and, on page 0, shows the empty state. NetError messages are
                // shown as they are, and other errors get a generic text.
                isRefrshing = false
                if (page > 0) page-- else { showEmpty.set(true); stopRefresh.value = null }
                if(it is NetError){
                    snackBarRes.onNext(it.message!!)
                }else{
                    snackBarRes.onNext("服务异常")
                }
            }, Action {
                LogUtil.e("onion", "complete")
                isRefrshing=false
            })
        addDisposable(userChatList)
    }

}
