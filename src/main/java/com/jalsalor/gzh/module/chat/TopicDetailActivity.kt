/*
 * Shows one topic passed in through the launching Intent (publisher avatar, formatted time, image
 * grid and text) above a paged comment list held by TopicDetailViewModel. onCreate binds the
 * layout to the view model, sets up the comment list and its LiveData observers, hands the topic
 * to the view model, and only then creates the comment adapter. Text from CommentDialogFragment
 * comes back through setCommentText and is submitted by the view model. The new comment returns
 * through newCommentData and is put at the top. The share dialog calls back into clickShare.
 */
package com.jalsalor.gzh.module.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.bean.ImageInfo

import cn.leancloud.AVObject
import cn.leancloud.chatkit.view.CircleTransform

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.squareup.picasso.Picasso
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.ActivityTopicDetailBinding
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.chat.adapter.TopicCommentAdapter
import com.jalsalor.gzh.module.chat.adapter.TopicImageAdapter
import com.jalsalor.gzh.module.publicwelfare.CommentDialogFragment
import com.jalsalor.gzh.module.publicwelfare.interfaces.DialogFragmentDataCallback
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.ShareUtil
import com.jalsalor.gzh.widgets.ShareDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TopicDetailActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener,
    ShareDialog.ShareDialogInterface, DialogFragmentDataCallback {
    override fun getCommentText(): String {
        return ""
    }

    /**
     * Called by the comment dialog with the typed text. Null or empty text is ignored. Otherwise
     * the text is stored as the view model's description before submitComment, so the submit uses
     * it.
     */
    override fun setCommentText(commentTextTemp: String?) {
        if (!commentTextTemp.isNullOrEmpty()) {
            viewModel.onDescChange(commentTextTemp)
            viewModel.submitComment()
        }
    }

    lateinit var viewModel: TopicDetailViewModel
    lateinit var adapterComment: TopicCommentAdapter
    private lateinit var binding: ActivityTopicDetailBinding
    var layoutManager: LinearLayoutManager? = null
    var shareDialog: ShareDialog? = null
    var shareUtil: ShareUtil? = null
    /**
     * Turns a Date into text such as yyyy-MM-dd HH:mm:ss in the device's default time zone, with a
     * 24-hour clock.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Made once per activity and shown again on each tap of tvComment, so the same fragment
     * instance is reused.
     */
    var commentDialogFragment = CommentDialogFragment()

    companion object {
        // The keys "topic" and "pos" must match the ones onCreate reads. Topic goes in as a
        // Parcelable extra.
        fun startAction(context: Context, topic: Topic, pos: Int) {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("topic", topic)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail)
        viewModel = ViewModelProviders.of(this)
            .get(TopicDetailViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        shareDialog = ShareDialog(this)
        shareDialog?.setShareDialogInterface(this)
        shareUtil = ShareUtil()
        initRecycler()
        // Observers are registered before adapterComment is assigned further down. LiveData
        // delivers values only once the activity is started, and by then the adapter exists.
        initOberver()
        val topic = intent?.getParcelableExtra<Topic>("topic")
        // A missing "pos" extra reads as 0.
        val pos = intent?.getIntExtra("pos", 0)
        if (topic != null) {
            viewModel.bindData(topic, pos!!)
            var appliner = topic?.publisher
            if (appliner?.headImgUrl.isNullOrEmpty()) {
                binding.ivAvatar.setImageResource(R.mipmap.ic_charies_avatar)
            } else {
                Picasso.get()
                    .load(topic.publisher?.headImgUrl)
                    .transform(CircleTransform())
                    .placeholder(R.mipmap.ic_charies_avatar)
                    .error(R.mipmap.ic_charies_avatar)
                    .into(binding.ivAvatar)
            }
            if (!topic.date.isNullOrEmpty()) {
                // date holds epoch milliseconds as text
                val date = Date()
                // toLong throws NumberFormatException if the text is not purely numeric.
                date.time = topic.date.toLong()
                val format = sdf.format(date)
                binding.tvTime.text = format
            }
            if (!topic.imageUrls.isNullOrEmpty()) {
                binding.recyler.visibility = View.VISIBLE
                binding.recyler.layoutManager =
                    GridLayoutManager(this, 3)
                // Converts 16dp to pixels, for example 32px at a density of 2.0.
                val spacing = ScreenUtils.dip2px(this, 16f)
                binding.recyler.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
                // The cast needs imageUrls to be an ArrayList at runtime; any other List type
                // throws ClassCastException.
                var adapter =
                    TopicImageAdapter(topic.imageUrls as ArrayList<String>, topic.imageUrls!!.size, false)
                binding.recyler.adapter = adapter
                // The clicked position indexes the same list that transFormData converts, so the
                // preview opens on the tapped image.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    BigImagPreviewUtil.showBigImage(this,
                        transFormData(topic.imageUrls),
                        position)
                }
            } else {
                binding.recyler.visibility = View.GONE
            }
            binding.tvPublisherName.text = appliner?.showName
            binding.tvContent.text = topic.content
            binding.ivShare.setOnClickListener {
                shareDialog?.show()
            }
        }

        binding.ivChat1.setOnClickListener {
            // Every value here is force-unwrapped, so a missing userExtend or missing publisher
            // data throws. A chat record is added before the chat screen opens.
            GlobalNetSupplyUtil.addChatRecord(viewModel.userExtend!!.objectId!!, viewModel.topic!!.publisher!!.userToken!!)
            GlobalNetSupplyUtil.startChatActivity(this,
                viewModel.topic!!.publisher!!.showName!!,
                viewModel.topic!!.publisher!!.userToken!!)
        }
        // The adapter is built on the view model's topicComments list, so both refer to the same
        // comment data.
        adapterComment = TopicCommentAdapter(viewModel.topicComments)
        binding.recyclerView.adapter = adapterComment
        // When the list scrolls near its end, the adapter calls onLoadMoreRequested.
        adapterComment.setOnLoadMoreListener(this, binding.recyclerView)

        binding.tvComment.setOnClickListener {
            commentDialogFragment.show(supportFragmentManager,
                "CommentDialogFragment")
        }
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun initOberver() {
        viewModel.refreshData.observe(this) {
            // Replaces the whole list, for example after a refresh.
            adapterComment.setNewData(it)
        }
        viewModel.newCommentData.observe(this) {
            // Inserted at index 0 so the newest comment shows first. The count label is then
            // bumped and the empty state hidden.
            adapterComment.addData(0, it)
            updateComment(true)
            viewModel.showEmpty.set(false)
        }
        viewModel.newZanData.observe(this) {
            // Rebuilds the like label from the current zanCount.
            updateZan(true)
        }
        viewModel.loadMoreData.observe(this) {
            adapterComment.addData(it)
        }
        viewModel.enableLoadMore.observe(this) {
            // True ends the current load-more spinner and keeps paging on. False switches paging
            // off.
            if (it) {
                adapterComment.loadMoreComplete()
            } else {
                adapterComment.setEnableLoadMore(false)
            }
        }
        viewModel.canLoadMore.observe(this) {
            adapterComment.setEnableLoadMore(it)
        }
        viewModel.withDraw.observe(this) {
            binding.getPrice.setBackgroundResource(R.drawable.bg_btn_login_trans)
        }
    }

    fun updateComment(add: Boolean) {
        // With add true the count goes up before the label is built: a count of 4 becomes 5 and
        // the label ends in "5".
        if (add) viewModel.commentCount.set(viewModel.commentCount.get() + 1)
        val text = "评价 ${viewModel.commentCount.get()}"
        viewModel.commentCountStr.set(text)
    }

    fun updateZan(add: Boolean) {
        // Reads zanCount as it stands and does not change it.
        val text = "赞 ${viewModel.zanCount.get()}"
        viewModel.zanCountStr.set(text)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes this screen, whatever the request or result code.
        finish()
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * Keeps RGB and scales only alpha, truncating. For example, 0xFF336699 with fraction 0.5 gives
     * alpha 127, so the result is 0x7F336699.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Returns null for a null or empty list. Otherwise each URL serves as both the original and
     * the thumbnail image.
     */
    private fun transFormData(images: List<String>?): List<ImageInfo>? {
        var thumbs: ArrayList<ImageInfo>? = null
        if (!images.isNullOrEmpty()) {
            thumbs = ArrayList()
            for (url in images) {
                var info = ImageInfo()
                info.originUrl = url
                info.thumbnailUrl = url
                thumbs.add(info)
            }
        }
        return thumbs
    }

    override fun clickShare(shareMedia: SHARE_MEDIA?) {
        when {
            // Shares only when the chosen platform's client is installed. Otherwise a toast is
            // shown.
            UMShareAPI.get(this).isInstall(this, shareMedia) -> {
                // invite link carries the current user's id
                var myExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
                val url = "https://invite.example/loginshare.html?id=${myExtend.objectId}"
                shareUtil?.shareWeb(this,
                    "全民复工我助力，十亿红包任你抢",
                    "朋友，我在点到生活抢红包呢，注册就送80哦，赶快一起来下载吧！",
                    R.mipmap.ic_launcher,
                    url,
                    shareMedia)
            }
            else -> {
                // Only WEIXIN and WEIXIN_CIRCLE get a not-installed message.
                val msg = when (shareMedia) {
                    SHARE_MEDIA.WEIXIN -> {
                        "微信客户端未安装"
                    }
                    SHARE_MEDIA.WEIXIN_CIRCLE -> {
                        "微信客户端未安装"
                    }
                    else -> {
                        ""
                    }
                }
                ToastUtils.showLong(msg)
            }
        }
        // Runs after either branch, so the dialog closes whether or not sharing started.
        shareDialog?.dismiss()
    }
}
