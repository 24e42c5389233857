/*
 * Screen for writing a public welfare post with attached images, which it submits through
 * PostPublicWelfareViewModel. Tapping the add tile of a GridImageAdapter opens the gallery picker.
 * Its result, under request code 3001, replaces the adapter's list in onActivityResult. On
 * publish, the compressed path of each adapter item is copied into the view model's uriImageList
 * before submit is called. When the view model's onBack emits, a release dialog lets the user open
 * AllPostActivity or go back.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityPostPublicWelfareBinding
import com.jalsalor.gzh.module.account.adapter.FullyGridLayoutManager
import com.jalsalor.gzh.module.account.adapter.GridImageAdapter
import com.jalsalor.gzh.module.account.listener.OnItemClickListener
import com.jalsalor.gzh.module.my.AllPostActivity
import com.jalsalor.gzh.utils.GlideEngine
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.dialog.ReleaseDialog

class PostPublicWelfareActivity: BaseActivity() {
    companion object {
        /**
         * Opens this screen from any context with a plain explicit intent and no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PostPublicWelfareActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPostPublicWelfareBinding
    private lateinit var viewModel: PostPublicWelfareViewModel
    /**
     * Stays null until initRecycler runs; it is the one source of the selected images for both the
     * publish button and the previews.
     */
    var adapter: GridImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_public_welfare)
        viewModel = ViewModelProviders.of(this).get(PostPublicWelfareViewModel::class.java)
        // Hands the view model to the layout so the layout's bindings can read and write its
        // fields.
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        // Each emission of onBack shows a new release dialog, so the view model decides when the
        // post counts as released.
        viewModel.onBack.observe(this, Observer {
            ReleaseDialog("发布成功", "您发布的公益正在审核，可到我的发布查看详情。", object : ReleaseDialog.OnDialogClickListener{
                override fun positiveButton() {
                    // Finishing after the start means back from the post list does not return to
                    // this form.
                    AllPostActivity.startAction(this@PostPublicWelfareActivity, 2)
                    finish()
                }
                override fun disPositiveButton() {
                    // The other button leaves through the normal back path.
                    onBackPressed()
                }

            }).show(supportFragmentManager, "release")
        })

        initRecycler()

        binding.tvPublish.setOnClickListener {
            // Clearing first keeps repeated publish taps from piling up duplicate paths. Only
            // compressPath is sent, which relies on the picker's compress(true) setting.
            viewModel.uriImageList.clear()
            adapter?.data?.forEach {
                viewModel.uriImageList.add(it.compressPath)
            }
            viewModel.submit()
        }
    }

    fun initRecycler() {
        //相册配置
        val o = object : GridImageAdapter.onAddPicClickListener {
            // Passing the current adapter data as the preselection means the picker returns the
            // whole chosen set, not only new picks. That list comes back under request code 3001.
            override fun onAddPicClick() {
                PictureSelector.create(this@PostPublicWelfareActivity).openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、照片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .maxSelectNum(4) // 最大图片选择数量
                    .minSelectNum(0) // 最小选择数量
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置横向 | 竖向
                    .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                    .isCamera(true) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                    .enableCrop(false) // 是否裁剪
                    .compress(true) // 是否压缩
                    .compressQuality(80) // 图片压缩后输出质量 1-100
                    .synOrAsy(true) //同步true或异步false 压缩 默认同步
                    .circleDimmedLayer(false) // 是否圆形裁剪
                    .cutOutQuality(100) // 裁剪输出质量 默认100
                    .selectionMedia(adapter?.data) //是否传入已选图片
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(3001) //结果回调onActivityResult code
            }
        }
        //图片加载的控件

        binding.recycler?.layoutManager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        // Four columns with 8dp gaps; the false flag leaves no spacing on the outer edges.
        binding.recycler?.addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8f), false))
        adapter = GridImageAdapter(this, o)
        adapter?.selectMax = 3
        binding.recycler?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                val data = adapter?.data
                // A tap previews only when the adapter holds items, as judged by nullOr over the
                // list size.
                if ((nullOr(data?.size,0) > 0)) {
                    // The tapped position indexes straight into the adapter's list, so it must
                    // match the list order.
                    val media = data?.get(position)
                    // The media's MIME type picks the previewer: video and audio get their own
                    // players, and every other type falls to the image preview.
                    when (PictureMimeType.getMimeType(media?.mimeType)) {
                        PictureConfig.TYPE_VIDEO ->                             //视频
                            PictureSelector.create(this@PostPublicWelfareActivity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(media?.path)
                        PictureConfig.TYPE_AUDIO ->                             //音频
                            PictureSelector.create(this@PostPublicWelfareActivity)
                                .externalPictureAudio(if ((media?.path!!.startsWith("content://"))) media?.androidQToPath else media?.path)
                        else -> {
                            PictureSelector.create(this@PostPublicWelfareActivity)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, data)
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or carry other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            val list = PictureSelector.obtainMultipleResult(data)
            // These logs only trace each item's compression, crop and original paths. They do not
            // change the list.
            for (media in list) {
                Log.i("onion", "是否压缩:" + media.isCompressed)
                Log.i("onion", "压缩:" + media.compressPath)
                Log.i("onion", "原图:" + media.path)
                Log.i("onion", "是否裁剪:" + media.isCut)
                Log.i("onion", "裁剪:" + media.cutPath)
                Log.i("onion", "是否开启原图:" + media.isOriginal)
                Log.i("onion", "原图路径:" + media.originalPath)
                Log.i("onion", "Android Q 特有Path:" + media.androidQToPath)
            }
            // The returned selection replaces the grid's list rather than being appended, which
            // matches opening the picker with the current items preselected. notifyDataSetChanged
            // then redraws the grid.
            adapter?.setList(list)
            adapter?.notifyDataSetChanged()
        }
    }

}
