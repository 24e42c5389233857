/*
 * Shows a pull-to-refresh, load-more list of Topic items backed by TopicViewModel and lets the
 * user share from any row. The view model owns the list; it is handed to TopicAdapter once, and
 * LiveData streams then replace it (refresh), append to it (load more), toggle paging and stop the
 * refresh spinner. EventBus events trigger a reload or patch one row's counters. A row's share
 * button opens ShareDialog, whose platform choice comes back through clickShare. Binding, view
 * model and adapter must be set up in onViewCreated before the observers run, because they all use
 * adapter.
 */
package com.jalsalor.gzh.module.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.AVObject
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.FragmentTopicBinding
import com.jalsalor.gzh.event.RefreshChatCityEvent
import com.jalsalor.gzh.event.RefreshTopicCityEvent
import com.jalsalor.gzh.event.RefreshTopicItemEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.chat.adapter.TopicAdapter
import com.jalsalor.gzh.utils.ShareUtil
import com.jalsalor.gzh.widgets.ShareDialog
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager
import de.greenrobot.event.EventBus

class TopicFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener, ShareItemListener, ShareDialog.ShareDialogInterface {

    private var binding: FragmentTopicBinding? = null
    private lateinit var viewModel: TopicViewModel
    var shareDialog: ShareDialog? = null
    var shareUtil: ShareUtil? = null

    /**
     * Topic whose share button was last tapped; clickShare builds its link from the stored user
     * record rather than from this value.
     */
    var shareData: Topic? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_topic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(TopicViewModel::class.java)
        binding?.viewModel = viewModel

        initSwipeRefreshLayout()

        initRecycler()

        initOberver()

        viewModel.freshData()

        // The spinner stays visible until the view model emits on stopRefresh.
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()

        // Registration follows the view lifecycle and is undone in onDestroyView, so a re-created
        // view registers again without a double registration.
        EventBus.getDefault().register(this)

        //分享
        shareDialog = ShareDialog(activity)
        shareDialog?.setShareDialogInterface(this)
        shareUtil = ShareUtil()
    }

    lateinit var adapter: TopicAdapter

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout?.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    private fun initRecycler() {
        // Without a context the method returns before adapter is assigned.
        if (context == null) return
        binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        val topics = viewModel.topics
        // The adapter starts with the view model's own list, so later setNewData and addData calls
        // work on data the view model produced.
        adapter = TopicAdapter(topics)
        binding?.recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(this, binding?.recyclerView)
        adapter.setShareItemListener(this)

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { clickedAdapter, _, position ->
            val topic = clickedAdapter?.data?.get(position)
            TopicDetailActivity.startAction(context!!, topic as Topic, position)
        }
    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, Observer<ArrayList<Topic>> { topics -> adapter.setNewData(topics) })

        viewModel.loadMoreData.observe(viewLifecycleOwner, Observer<ArrayList<Topic>> { topics -> adapter.addData(topics) })

        // True closes the current load-more round so the next scroll to the end can request again;
        // false turns paging off.
        viewModel.enableLoadMore.observe(viewLifecycleOwner, Observer {
            if (it) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })

        // Unlike enableLoadMore, this writes the flag straight through in both cases.
        viewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })

        // The emitted value is ignored; any emission hides the spinner.
        viewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            binding?.swipeLayout?.isRefreshing = false
        })
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * EventBus delivers each event to the onEvent overload whose parameter type matches it.
     */
    fun onEvent(event: RefreshTopicCityEvent) {
        viewModel.freshData()
    }

    fun onEvent(event: RefreshChatCityEvent) {
        viewModel.freshData()
    }

    fun onEvent(event: RefreshTopicItemEvent) {
        // The safe calls skip a position with no item; otherwise the three counters are written
        // into the existing Topic and only that row is redrawn.
        adapter.getItem(event.postion)?.commentSum = event.commentCount
        adapter.getItem(event.postion)?.likeSum = event.zanCount
        adapter.getItem(event.postion)?.recommendSum = event.recommendCount
        adapter.notifyItemChanged(event.postion)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    //列表项分享点击，弹出分享dialog
    override fun shareData(data: Topic, pos: Int) {
        shareData = data
        shareDialog?.show()
    }

    override fun commentData(data: Topic, pos: Int) {
    }

    override fun zanData(data: Topic, pos: Int) {
    }


    override fun suggestData(data: Topic, pos: Int) {
    }

    override fun clickShare(share_media: SHARE_MEDIA?) {
        if (UMShareAPI.get(activity).isInstall(activity, share_media)) {
            // The user record is kept as a serialized AVObject string under EXTENDS_KEY; its
            // objectId becomes the id query parameter of the shared page.
            val item = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
            val webUrl = "https://app.example/loginshare.html?id=${item.objectId}"
            shareUtil?.shareWeb(activity, "全民复工我助力，十亿红包任你抢", "朋友，我在点到生活抢红包呢，注册就送80哦，赶快一起来下载吧！", R.mipmap.ic_launcher, webUrl, share_media)
        } else {
            // Only the two WEIXIN targets get a message; any other missing client shows an empty
            // toast text.
            val string = when (share_media) {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE -> "微信客户端未安装"
                else -> ""
            }
            ToastUtils.showLong(string)
        }
        // Runs on both branches, so the dialog closes whether or not a share was started.
        shareDialog?.dismiss()
    }
}
