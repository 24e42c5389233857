/*
 * Backs a topic detail screen. bindData copies the counts and the award from a Topic, then starts
 * a paged comment load. getData publishes page 0 to refreshData and later pages to loadMoreData,
 * while page, isMore and isRefrshing coordinate freshData and loadMore. The comment, like,
 * recommend and withdraw actions post to TopicModel, update local observables, and, except
 * withdraw, broadcast the new counts through postEvent. bindData should run first, because topic
 * and pos are only set there.
 */
package com.jalsalor.gzh.module.chat

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.TopicModel
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.api.response.TopicComment
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshTopicItemEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils
import de.greenrobot.event.EventBus

/**
 * topicdetail 界面的 ViewModel
 */
class TopicDetailViewModel : BaseViewModel() {

    /**
     * 当前显示的数据
     */
    var topicComments: ArrayList<TopicComment> = arrayListOf()

    /**
     * 刷新的数据源
     */
    val refreshData: MutableLiveData<ArrayList<TopicComment>> = MutableLiveData()

    /**
     * 加载更多的数据源
     */
    val loadMoreData: MutableLiveData<ArrayList<TopicComment>> = MutableLiveData()

    /**
     * Receives isMore after each successful page and false when loadMore finds no further pages.
     */
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set false by freshData and true once any page response arrives.
     */
    val canLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the comment returned by a successful submitComment, with its user fields filled from
     * Preference.
     */
    val newCommentData: MutableLiveData<TopicComment> = MutableLiveData()

    val newZanData: MutableLiveData<Void> = MutableLiveData()

    /**
     * Used only on page 0 to decide whether a short first page means there is nothing more.
     */
    var pageSize: Int = 30

    /**
     * True when page 0 comes back empty, or after any failed load.
     */
    var showEmpty = ObservableBoolean()

    /**
     *是否是当前用户所发
     */
    var isOwener = ObservableBoolean(false)

    /**
     * 显示领取收益模块
     */
    var showPrice = ObservableBoolean(false)

    /**
     * Award shown in hundredths divided by 100, e.g. award "1250" becomes "当前收益 ¥ 12.50".
     */
    val priceStringField = ObservableField<String>()

    /**
     * Switches to "已领取" after topicWithdraw succeeds.
     */
    val priceBtnStringField = ObservableField<String>("领取收益")

    /**
     * 提现成功的通知
     */
    val withDraw = MutableLiveData<Boolean>()

    /**
     * Draft comment text, updated by onDescChange and read by submitComment.
     */
    var content = ObservableField<String>("")

    /**
     * Read once at construction; its objectId decides ownership in bindData and is sent as
     * user_token.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    lateinit var topicModel: TopicModel

    /**
     * Null until bindData runs; requests built before that omit topic_id.
     */
    var topic: Topic? = null

    /**
     * Only set in bindData; submitComment does not change it, so postEvent reports the bound
     * value.
     */
    var commentCount = ObservableInt()

    var commentCountStr = ObservableField<String>()

    var zanCount = ObservableInt()

    var zanCountStr = ObservableField<String>()

    /**
     * List position of the topic, echoed in RefreshTopicItemEvent so the sender can update that
     * row.
     */
    var pos: Int? = 0

    /**
     * Incremented after each successful recommend; it has no label field.
     */
    var recommandCount = ObservableInt()

    init {
        topicModel = TopicModel()
    }

    /**
     * Counts whose Topic field is null keep their previous values, and the labels are rebuilt
     * either way, e.g. commentSum "12" gives "评论 12".
     */
    fun bindData(topic: Topic, pos: Int) {
        this.topic = topic
        this.pos = pos
        if (topic.commentSum != null) {
            commentCount.set(topic.commentSum!!.toInt())
        }
        commentCountStr.set("评论 " + commentCount.get())
        if (topic.likeSum != null) {
            zanCount.set(topic.likeSum!!.toInt())
        }
        zanCountStr.set("赞 " + zanCount.get())
        if (topic.recommendSum != null) {
            recommandCount.set(topic.recommendSum!!.toInt())
        }
        // Kotlin's nullable equals returns true when both ids are null, so that case also counts
        // as owner.
        isOwener.set(userExtend?.objectId.equals(topic.publisher?.userToken))
        if (userExtend?.objectId.equals(topic.publisher?.userToken)) {
            isOwener.set(true)
            // The panel shows only for the owner with a non-empty award that is not 0; award "0"
            // hides it.
            if (!topic.award.isNullOrEmpty() && topic.award?.toInt() != 0) {
                showPrice.set(true)
                priceStringField.set(String.format("当前收益 ¥ %.2f", topic.award!!.toFloat() / 100.0))
                priceBtnStringField.set("领取收益")
            } else {
                showPrice.set(false)
            }
        } else {
            showPrice.set(false)
        }
        // Always reloads from page 0 after binding.
        freshData()
    }

