/*
 * A screen for writing a topic, attaching up to nine images and publishing it. onCreate binds the
 * layout to a PostTopicViewModel, builds the image grid and wires the publish button. The grid's
 * add tile opens the picture selector with request code 3001, and onActivityResult replaces the
 * grid's items with whatever comes back. On publish, the typed text and each item's compressed
 * path are copied into the view model before submit() runs. When the view model's onBack fires
 * after a successful post, a dialog appears, and confirming it closes the screen.
 */
package com.jalsalor.gzh.module.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.luck.picture.lib.tools.ScreenUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityPostTopicBinding
import com.jalsalor.gzh.event.RefreshTopicCityEvent
import com.jalsalor.gzh.module.account.adapter.FullyGridLayoutManager
import com.jalsalor.gzh.module.account.adapter.GridImageAdapter2
import com.jalsalor.gzh.module.account.listener.OnItemClickListener
import com.jalsalor.gzh.utils.GlideEngine
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.dialog.ReleaseDialog
import de.greenrobot.event.EventBus

class PostTopicActivity : BaseActivity() {

    private lateinit var binding : ActivityPostTopicBinding
    private lateinit var viewModel : PostTopicViewModel
    /**
     * Grid adapter created in initRecycler; its data is the current image selection and the source
     * of the paths handed to the view model on publish.
     */
    var adapter: GridImageAdapter2? = null

    companion object{
        fun startAction(context: Context){
            context.startActivity(Intent(context,PostTopicActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_post_topic)
        // The view model is scoped to this activity, so its form state and in-flight uploads
        // survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(PostTopicViewModel::class.java)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)

        // onBack is set only when the server accepts the post, so the success dialog never shows
        // for a failed submit.
        viewModel.onBack.observe(this, Observer {
            ReleaseDialog("发布成功", "您发布的话题正在审核", object : ReleaseDialog.OnDialogClickListener {
                override fun positiveButton() {
                    // The refresh event is posted before finish() so listeners can reload their
                    // topic lists while this screen closes.
                    EventBus.getDefault().post(RefreshTopicCityEvent())
                    finish()
                }

                // Dismissing the dialog without confirming still leaves the screen through the
                // normal back path, but it posts no refresh event.
                override fun disPositiveButton() {
                    onBackPressed()
                }
            }).show(supportFragmentManager, "release")
        })

        initRecycler()

        binding.tvPublish.setOnClickListener{
            // The text is copied only when the box is non-empty, so an empty box leaves whatever
            // contentFiled already held.
            if (!TextUtils.isEmpty(binding.de.text)){
                viewModel.contentFiled.set(binding.de.text.toString())
            }

            // uriImageList lives in the view model across taps, so it is cleared first; without
            // this a second tap would upload every earlier image again.
            viewModel.uriImageList.clear()
            adapter?.data?.forEach {
                // compressPath is used because the selector runs with compress(true); for example,
                // three grid items give three paths, which the view model compresses once more
                // before uploading.
                viewModel.uriImageList.add(it.compressPath)
            }

            viewModel.submit()

        }
    }


    /**
     * Sets up a three-column image grid whose add tile opens a multi-select gallery and whose
     * image tiles open a preview fitting their media type.
     */
    fun initRecycler(){
        val manager = object : GridImageAdapter2.onAddPicClickListener{
            override fun onAddPicClick() {
                PictureSelector.create(this@PostTopicActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(0)
                    .selectionMode(PictureConfig.MULTIPLE )
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .compressQuality(80)
                    .synOrAsy(true)
                    .circleDimmedLayer(false)
                    .cutOutQuality(100)
                    .minimumCompressSize(100)
                    .selectionMedia(adapter?.data)
                    .forResult(3001)
            }
        }

        // Three columns with 8dp spacing, matching the span count given to
        // GridSpacingItemDecoration below.
        binding.recycler?.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recycler?.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8f),false))
        adapter = GridImageAdapter2(this, manager)
        // Kept equal to maxSelectNum(9) so the grid's add tile and the selector agree on the
        // limit.
        adapter?.selectMax = 9
        binding.recycler?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Previews open only while the adapter holds at least one item.
                if (nullOr(adapter?.data?.size,0) > 0) {
                    val media = adapter?.data?.get(position)
                    val pictureType: Int = PictureMimeType.getMimeType(media?.getMimeType())
                    // The media type of the tapped item chooses the previewer: video and audio get
                    // the external players, and anything else opens the image gallery at that
                    // position.
                    when (pictureType) {
                        PictureConfig.TYPE_VIDEO ->                             // 预览视频
                            PictureSelector.create(this@PostTopicActivity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(if (media != null) media.path else null)
                        PictureConfig.TYPE_AUDIO ->                             // 预览音频
                            PictureSelector.create(this@PostTopicActivity).externalPictureAudio(if (media!!.path.startsWith("content://")) media!!.androidQToPath else media.path)
                        else ->                             // 预览图片
                            PictureSelector.create(this@PostTopicActivity)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, adapter?.data)
                    }
                }


            }
        })
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed selection returns early and leaves the current grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3001 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Logs each returned item's compression, crop and path details for debugging;
                    // nothing here changes the selection.
                    for (media in selectList) {
                        Log.i(
                            "onion",
                            "是否压缩:" + media.isCompressed
                        )
                        Log.i(
                            "onion",
                            "压缩:" + media.compressPath
                        )
                        Log.i(
                            "onion",
                            "原图:" + media.path
                        )
                        Log.i(
                            "onion",
                            "是否裁剪:" + media.isCut
                        )
                        Log.i(
                            "onion",
                            "裁剪:" + media.cutPath
                        )
                        Log.i(
                            "onion",
                            "是否开启原图:" + media.isOriginal
                        )
                        Log.i(
                            "onion",
                            "原图路径:" + media.originalPath
                        )
                        Log.i(
                            "onion",
                            "Android Q 特有Path:" + media.androidQToPath
                        )
                    }
                    // setList replaces the whole list because the selector returns the full
                    // selection, items chosen earlier included.
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }


}
