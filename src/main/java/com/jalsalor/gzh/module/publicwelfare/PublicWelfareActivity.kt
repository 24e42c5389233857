/*
 * Shows a scrollable, pageable list of PublicWelfare items backed by PublicWelfareViewModel, with
 * pull-to-refresh, sharing and per-item removal. onCreate sets up the binding, adapter and
 * LiveData observers, then starts the first refresh. The view model's refreshData replaces the
 * adapter content, loadMoreData appends to it, and stopRefresh ends the spinner. Sharing takes two
 * steps: the adapter calls shareData to remember an item and open the ShareDialog, then the dialog
 * calls clickShare with the chosen platform, which reads that remembered item. A
 * RefreshPublicWelfareEvent posted on EventBus reloads the list while the activity is registered,
 * between onCreate and onDestroy.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityPublicWelfareBinding
import com.jalsalor.gzh.event.RefreshPublicWelfareEvent
import com.jalsalor.gzh.module.publicwelfare.adapter.PublishWelfareLoadAdapter
import com.jalsalor.gzh.utils.ShareUtil
import com.jalsalor.gzh.widgets.ShareDialog

import de.greenrobot.event.EventBus

class PublicWelfareActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener, ShareItemListener, CloseItemListener, ShareDialog.ShareDialogInterface {

    lateinit private var binding: ActivityPublicWelfareBinding
    lateinit private var viewModel: PublicWelfareViewModel
    lateinit var adapter: PublishWelfareLoadAdapter

    var shareDialog: ShareDialog? = null

    var shareUtil: ShareUtil? = null
    /**
     * Item picked for sharing. shareData sets it before the dialog opens, and clickShare reads it;
     * while it is null, clickShare builds no text.
     */
    var shareData:PublicWelfare?=null

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, PublicWelfareActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_welfare)
        viewModel = ViewModelProviders.of(this).get(PublicWelfareViewModel::class.java)
        setSupportActionBar(binding.toolbar); // 标题栏替换成我们自定义的toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // true 显示返回按钮
        supportActionBar?.let {
            it.setTitle("")
        }
        binding.setViewModel(viewModel)
        initSwipeRefreshLayout()
        // initRecycler must run before initOberver, because the observers use the lateinit
        // adapter.
        initRecycler()
        initOberver()

        // The spinner is shown by hand for the first load, and the stopRefresh observer turns it
        // off.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()
        EventBus.getDefault().register(this)

        shareDialog = ShareDialog(this)
        shareDialog?.setShareDialogInterface(this)
        shareUtil = ShareUtil()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is built over viewModel.squares, so it starts with whatever list the view
        // model already holds.
        adapter = PublishWelfareLoadAdapter(viewModel.squares)
        // Scrolling to the end of the list calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        adapter.setShareListener(this)
        adapter.setCloseItemListener(this)
        binding.recyclerView.adapter = adapter

    }

    private fun initSwipeRefreshLayout() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer {
            adapter.setNewData(it)
        })
        viewModel.loadMoreData.observe(this, Observer {
            adapter.addData(it)
        })
        // true ends the current load-more round and keeps paging on; false switches paging off for
        // the list.
        viewModel.enableLoadMore.observe(this, Observer {
            if (it)
                adapter.loadMoreComplete()
            else
                adapter.setEnableLoadMore(false)
        })

        viewModel.canLoadMore.observe(this, Observer {
            adapter.setEnableLoadMore(it)
        })

        viewModel.stopRefresh.observe(this, Observer {
            binding.swipeLayout.isRefreshing = false
        })

        binding.tvPublish.setOnClickListener {
            PostPublicWelfareActivity.startAction(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * EventBus calls this for RefreshPublicWelfareEvent. It shows the spinner and reloads the list
     * the same way a pull-to-refresh does.
     */
    fun onEvent(event: RefreshPublicWelfareEvent) {
        Log.i("onion", "hhhh====")
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register in onCreate, so EventBus drops its reference
        // to this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun clickShare(share_media: SHARE_MEDIA?) {
        val umShareAPI = UMShareAPI.get(this);
        val isInstall = umShareAPI.isInstall(this, share_media);
        var des:String?=""
        // Text is built and shared only when the target app is installed. It joins the item's
        // title, time, location, desc and publisherName.
        if (isInstall){
            shareData?.let {
                des="点到公益活动：${it.title}"+" ， "+"时间："+"  ${it.time}"+" ， "+"地点："+"  ${it.location}"+"  "+
                        "详情："+"  ${it.desc}"+" ， "+"联系人："+"  ${it.publisherName}"
                shareUtil?.shareText(this,des,share_media)
            }
        } else{
            // For WEIXIN and WEIXIN_CIRCLE, des becomes a client-not-installed message for the
            // toast below.
            when (share_media) {
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    des= "微信客户端未安装"
                }
                else -> {}

            }
            ToastUtils.showLong(des)
        }

        // The dialog is dismissed in both branches, whether or not anything was shared.
        shareDialog?.let {
            it!!.dismiss()
        }
    }

    override fun shareData(data: PublicWelfare) {
        shareData=data
        shareDialog?.show()
    }

    /**
     * Asks the view model to delete the item by id, which must be non-null. It removes row pos
     * from the adapter at once, without waiting for that call's result.
     */
    override fun closeItem(data: PublicWelfare, pos: Int) {
        viewModel.deletePublicWelfare(data.id!!)
        adapter.remove(pos)
    }
}