    fun onDescChange(desc: String) {
        content.set(desc)
    }

    var page: Int = 0
    var isMore: Boolean = false
    var isRefrshing: Boolean = false

    /**
     * 每次加载前重置数据
     */
    fun freshData() {
        // Blocks loadMore until this load completes, fails or returns empty.
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }

    /**
     * Ignored while a refresh is running, and otherwise fetches the next page only if the last
     * response allowed more.
     */
    fun loadMore() {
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

    /**
     * 获取数据
     */
    fun getData() {

        // Offline: clears the refresh flag and undoes loadMore's page++ so a retry asks for the
        // same page.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.Companion.snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            if (page > 0) page--
            return
        }

        if (topicModel == null) {
            topicModel = TopicModel()
        }

        // Each request carries the page index plus topic_id when the bound topic has one.
        val map = HashMap<String, Any>()
        map["page"] = page
        if (topic != null) {
            if (topic?.topicId != null) {
                map["topic_id"] = topic?.topicId!!
            }
        }

        val disposable = topicModel.topicCommentList(map)
                .subscribe({ t ->
                    canLoadMore.value = true
                    isMore = true
                    // Empty data ends paging, and on page 0 a short page does too, e.g. 12 of 30.
                    // A short later page keeps isMore true, so one more empty fetch is needed to
                    // stop.
                    if (t.data.isNullOrEmpty() || (page == 0 && t.data.size < pageSize)) {
                        LogUtil.e("success", "isMore = false" + t.data?.size)
                        isMore = false
                    }
                    enableLoadMore.value = isMore
                    // Replaced with only this response's page, not accumulated, so loadMoreData
                    // observers get just the new items.
                    topicComments = (t.data ?: arrayListOf<TopicComment>()) as ArrayList<TopicComment>
                    if (t.data == null || t.data.isNullOrEmpty()) {
                        isRefrshing = false
                        // An empty later page leaves the existing list visible, and only an empty
                        // first page shows the empty view.
                        if (page == 0) {//没内容
                            showEmpty.set(true)
                        } else {
                            showEmpty.set(false)
                        }
                    } else {
                        showEmpty.set(false)
                    }
                    LogUtil.e("success", "," + t.data?.size)
                    // The page index decides whether observers replace the list or append to it.
                    if (page == 0) {
                        //刷新处理
                        refreshData.value = topicComments
                    } else {
                        //加载更多处理
                        loadMoreData.value = topicComments
                    }
                }, { e ->
                    if (page > 0) page--
                    isRefrshing = false
                    // Set even when a later page fails, and the page decrement above lets the next
                    // loadMore retry the same page.
                    showEmpty.set(true)
                    // NetError carries a message for display, and any other error shows a generic
                    // text.
                    if (e is NetError) {
                        BaseViewModel.Companion.snackBarRes.onNext(e.message!!)
                    } else {
                        BaseViewModel.Companion.snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                    // Clears the refresh flag that the success path leaves set for non-empty data.
                    isRefrshing = false
                })
        // Registers the subscription with BaseViewModel so it is disposed together with the
        // ViewModel.
        addDisposable(disposable)
    }


    /**
     * 提交评论内容
     */
    fun submitComment() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.Companion.snackBarRes.onNext("请检查网络设置！")
            return
        }

        // Rejects null or empty text before any request is built.
        if (TextUtils.isEmpty(content.get())) {
            BaseViewModel.Companion.snackBarRes.onNext("请填写评论内容")
            return
        }

        if (topicModel == null) {
            topicModel = TopicModel()
        }

        val map = HashMap<String, Any>()
        if (topic != null) {
            if (topic?.topicId != null) {
                map["topic_id"] = topic?.topicId!!
            }
        }

