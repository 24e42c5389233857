/*
 * Runs worker searches for the search screen and reports the outcome through LiveData fields and
 * an ObservableBoolean. freshData resets paging and calls getData, which checks connectivity,
 * builds a query map from the stored city and the search text, and subscribes to
 * UserModel.workerSearch. Results go to refreshData and error messages go to snackBarRes. The
 * success, error and offline paths each post stopRefresh so that the screen's spinner stops.
 * isRefrshing is set by freshData, and loadMore returns early while it is set.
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

class WorkerSearchListViewModel : BaseViewModel() {

    var squares = ArrayList<User>()

    var isMore = false
    var isRefrshing = false
    /**
     * Zero-based page index, reset by freshData and increased by one in loadMore.
     */
    var page = 0

    val refreshData = MutableLiveData<ArrayList<User>>()
    val loadMoreData = MutableLiveData<ArrayList<User>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    /**
     * Typed as Void, so the only value that can be set is null; observers react to the set itself.
     */
    val stopRefresh = MutableLiveData<Void>()

    var showEmpty = ObservableBoolean()

    var pageSize = 30
    var userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))


    fun freshData(content:String) {
        isRefrshing = true
        // Load-more is switched off while the first page is fetched.
        canLoadMore.value = false
        page = 0
        getData(content)
    }

    fun loadMore(content:String) {
        // Ignored during a refresh, so paging cannot overlap a reset of page.
        if (isRefrshing) return
        if (isMore) {
            page++
            getData(content)
        } else {
            // isMore is false on this branch, so false is posted and the screen disables
            // load-more.
            enableLoadMore.value = isMore
        }
    }


    fun getData(content:String) {
        // When offline, a message is shown, the refresh is stopped and no request is made.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            stopRefresh.value = null
            return
        }
        val model = UserModel()
        val map = HashMap<String,Any>()
        // The city is added only when a non-empty value is stored; otherwise the map holds content
        // alone.
        if (Preference.getString(KVConstants.CITY).length>0) {
            map["city"] = Preference.getString(KVConstants.CITY)
        }
        map["content"] = content
        val disposable = model.workerSearch(map).subscribe(
                { t ->

                    if (t.data == null || t.data.isEmpty()) {
                        // Null and empty data both count as empty; for example, a response whose
                        // data is an empty list sets showEmpty to true.
                        showEmpty.set(true)
                    } else {
                        showEmpty.set(false)
                    }

                    LogUtil.e("success", "," + t.data?.size)
                    refreshData.value = t.data
                    stopRefresh.value = null
                },
                { err ->
                    isRefrshing = false
                    stopRefresh.value = null
                    // Any error shows the empty state; a NetError supplies its own message, and
                    // every other error gets a fixed text.
                    showEmpty.set(true)
                    if(err is NetError){
                        snackBarRes.onNext(err.message!!)
                    }else{
                        snackBarRes.onNext("服务异常")
                    }
                },
                {
                    LogUtil.e("onion", "complete")
                    // On success, isRefrshing is cleared here in the completion handler rather
                    // than in the onNext handler.
                    isRefrshing = false
                }
        )
        addDisposable(disposable)

    }

}
