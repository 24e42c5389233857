/*
 * Shows the detail screen for one public-welfare post. A header holds the publisher's avatar, an
 * image grid and a chat button, and it sits as the header view of a paged comment list. onCreate
 * reads the post and its position from the intent and binds a detail view model and a header view
 * model. It then builds the header and registers observers, so LiveData from the detail view model
 * drives the comment adapter, refresh, load-more and closing. A scroll listener compares the
 * header's comment bar against the measured app bar height to show or hide a floating copy of that
 * bar.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.bean.ImageInfo
import cn.leancloud.chatkit.view.CircleTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityPublicWelfareDetailBinding
import com.jalsalor.gzh.databinding.HeaderPublicWelfareDetailBinding
import com.jalsalor.gzh.module.chat.adapter.TopicImageAdapter
import com.jalsalor.gzh.module.publicwelfare.adapter.PublishWelfareCommentAdapter
import com.jalsalor.gzh.module.publicwelfare.adapter.PublishWelfareImageAdapter
import com.jalsalor.gzh.module.publicwelfare.interfaces.DialogFragmentDataCallback
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil

class PublicWelfareDetailActivity : BaseActivity(), DialogFragmentDataCallback,
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * The extra keys "strPublicWalfare" and "pos" must match the ones onCreate reads back. A
         * missing pos becomes 0 there.
         */
        fun startAction(context: Context, strPublicWalfare: PublicWelfare, pos: Int) {
            val intent = Intent(context, PublicWelfareDetailActivity::class.java)
            intent.putExtra("strPublicWalfare", strPublicWalfare)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }

    var layoutManager: LinearLayoutManager? = null


    lateinit var adapter: PublishWelfareImageAdapter
    lateinit var adapterComment: PublishWelfareCommentAdapter

    var publicWelfare: PublicWelfare? = null

    private lateinit var binding: ActivityPublicWelfareDetailBinding
    lateinit var headerBinding: HeaderPublicWelfareDetailBinding

    private lateinit var viewModel: PublicWelfareDetailViewModel
    lateinit var headerViewModel: PublicWelfareDetailHeaderViewModel

    var floatCommentView: LinearLayout? = null
    var floatHeader: LinearLayout? = null

    /**
     * Stays 0 until the delayed measurement in onCreate runs. The scrollListener observer uses it
     * to compute the scroll offset that lands the list on the comment area.
     */
    var headerHeight: Int? = 0

    /**
     * Also measured after layout. Until then it is 0, so the floating header only appears once the
     * comment bar's top has moved above the screen's top edge.
     */
    var actionBarHeight: Int? = 0

    /**
     * One dialog instance is reused, and each tap on the input bar shows it again.
     */
    var commentDialogFragment = CommentDialogFragment()

    /**
     * Seeded once from the post's comment_count. After that it only changes locally, through
     * updateComment(true) for each new comment.
     */
    var commentCount: Int? = 0

    /**
     * Null or empty text is ignored. Otherwise the text goes into the view model and is submitted,
     * and a successful comment comes back through the newCommentData observer.
     */
    override fun setCommentText(commentTextTemp: String?) {
        if (!commentTextTemp.isNullOrEmpty()) {
            viewModel.onDescChange(commentTextTemp!!)
            viewModel.submitComment()
        }
    }

    /**
     * Always returns an empty string.
     */
    override fun getCommentText(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_welfare_detail)
        viewModel = ViewModelProviders.of(this)[PublicWelfareDetailViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = viewModel
        supportActionBar?.setTitle("")
        floatHeader = binding.floatHeader

        publicWelfare = intent?.getParcelableExtra("strPublicWalfare")
        val pos = intent?.getIntExtra("pos",0)
        // The post extra is force-unwrapped, so starting this screen without it throws here.
        viewModel.bindData(publicWelfare!!,pos!!)

        headerViewModel =
            ViewModelProviders.of(this)[PublicWelfareDetailHeaderViewModel::class.java]


        // Inflated with no parent so it can be attached below as the adapter's header view.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_public_welfare_detail,
            null,
            false
        )

        // initRecycler reads publicWelfare, so it must run after publicWelfare is assigned above.
        // The observers registered by initOberver use adapterComment, which is only assigned
        // further down. LiveData delivers values only once the activity is started, which happens
        // after onCreate returns.
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        headerBinding.viewModel = headerViewModel
        headerViewModel.bindData(publicWelfare!!)

        adapterComment = PublishWelfareCommentAdapter(viewModel.publicWelfareComments)
        adapterComment.setOnLoadMoreListener(this, binding.recyclerViewcomment)
        binding.recyclerViewcomment.adapter = adapterComment
        // The header becomes adapter position 0 and scrolls with the comments. That is why the
        // scrollListener observer scrolls to position 0.
        adapterComment.addHeaderView(headerBinding.root)
        floatCommentView = headerBinding.floatCommentView

        //头像
        if (publicWelfare?.headImgUrl.isNullOrEmpty()) {
            headerBinding.ivAvatar?.setImageResource(R.mipmap.ic_charies_avatar)
        } else {

            Picasso.get().load(publicWelfare?.headImgUrl)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .error(R.mipmap.ic_charies_avatar)
                .into(headerBinding.ivAvatar)

        }

        // Views have no size yet during onCreate, so the height is read in a runnable posted 10 ms
        // later.
        headerBinding.root.postDelayed(object : Runnable {
            @SuppressLint("LogNotTimber")
            override fun run() {
                headerHeight = headerBinding.root?.height
                Log.i("onion", "headerHeight: $headerHeight")
            }
        }, 10)

        binding.appBarLayout.postDelayed(object : Runnable {
            @SuppressLint("LogNotTimber")
            override fun run() {
                actionBarHeight = binding.appBarLayout?.height
                Log.i("onion", "actionBarHeight: $actionBarHeight")
            }
        }, 10)

        binding.recyclerViewcomment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            @SuppressLint("LogNotTimber")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                // getLocationOnScreen fills [x, y], and locY is the comment bar's top in screen
                // pixels. For example, with actionBarHeight 168, a locY of 120 shows the floating
                // header and a locY of 400 hides it.
                val location = IntArray(2)
                headerBinding.floatCommentView?.getLocationOnScreen(location)
                val locY = location[1]
                Log.i("onion", "locY: $locY")
                if (locY < actionBarHeight!!) {
                    floatHeader?.visibility = View.VISIBLE
                } else {
                    floatHeader?.visibility = View.GONE

                }
            }
        })

        //聊天
        headerBinding.ivChat.setOnClickListener {
            // Records the chat first, then opens it with the name shown in the header. Each
            // force-unwrap throws if the user, publisher id or name is missing.
            GlobalNetSupplyUtil.addChatRecord(
                viewModel.userExtend?.objectId!!,
                publicWelfare?.publisherId!!
            )
            GlobalNetSupplyUtil.startChatActivity(
                this,
                headerViewModel.name.get()!!,
                publicWelfare?.publisherId!!
            )
        }

        binding.tvClose.setOnClickListener {
            // The result of the delete arrives through the onBack observer, which leaves the
            // screen.
            viewModel.deletePublicWelfare(viewModel.p?.id!!)
        }

        binding.inputBarEtContent.setOnClickListener {
            commentDialogFragment.show(this@PublicWelfareDetailActivity.supportFragmentManager, "CommentDialogFragment")
        }

        // A null comment_count gives 0. updateComment(false) then renders the label without
        // incrementing the count.
        commentCount =if(publicWelfare?.comment_count!=null ) publicWelfare?.comment_count?.toInt() else 0
        updateComment(false)
    }


    private fun initSwipeRefreshLayout() {
       binding.swipeLayout?.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    @SuppressLint("NewApi")
    private fun initRecycler() {
        //初始化图片列表
        if ((publicWelfare?.fileUrls?.size ?: 0 ) > 0){
            headerBinding.recyclerView.visibility = View.VISIBLE
            headerBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            if (publicWelfare?.fileUrls.isNullOrEmpty() || publicWelfare?.fileUrls?.size==0){
                headerBinding.recyclerView.visibility = View.GONE
            }else{
                headerBinding.recyclerView?.visibility = View.VISIBLE
                headerBinding.recyclerView?.layoutManager = GridLayoutManager(this, 3)
                headerBinding.recyclerView?.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 16F), false))
                val adapterFile = TopicImageAdapter(publicWelfare?.fileUrls as ArrayList<String>, publicWelfare?.fileUrls!!.size,false)
                headerBinding.recyclerView?.adapter = adapterFile

                // A tap opens the full-size previewer at the tapped index, with every URL
                // converted through transFormData.
                adapterFile.setOnItemClickListener { adapter, view, position ->
                    BigImagPreviewUtil.showBigImage(this, transFormData(publicWelfare?.fileUrls as ArrayList<String>), position)
                }
            }

        }

        //初始化评论列表
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewcomment.layoutManager = layoutManager
    }


    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer {
            // A refresh replaces the whole comment list.
            adapterComment.setNewData(it)
        })

        viewModel.newCommentData.observe(this, Observer {
            // Inserts the new comment at data index 0, which shows just under the header, and
            // bumps the displayed count by one.
            adapterComment.addData(0, it)
            updateComment(true)
        })

        viewModel.loadMoreData.observe(this, Observer { it ->
            adapterComment.addData(it)
        })

        // True only closes the current load-more round. False switches load-more off entirely.
        viewModel.enableLoadMore.observe(this, Observer { it ->
            if (it) {
                adapterComment.loadMoreComplete()
            } else {
                adapterComment.setEnableLoadMore(false)
            }
        })


        viewModel.canLoadMore.observe(this, Observer { it ->
            adapterComment.setEnableLoadMore(it)
        })

        viewModel.stopRefresh.observe(this, Observer {
            binding.swipeLayout?.isRefreshing = false
        })

        viewModel.scrollListener.observe(this, Observer {
            // For example, with headerHeight 900 and a floating header 120 px tall, the offset is
            // -780. The header's top then sits 780 px above the list top, leaving its last 120 px
            // visible.
            binding.recyclerViewcomment.postDelayed(object : Runnable {
                @SuppressLint("LogNotTimber")
                override fun run() {
                    layoutManager?.scrollToPositionWithOffset(
                        0,
                        -headerHeight!! + floatHeader!!.height
                    )
                }
            }, 10)
        })

        // Leaves the screen first, then posts the closed message to the shared snackbar stream 500
        // ms later.
        viewModel.onBack.observe(this, Observer {
            onBackPressed()
            CoreScheduler.submit(
                {
                    BaseViewModel.snackBarRes.onNext("已关闭")
                },
                500
            )
        })
    }


    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * Returns null, not an empty list, when images is null or empty. Each URL serves as both the
     * origin and the thumbnail.
     */
    private fun transFormData(images: List<String>?): List<ImageInfo>? {
        var outPutImageInfoList: MutableList<ImageInfo>? = null
        if (images != null && images.isNotEmpty()) {
            outPutImageInfoList = ArrayList()
            for (url in images) {
                val imageInfo = ImageInfo()
                imageInfo.originUrl = url
                imageInfo.thumbnailUrl = url
                outPutImageInfoList.add(imageInfo)
            }
        }
        return outPutImageInfoList
    }


    @SuppressLint("LogNotTimber", "SetTextI18n")
    fun updateComment(add: Boolean) {
        if (add) commentCount = commentCount?.plus(1)

        var commentCountStr = "评论专区($commentCount)"
        headerBinding.viewModel?.commentCountStr?.set(commentCountStr)
        binding.tvPopCommentC0unt?.text = commentCountStr

    }
}