        if (userExtend != null) {
            if (userExtend?.objectId != null) {
                map["user_token"] = userExtend?.objectId!!
            }
        }
        // Non-null here because of the isEmpty check above.
        map["content"] = content.get()!!
        val disposable = topicModel.topicComment(map)
                .subscribe({ t ->
                    if (t != null && t.data != null) {
                        if (t.data.user != null) {
                            // Fills the returned user with the locally stored name and head image,
                            // using "" when they are absent.
                            t.data.user!!.showName = Preference.getString(KVConstants.SHOWNAME_KEY, "")
                        }
                        if (t.data.user != null) {
                            t.data.user!!.headImgUrl = Preference.getString(KVConstants.SHOWHEADIMAGE_KEY, "")
                        }
                        newCommentData.value = t.data
                        BaseViewModel.Companion.snackBarRes.onNext("评论成功")
                        // Broadcasts counts, with commentCount still at its bound value.
                        postEvent()
                    }
                }, { e ->
                    if (e is NetError) {
                        BaseViewModel.Companion.snackBarRes.onNext(e.message!!)
                    } else {
                        BaseViewModel.Companion.snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }

    /**
     * 点赞
     */
    fun submitZan() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.Companion.snackBarRes.onNext("请检查网络设置！")
            return
        }

        if (topicModel == null) {
            topicModel = TopicModel()
        }

        val map = HashMap<String, Any>()
        if (topic != null) {
            if (topic?.topicId != null) {
                map["topic_id"] = topic?.topicId!!
            }
        }

        if (userExtend != null) {
            if (userExtend?.objectId != null) {
                map["user_token"] = userExtend?.objectId!!
            }
        }

        val disposable = topicModel.topicLike(map)
                .subscribe({ t ->
                    zanCount.set(zanCount.get() + 1)
                    zanCountStr.set("赞 " + zanCount.get())
                    BaseViewModel.Companion.snackBarRes.onNext("点赞成功")
                    postEvent()
                }, { e ->
                    if (e is NetError) {
                        BaseViewModel.Companion.snackBarRes.onNext(e.message!!)
                    } else {
                        BaseViewModel.Companion.snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }

    /**
     * 推荐
     */
    fun submitSuggest() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.Companion.snackBarRes.onNext("请检查网络设置！")
            return
        }

        if (topicModel == null) {
            topicModel = TopicModel()
        }

        val map = HashMap<String, Any>()
        if (topic != null) {
            if (topic?.topicId != null) {
                map["topic_id"] = topic?.topicId!!
            }
        }

        if (userExtend != null) {
            if (userExtend?.objectId != null) {
                map["user_token"] = userExtend?.objectId!!
            }
        }

        val disposable = topicModel.topicRecommend(map)
                .subscribe({ t ->
                    recommandCount.set(recommandCount.get() + 1)
                    BaseViewModel.Companion.snackBarRes.onNext("推荐成功")
                    postEvent()
                }, { e ->
                    if (e is NetError) {
                        BaseViewModel.Companion.snackBarRes.onNext(e.message!!)
                    } else {
                        BaseViewModel.Companion.snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }

    /**
     * Sends every count as a string with pos; pos!! throws if pos was set to null.
     */
    fun postEvent() {
        val posteEvent = RefreshTopicItemEvent()
        posteEvent.postion = pos!!
        posteEvent.commentCount = commentCount.get().toString()
        posteEvent.zanCount = zanCount.get().toString()
        posteEvent.recommendCount = recommandCount.get().toString()
        EventBus.getDefault().post(posteEvent)
    }

    fun topicWithdraw() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.Companion.snackBarRes.onNext("请检查网络设置！")
            return
        }

        if (topicModel == null) {
            topicModel = TopicModel()
        }

        val map = HashMap<String, Any>()
        if (topic != null) {
            if (topic?.topicId != null) {
                map["topic_id"] = topic?.topicId!!
            }
        }

        if (userExtend != null) {
            if (userExtend?.objectId != null) {
                map["user_token"] = userExtend?.objectId!!
            }
        }

        val disposable = topicModel.topicWithdraw(map)
                .subscribe({ t ->
                    BaseViewModel.Companion.snackBarRes.onNext("已提现至余额")
                    // Reuses the award captured at binding, e.g. "1250" becomes "已领取收益 ¥ 12.50".
                    priceStringField.set(String.format("已领取收益 ¥ %.2f", topic?.award!!.toFloat() / 100.0))
                    priceBtnStringField.set("已领取")
                    // Observers fire with a null value, so they must react to the change rather
                    // than to the value.
                    withDraw.value = null
                }, { e ->
                    if (e is NetError) {
                        BaseViewModel.Companion.snackBarRes.onNext(e.message!!)
                    } else {
                        BaseViewModel.Companion.snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }
}
