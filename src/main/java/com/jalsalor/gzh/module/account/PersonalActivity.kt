/*
 * Collects a user's profile (head photo, gender, work skills and two grids of up to four images
 * each) and hands it to PersonalViewModel to save. onCreate chooses how the view model starts,
 * binds the layout and sets click listeners that open PictureSelector or WorkSkillListActivity for
 * a result. onActivityResult routes each request code back into the view model or one of the two
 * grid adapters. The adapters hold the chosen LocalMedia until publish copies their compressPath
 * values into the view model and calls save. When the view model's onBack fires, the screen opens
 * MainActivity, finishes itself and then posts a snackbar message.
 */
package com.jalsalor.gzh.module.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import cn.leancloud.AVObject

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityPersonalBinding
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.account.adapter.FullyGridLayoutManager
import com.jalsalor.gzh.module.account.adapter.GridImageAdapter
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity
import com.jalsalor.gzh.utils.GlideEngine
import com.jalsalor.gzh.utils.nullOr

class PersonalActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener or result handler reads it; being lateinit, touching it
     * earlier throws.
     */
    lateinit var dataBinding: ActivityPersonalBinding
    lateinit var viewModel: PersonalViewModel
    /**
     * Null until initRecycler runs; after that it holds the first grid's selected media, which
     * publish reads and the picker gets as its preselection.
     */
    var adapterLicense: GridImageAdapter? = null
    var adapterExample: GridImageAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal)
        viewModel = ViewModelProviders.of(this).get(PersonalViewModel::class.java)
        dataBinding.viewModel = viewModel
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        /**
         * 判断是普通登陆还是微信登陆
         */
        if (intent.getStringExtra("userExtend") != null) {
            // The extra is a serialized AVObject string; the Kotlin cast throws ClassCastException
            // if the parsed object is not a UserExtend.
            viewModel.initWithWX(AVObject.parseAVObject(intent.getStringExtra("userExtend")) as UserExtend)
        } else if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() && Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX) {
            // Rebuilds the user from the string stored under EXTENDS_KEY, with the same cast rule
            // as the branch above.
            viewModel.initWithWX(UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend)
        } else {
            // Used when there is neither an extra nor a stored WX login type.
            viewModel.init()
        }
        dataBinding.ivMyHeadphoto.setOnClickListener {
            // Head photo picker: exactly one image, cropped under a circular dimmed layer; the
            // result comes back under CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .compressQuality(100)
                .synOrAsy(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(100)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // Both boxes write the same field, so the last change wins: ticking this sets man true and
        // unticking it sets man false.
        dataBinding.ckMan.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.man.set(isChecked)
        }
        // Inverted write: ticking the woman box sets man false, and unticking it sets man true
        // even if the man box is not ticked.
        dataBinding.ckWoman.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.man.set(!isChecked)
        }

        dataBinding.rlSelectSkill.setOnClickListener {
            // Request code 2001 must match the skill branch in onActivityResult.
            WorkSkillListActivity.startActionForResult(this, "1", 3, 2001)
        }
        // Fires after a successful save; navigation happens before finish so the user lands on
        // MainActivity rather than a closed task.
        viewModel.onBack.observe(this, Observer {
            MainActivity.startAction(this)
            this@PersonalActivity.finish()
            // The message goes through the shared BaseViewModel subject with a delay argument of
            // 500, after this activity has already finished.
            CoreScheduler.submit({
                BaseViewModel.snackBarRes.onNext("保存成功")
            }, 500)
        })

        dataBinding.tvPublish.setOnClickListener {
            // Lists are cleared first so tapping publish twice does not append the same paths
            // again.
            viewModel.uriLicenseList.clear()
            viewModel.uriExampleList.clear()
            // Uses compressPath, which the grid pickers fill because they set compress(true); a
            // null adapter leaves the list empty.
            adapterLicense?.data?.forEach {
                viewModel.uriLicenseList.add(it.compressPath)
            }
            adapterExample?.data?.forEach {
                viewModel.uriExampleList.add(it.compressPath)
            }
            // save reads the two lists filled just above, so this call must stay after the copy
            // loops.
            viewModel.save()
        }

        // Runs last, so adapters stay null until the end of onCreate.
        initRecycler(savedInstanceState)
    }

    fun initRecycler(savedInstanceState: Bundle?) {
        // License grid picker: 0 to 4 images, no crop, quality 80. The current adapter data is
        // preselected, so the result is the full new selection.
        val onAddPicClickListener1 = object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                PictureSelector.create(this@PersonalActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4)
                    .minSelectNum(0)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .compressQuality(80)
                    .synOrAsy(true)
                    .circleDimmedLayer(false)
                    .cutOutQuality(100)
                    .minimumCompressSize(100)
                    .selectionMedia(adapterLicense?.data)
                    .forResult(3001)
            }
        }
        dataBinding.recycler1.apply {
            // Four columns with 8dp spacing, matching the four-image cap set on the adapter below.
            layoutManager = FullyGridLayoutManager(
                this@PersonalActivity,
                4,
                GridLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this@PersonalActivity, 8f), false))
        }
        adapterLicense = GridImageAdapter(this, onAddPicClickListener1).apply {
            // Kept equal to maxSelectNum(4) in the picker above.
            selectMax = 4
        }
        dataBinding.recycler1.apply {
            adapter = adapterLicense
        }
        // Tapping item i opens a viewer chosen by mime type. For an image at index 2 of three,
        // openExternalPreview starts at 2 over the whole list.
        adapterLicense?.setOnItemClickListener { i, v ->
            val selectList: List<LocalMedia>? = adapterLicense?.data
            // nullOr(0) turns a null size into 0, so a missing or empty list does nothing.
            if (selectList?.size.nullOr(0) > 0) {
                val media = selectList?.get(i)
                when (PictureMimeType.getMimeType(media?.mimeType)) {
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@PersonalActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(if (media?.path != null) media.path else null)
                    PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@PersonalActivity)
                        .externalPictureAudio(
                            if (media?.path!!.startsWith("content://")) media?.androidQToPath else media?.path
                        )
                    else -> // 预览图片
                        PictureSelector.create(this@PersonalActivity)
                            .themeStyle(R.style.picture_default_style) // 主题样式设置
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 自定义图片加载引擎
                            .openExternalPreview(i, selectList)
                }
            }
        }

        // Same picker as the license grid, but it preselects adapterExample data and returns under
        // 3002.
        val onAddPicClickListener2 = object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                PictureSelector.create(this@PersonalActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4)
                    .minSelectNum(0)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .compressQuality(80)
                    .synOrAsy(true)
                    .circleDimmedLayer(false)
                    .cutOutQuality(100)
                    .minimumCompressSize(100)
                    .selectionMedia(adapterExample?.data)
                    .forResult(3002)
            }
        }
        dataBinding.recycler2.apply {
            layoutManager = FullyGridLayoutManager(
                this@PersonalActivity,
                4,
                GridLayoutManager.VERTICAL,
                false
            )
            // Same four-column layout and spacing as the first grid.
            addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this@PersonalActivity, 8f), false))
        }
        adapterExample = GridImageAdapter(this, onAddPicClickListener2).apply {
            selectMax = 4
        }
        dataBinding.recycler2.apply {
            adapter = adapterExample
        }
        // Same mime-type dispatch as the license grid, over the example grid's data.
        adapterExample?.setOnItemClickListener { i, v ->
            val selectList: List<LocalMedia>? = adapterExample?.data
            if (selectList?.size.nullOr(0) > 0) {
                val media = selectList?.get(i)
                when (PictureMimeType.getMimeType(media?.mimeType)) {
                    PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@PersonalActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(if (media?.path != null) media.path else null)
                    PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@PersonalActivity)
                        .externalPictureAudio(
                            if (media?.path!!.startsWith("content://")) media?.androidQToPath else media?.path
                        )
                    else -> // 预览图片
                        PictureSelector.create(this@PersonalActivity)
                            .themeStyle(R.style.picture_default_style) // 主题样式设置
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 自定义图片加载引擎
                            .openExternalPreview(i, selectList)
                }
            }
        }

    }

    companion object {
        /**
         * Starts with no extra, so onCreate falls back to the stored login type or plain init.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PersonalActivity::class.java))
        }

        /**
         * The string must be one that AVObject.parseAVObject can turn into a UserExtend, or
         * onCreate's cast fails.
         */
        fun startAction(context: Context, userExtend: String) {
            context.startActivity(Intent(context, PersonalActivity::class.java).apply {
                putExtra("userExtend", userExtend)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled picker leaves the current state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selectList.forEach {
                        Log.i("onion", "是否压缩:" + it.isCompressed)
                        Log.i("onion", "压缩:" + it.compressPath)
                        Log.i("onion", "原图:" + it.path)
                        Log.i("onion", "是否裁剪:" + it.isCut)
                        Log.i("onion", "裁剪:" + it.cutPath)
                        Log.i("onion", "是否开启原图:" + it.isOriginal)
                        Log.i("onion", "原图路径:" + it.originalPath)
                        Log.i("onion", "Android Q 特有Path:" + it.androidQToPath)
                        viewModel.headImage.set("file://" + it.cutPath)
                        viewModel.cropImage.set(it.cutPath)
                    }
                }
                2001 -> {
                    // data!! assumes an OK result always carries an intent with "skill", "ids",
                    // "gIds" and "skillName" extras.
                    viewModel.setSkill(data!!.getStringExtra("skill"))
                    viewModel.setSkillIds(
                        data!!.getStringArrayListExtra("ids"),
                        data!!.getStringArrayListExtra("gIds"),
                        data!!.getStringArrayListExtra("skillName")
                    )
                }
                3001 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    selectList.forEach {
                        Log.i("onion", "是否压缩:" + it.isCompressed)
                        Log.i("onion", "压缩:" + it.compressPath)
                        Log.i("onion", "原图:" + it.path)
                        Log.i("onion", "是否裁剪:" + it.isCut)
                        Log.i("onion", "裁剪:" + it.cutPath)
                        Log.i("onion", "是否开启原图:" + it.isOriginal)
                        Log.i("onion", "原图路径:" + it.originalPath)
                        Log.i("onion", "Android Q 特有Path:" + it.androidQToPath)
                    }
                    // setList replaces the whole grid. Because the picker was preselected with the
                    // old data, deselected images drop out here.
                    adapterLicense?.setList(selectList)
                    adapterLicense?.notifyDataSetChanged()
                }
                3002 -> {
                    // Same replacement as 3001 for the example grid, without the debug logging.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    adapterExample?.setList(selectList)
                    adapterExample?.notifyDataSetChanged()
                }
            }
        }
    }
}
