/*
 * Shows the user's own public welfare posts in a pull-to-refresh list that loads more items on
 * scroll, and lets the user share or delete each post. onViewCreated binds the layout, gets the
 * view model, and wires up the swipe layout, the adapter and the LiveData observers before it
 * starts the first refresh. The view model publishes refresh and load-more results, paging flags
 * and a stop-refresh signal, and the observers push these into the adapter and the swipe layout.
 * Sharing takes two steps: the adapter's share callback stores the post in shareData and opens the
 * dialog, and the dialog's clickShare then reads that stored post.
 */
package com.jalsalor.gzh.module.my.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentPublicWelfareBinding
import com.jalsalor.gzh.module.publicwelfare.CloseItemListener
import com.jalsalor.gzh.module.publicwelfare.ShareItemListener
import com.jalsalor.gzh.module.publicwelfare.adapter.PublishWelfareLoadAdapter
import com.jalsalor.gzh.utils.ShareUtil
import com.jalsalor.gzh.widgets.ShareDialog

class MyPublicWelfareFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener, ShareItemListener,
    CloseItemListener, ShareDialog.ShareDialogInterface {
    private lateinit var binding: FragmentPublicWelfareBinding
    private lateinit var viewModel: MyPublicWelfareViewModel

    companion object {
        @JvmStatic
        fun newInstance() = MyPublicWelfareFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_public_welfare, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binds to the view inflated in onCreateView, and the !! throws if that layout yields
        // no binding.
        binding = DataBindingUtil.bind(view)!!
        viewModel = ViewModelProviders.of(this).get(MyPublicWelfareViewModel::class.java)
        binding.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        // The refresh listener only fires when the user pulls, so the spinner is turned on by hand
        // for the first load; the stopRefresh observer turns it off.
        binding.swipeLayout?.isRefreshing = true
        viewModel.freshData()

        shareDialog = ShareDialog(activity)
        shareDialog?.setShareDialogInterface(this)
        shareUtil = ShareUtil()
    }

    lateinit var adapter: PublishWelfareLoadAdapter
    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts with viewModel.squares, and the observers later replace or extend its
        // data.
        adapter = PublishWelfareLoadAdapter(viewModel.squares)
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        adapter.setShareListener(this)
        adapter.setCloseItemListener(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.freshData()
            }
        })
    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, object : Observer<ArrayList<PublicWelfare>> {
            override fun onChanged(list: ArrayList<PublicWelfare>) {
                adapter.setNewData(list)
            }
        })
        viewModel.loadMoreData.observe(viewLifecycleOwner, object : Observer<ArrayList<PublicWelfare>> {
            override fun onChanged(list: ArrayList<PublicWelfare>) {
                adapter.addData(list)
            }
        })

        // When this is true, a page arrived and more may follow, so the load-more footer is reset;
        // when it is false, paging is switched off.
        viewModel.enableLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b)
                    adapter.loadMoreComplete()
                else
                    adapter.setEnableLoadMore(false)
            }
        })

        // canLoadMore sets paging on or off directly, apart from enableLoadMore.
        viewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })

        viewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            binding.swipeLayout.isRefreshing = false
        })
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    var shareData: PublicWelfare? = null
    override fun clickShare(share_media: SHARE_MEDIA?) {
        // Nothing is shared when shareData is null, but the dialog still closes below.
        if (UMShareAPI.get(activity).isInstall(activity, share_media)) {
            val twoCodeString = shareData?.let {
                "点到公益活动：" +
                    it.title +
                    " ， " + "时间：  " +
                    it.time +
                    " ， " + "地点：  " +
                    it.location + "  " + "详情：  " +
                    it.desc +
                    " ， " + "联系人：  " +
                    it.publisherName
            }
            twoCodeString?.apply {
                shareUtil?.shareText(activity, this, share_media)
            }
        } else {
            var tips = ""
            // Only WEIXIN and WEIXIN_CIRCLE set a not-installed message, so for other platforms
            // tips keeps its initial value.
            when (share_media) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    tips = "微信客户端未安装"
                }
                else -> {
                }
            }
            ToastUtils.showLong(tips)
        }

        // The dialog is dismissed on every path, whether or not anything was shared.
        shareDialog?.dismiss()
    }

    override fun shareData(data: PublicWelfare) {
        this.shareData = data
        shareDialog?.show()
    }

    var shareDialog: ShareDialog? = null
    var shareUtil: ShareUtil? = null

    /**
     * This sends the delete request and removes row pos at once, without waiting for the result; a
     * null id throws before either step runs.
     */
    override fun closeItem(data: PublicWelfare, pos: Int) {
        val id = data.id
        viewModel.deletePublicWelfare(id!!)
        adapter.remove(pos)
    }

}
