/*
 * Loads the signed-in user's topics one page at a time and reports to the fragment through
 * LiveData. freshData resets to page 0, loadMore advances the page, and both call getData. getData
 * checks the network, calls TopicModel.topicOwner, and on success sets isMore and showEmpty and
 * posts either refreshData or loadMoreData. On failure a load-more page is rolled back so it can
 * be requested again.
 */
package com.jalsalor.gzh.module.my

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.TopicModel
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * 我的话题
 */
class MyTopicViewModel : BaseViewModel() {

    /**
     * Set by freshData and cleared on no network, an empty result, an error or completion;
     * loadMore does nothing while it is true.
     */
    var isRefrshing: Boolean = false
    /**
     * Zero-based: 0 means a refresh, and higher pages are appended.
     */
    var page = 0
    /**
     * Holds only the most recent page, not the whole list; the fragment does the appending.
     */
    var topics = arrayListOf<Topic>()

    val refreshData: MutableLiveData<ArrayList<Topic>> = MutableLiveData()
    val loadMoreData: MutableLiveData<ArrayList<Topic>> = MutableLiveData()
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData()
    val canLoadMore: MutableLiveData<Boolean> = MutableLiveData()
    val stopRefresh: MutableLiveData<Void> = MutableLiveData()
    var showEmpty = ObservableBoolean()
    /**
     * Starts false, so a loadMore before any response only disables load-more.
     */
    var isMore = false
    /**
     * Used only as the page-0 threshold: a first page of 12 sets isMore false.
     */
    var pageSize = 30

    /**
     * Read from preferences once at construction; getData sends its objectId as user_token.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    fun freshData() {
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        if (isRefrshing)
            return

        // The page is advanced before the request; the error handler decrements it back.
        if (isMore) {
            page += 1
            getData()
        } else {
            // isMore is false here, so this posts false and the fragment disables load-more.
            enableLoadMore.value = isMore
        }
    }

    private fun getData() {
        // With no network no request is made; the message is shown and the refresh state is cleared.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // Only a refresh has a visible spinner to stop.
            if (page == 0) {
                stopRefresh.value = null
            }
            return
        }

        // Sends the page and user token; both !! require a stored user with an objectId.
        val disposable = TopicModel().topicOwner(hashMapOf(
                Pair<String, Any>("page", page),
                Pair<String, Any>("user_token", userExtend!!.objectId!!)
        )).subscribe(Consumer<BaseOutPut<ArrayList<Topic>>> {
            canLoadMore.value = true

            isMore = true
            // Example: page 0 with 30 items keeps isMore true, page 1 with 5 still keeps it true,
            // and an empty page 2 turns it false.
            if (it.data.isNullOrEmpty() || (page == 0 && it.data.size < pageSize)) {
                LogUtil.e("success", "isMore = false" + it.data?.size)
                isMore = false
            }

            enableLoadMore.value = isMore

            // Null data becomes an empty list, so observers get a non-null value.
            topics = it.data ?: arrayListOf()

            // The empty view shows only when page 0 has no topics.
            if (it.data.isNullOrEmpty()) {
                isRefrshing = false
                if (page == 0) {
                    showEmpty.set(true)
                } else {
                    showEmpty.set(false)
                }
            } else {
                showEmpty.set(false)
            }

            LogUtil.e("success", "," + it.data?.size)

            // Page 0 replaces the list and stops the spinner; later pages are appended.
            if (page == 0) {
                refreshData.value = topics
                stopRefresh.value = null
            } else {
                loadMoreData.value = topics
            }
        }, Consumer<Throwable> {
            isRefrshing = false
            if (page == 0) {
                stopRefresh.value = null
                showEmpty.set(true)
            } else {
                // Rolls the page back so the next loadMore asks for the same page.
                page--
                enableLoadMore.value = isMore
            }
            // A NetError shows its own message; any other error shows a generic one.
            if (it is NetError) {
                snackBarRes.onNext(it.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        }, Action {
            LogUtil.e("onion", "complete")
            // Completion also ends the in-flight state that blocks loadMore.
            isRefrshing = false
        })

        addDisposable(disposable!!)
    }
}
