/*
 * Backs a detail screen for one public-welfare item. bindData copies the item into observable
 * fields and starts a refresh. getData pages comments through DemandModel and publishes them
 * through LiveData. submitComment posts a comment and broadcasts the new count on EventBus, and
 * deletePublicWelfare removes the item and emits onBack. The paging state (page, isMore,
 * isRefrshing) is shared by freshData, loadMore and getData. bindData must run before getData or
 * submitComment, because both read pwId with a non-null assertion.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.api.response.PublicWelfareComment
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshPublicWelfareItemEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import de.greenrobot.event.EventBus

class PublicWelfareDetailViewModel : BaseViewModel() {
    var p: PublicWelfare? = null
    var page: Int = 0
    var isMore = false
    var isRefrshing = false
    var publicWelfareComments = ArrayList<PublicWelfareComment>()
    val refreshData = MutableLiveData<ArrayList<PublicWelfareComment>>()
    val loadMoreData = MutableLiveData<ArrayList<PublicWelfareComment>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>(false)
    val stopRefresh = MutableLiveData<Void>()
    val newCommentData = MutableLiveData<PublicWelfareComment>()
    var showEmpty = ObservableBoolean()
    var commentCount = ObservableInt()
    var pageSize = 30
    val scrollListener = MutableLiveData<Void>()
    public var title = ObservableField<String>()
    public var time = ObservableField<String>()
    public var location = ObservableField<String>()
    public var desc = ObservableField<String>()
    public var pwId = ObservableField<String>()
    public var content = ObservableField<String>("")
    val showProgress = ObservableBoolean()
    val showClose = ObservableBoolean()
    val onBack = MutableLiveData<Void>()
    /**
     * Parsed once, when the view model is built, from the string stored under EXTENDS_KEY. Its
     * objectId serves as the user token and decides showClose.
     */
    var userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    var demandModel = DemandModel()
    var pos: Int? = 0

    init {
        pos = 0
    }

    /**
     * Setting isRefrshing makes loadMore ignore calls until the request ends, so a refresh and a
     * page load never run together.
     */
    fun freshData() {
        isRefrshing = true
        enableLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        if (isRefrshing) return
        // When no more pages exist, false is published again instead of issuing a request.
        if (isMore) {
            page += 1
            getData()
        } else
            enableLoadMore.value = isMore
    }

    fun bindData(publicWelfare: PublicWelfare, pos: Int) {
        this.pos = pos
        showClose.set(false)
        p = publicWelfare
        title.set(publicWelfare.title)
        time.set(publicWelfare.time)
        location.set(publicWelfare.location)
        desc.set(publicWelfare.desc)
        pwId.set(publicWelfare.id)
        // comment_count arrives as a string; null or non-numeric text becomes 0.
        commentCount.set(publicWelfare.comment_count?.toIntOrNull() ?: 0)
        // The close option appears only when the signed-in user published this item.
        if (userExtend.objectId == publicWelfare.publisherId)
            showClose.set(true)
        else
            showClose.set(false)

        freshData()
    }

    fun getData() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            // On page 0 this ends the pull-to-refresh; on later pages it undoes loadMore's
            // increment so the next attempt asks for the same page.
            if (page == 0) stopRefresh.value = null else page--
            return
        }
        if (demandModel == null)
            demandModel = DemandModel()
        val map = HashMap<String, Any>()
        map["page"] = page
        map["public_id"] = pwId.get()!!

        val disposable = demandModel.publishCommentFindAll(map)
                .subscribe({
                    isMore = true
                    // && binds tighter than ||, so the short-page test applies only to page 0.
                    // With 30 per page, a first page of 12 sets isMore false, but a page 2 of 12
                    // leaves it true, and loading stops only when an empty page returns.
                    if (it.data == null || it.data.isEmpty() || (page == 0) && it.data.size < pageSize) {
                        LogUtil.e("success", "isMore = false" + it.data?.size)
                        isMore = false
                    }
                    enableLoadMore.value = isMore
                    canLoadMore.value = isMore
                    // Holds only the latest page, not everything loaded so far.
                    publicWelfareComments = if (it.data == null) ArrayList() else it.data as ArrayList<PublicWelfareComment>
                    if (it.data == null || it.data!!.isEmpty()) {
                        isRefrshing = false
                        // The empty view is shown only when the first page is empty.
                        if (page == 0) showEmpty.set(true) else showEmpty.set(false)
                    } else {
                        showEmpty.set(false)
                    }
                    LogUtil.e("success", ",${it.data?.size}")
                    // Page 0 replaces the list and stops the refresh indicator; later pages go out
                    // through loadMoreData to be appended.
                    if (page == 0) {
                        refreshData.value = publicWelfareComments
                        stopRefresh.value = null
                    } else {
                        loadMoreData.value = publicWelfareComments
                    }
                    // The loaded comments only raise the item's comment_count, which counts
                    // the pages not loaded yet.
                    if (page == 0) {
                        commentCount.set(maxOf(commentCount.get(), publicWelfareComments.size))
                    } else {
                        if (publicWelfareComments.size != 0) {

                            // total estimated from the full pages before this one
                            commentCount.set(maxOf(commentCount.get(), it.data.size + pageSize * page))

                            Log.i("onion", "oage" + it.data.size + "  " + commentCount.get() + "  " + page)
                        }
                    }
                }, {
                    // A failed request clears the refresh flag. Page 0 shows the empty view; later
                    // pages step page back so the same page is retried.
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
                        snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                    // The success handler clears isRefrshing only for empty pages, so for
                    // non-empty pages this completion callback is what re-enables loadMore.
                    isRefrshing = false
                })
        addDisposable(disposable)

    }

    /**
     * Receives the comment field's text; submitComment reads it from content.
     */
    fun onDescChange(desc: String) {
        this.content.set(desc)
    }

    fun submitComment() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        // TextUtils.isEmpty rejects null or zero-length text; text of only spaces still passes.
        if (TextUtils.isEmpty(content.get())) {
            snackBarRes.onNext("请填写评论内容")
            return
        }
        val model = DemandModel()
        val map = HashMap<String, Any>()
        map["public_id"] = pwId.get()!!
        map["user_token"] = userExtend.objectId
        map["content"] = content.get()!!
        val disposable = model.publishCommentPost(map)
                .subscribe({
                    // Nothing changes unless the response carries data. The count is raised
                    // locally by one, and the event carries the list position from bindData so the
                    // matching list item can show the new count.
                    it?.data?.let {
                        newCommentData.value = it
                        snackBarRes.onNext("评论成功")
                        val event = RefreshPublicWelfareItemEvent()
                        event.postion = pos!!
                        commentCount.set(commentCount.get() + 1)
                        event.commentCount = commentCount.get().toString()

                        EventBus.getDefault().post(event)
                    }

                }, {
                    if (it is NetError) {
                        snackBarRes.onNext(it.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }

    /**
     * The id comes from the caller rather than pwId. On success the screen is told to close
     * through onBack.
     */
    fun deletePublicWelfare(id: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val model = UserModel()
        val map = HashMap<String, Any>()
        map["user_token"] = userExtend.objectId
        map["id"] = id
        val disposable = model.publishDelete(map)
                .subscribe({
                    snackBarRes.onNext("已关闭")
                    onBack.value = null
                }, {
                    it.printStackTrace()
                    // Errors show the NetError message when there is one, else a generic
                    // service-error text.
                    LogUtil.e("onion", "error==$Unit")
                    if (it is NetError) {
                        snackBarRes.onNext(it.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                }, {

                })
        addDisposable(disposable)
    }


}
