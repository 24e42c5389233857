/*
 * Screen for writing and submitting a demand post. It binds its layout to PostDemandViewModel and
 * makes one location request to fill in city, district and street. It also lets the user pick up
 * to five images and a work skill on other screens. Results from those screens come back through
 * onActivityResult by request code: 2001 carries the skill and 3001 the images. Their values go
 * into the view model or the image adapter. On submit, the grid's current items are copied into
 * the view model before submit() runs, and each onBack emission from the view model opens a
 * success dialog.
 */
package com.jalsalor.gzh.module.demand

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
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.githang.statusbar.StatusBarCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.ActivityPostDemandBinding
import com.jalsalor.gzh.module.account.adapter.FullyGridLayoutManager
import com.jalsalor.gzh.module.account.adapter.GridImageAdapter
import com.jalsalor.gzh.module.account.listener.OnItemClickListener
import com.jalsalor.gzh.module.demand.selectLocation.SelectCityActivity
import com.jalsalor.gzh.module.my.AllPostActivity
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity
import com.jalsalor.gzh.utils.GlideEngine
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.dialog.ReleaseDialog

class PostDemandActivity : BaseActivity() {
    private lateinit var binding: ActivityPostDemandBinding
    private lateinit var viewModel: PostDemandViewModel
    /**
     * Nullable, so the stop and unregister calls in onDestroy do nothing if onCreate never created
     * the client.
     */
    var mLocationClient: LocationClient? = null
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy; it is inner so it
     * can reach viewModel and mLocationClient.
     */
    private val myListener: MyLocationListener = MyLocationListener()
    /**
     * Holds the selected images; it is read for gallery preselection, for preview and on submit.
     */
    var adapter: GridImageAdapter? = null

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PostDemandActivity::class.java))
        }

        /**
         * The extra is read back in onCreate; the first overload leaves it out, so bindData then
         * receives null.
         */
        fun startAction(context: Context, publishDesc: String) {
            val intent = Intent(context, PostDemandActivity::class.java)
            intent.putExtra("publishDesc", publishDesc)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_demand)
        viewModel = ViewModelProviders.of(this).get(PostDemandViewModel::class.java)
        // The view model must be set on the binding before layout expressions can read it.
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        //声明LocationClient类
        mLocationClient = LocationClient(applicationContext)
        //注册监听函数
        mLocationClient?.registerLocationListener(myListener)
        //配置定位SDK参数
        val option = LocationClientOption()
        // Asks for the reverse-geocoded address, so the listener can read city, district and
        // street from the result.
        option.setIsNeedAddress(true)  //设置是否需要地址信息
        mLocationClient?.setLocOption(option)  //设置定位参数
        // The listener stops the client after its first callback, so each onCreate gets one
        // location.
        mLocationClient?.start()  //启动定位SDK

        initRecycler()
        // Each emission builds and shows a new dialog tagged "release".
        viewModel.onBack.observe(this, Observer {
            ReleaseDialog(
                "发布成功",
                "您已发布成功,我们将会尽快为您服务。",
                object : ReleaseDialog.OnDialogClickListener {
                    override fun positiveButton() {
                        // Finishing after opening the post list keeps Back from returning to the
                        // submitted form.
                        AllPostActivity.startAction(this@PostDemandActivity, 0)
                        finish()
                    }

                    override fun disPositiveButton() {
                        onBackPressed()
                    }
                }).show(supportFragmentManager, "release")
        })
        binding.rlSelectArea.setOnClickListener {
            SelectCityActivity.startAction(this)
        }
        binding.tvSelect.setOnClickListener {
            // Request code 2001 is the one handled in onActivityResult to read the skill, ids,
            // gIds and skillName extras.
            WorkSkillListActivity.startActionForResult(this,"3",1, 2001)
        }

        val publishDesc = intent.getStringExtra("publishDesc")
        viewModel.bindData(publishDesc)
        binding.login.setOnClickListener {
            // Cleared first so repeated taps rebuild the list from the grid instead of adding
            // duplicates.
            viewModel.uriImageList.clear()
            adapter?.data?.forEach {
                viewModel.uriImageList.add(
                    it.compressPath
                )
            }
            viewModel.submit()
        }
    }

    fun initRecycler() {
        val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    // The adapter's current items are passed as the preselection, so reopening the
                    // gallery keeps earlier picks; the result comes back as 3001.
                    PictureSelector.create(this@PostDemandActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(5)
                        .minSelectNum(0)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .compressQuality(80)
                        .synOrAsy(true)
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .cutOutQuality(100) // 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .selectionMedia(adapter?.data)
                        .forResult(3001)
                }
            }
        // Four columns with 8dp spacing converted to pixels.
        binding.recycler?.layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler?.addItemDecoration(
            GridSpacingItemDecoration(
                4, ScreenUtils.dip2px(this, 8f), false
            )
        )

        adapter = GridImageAdapter(this, onAddPicClickListener)
        // Matches maxSelectNum(5) in the gallery call so the grid and the picker use the same
        // limit.
        adapter?.selectMax = 5
        binding.recycler?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(i: Int, v: View?) {
                var selectList = adapter?.data
                // Preview opens only when the adapter holds at least one item at the tapped
                // index's list.
                if (selectList?.size.nullOr(0) > 0) {
                    val media = selectList?.get(i)
                    val pictureType = PictureMimeType.getMimeType(media?.mimeType)
                    // Type 2 opens the external video player and 3 the audio player; any other
                    // value previews the whole list starting at position i.
                    when (pictureType) {
                        2 -> PictureSelector.create(this@PostDemandActivity)
                            .externalPictureVideo(media?.path)
                        3 -> PictureSelector.create(this@PostDemandActivity)
                            .externalPictureAudio(if (media?.path?.startsWith("content://")!!) media.androidQToPath else media.path)
                        else -> PictureSelector.create(this@PostDemandActivity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置相册Activity方向
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .openExternalPreview(i, selectList); // 预览图片
                    }
                }
            }
        })
    }
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val addr = location.getAddrStr() //逆地址编码结果，当前为手机所在的位置结果。
            val country = location.getCountry() //国家名称
            val province = location.getProvince() // 省名
            var city = location.getCity() //城市名
            var district = location.getDistrict() //区县名
            var streetNum = location.getStreet() //街道
            // If the city or the district is missing, both are replaced by fixed defaults and the
            // street is cleared. For example, a city with a null district still ends up as the
            // default city, so the view model never gets a half-filled location.
            if (city.isNullOrEmpty()){
                city="郑州市"
                district="金水区"
                streetNum = ""
            }else if (district.isNullOrEmpty()){
                city="郑州市"
                district="金水区"
                streetNum = ""
            }
            LogUtil.e(
                "定位",
                "addr=" + addr + "，country=" + country + "，province=" + province + "，city=" + city + ", " + location.cityCode
                + "，district=" + district + "，street=" + streetNum
            )
            // The city is saved and sent to updateUSerExtendModel only when no city is stored yet,
            // so a stored value is never overwritten here.
            if (Preference.getString(KVConstants.CITY).isEmpty()) {
                Preference.saveString(KVConstants.CITY, city)
                viewModel.updateUSerExtendModel(city)
            }
            // Called on every callback, including when a city was already stored, so the form
            // always shows the located or default place.
            viewModel.setLocation(city, district, streetNum)
            // Stopping here ends the request after the first result; onDestroy stops it again in
            // case no result arrived.
            mLocationClient?.stop()
        }
    }

    override fun onDestroy() {
        // Unregistering drops the client's reference to the listener, which holds the activity.
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.stop()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so backing out of a picker leaves the form as
        // it was.
        if (resultCode==RESULT_OK) {
            when(requestCode){
                1010 -> {
                    // Falls back to 1 if the extra is absent; a null data intent throws at the !!.
                    viewModel.setType(data?.getIntExtra("type",1)!!)
                }
                2001 -> {
                    // A null data intent throws here; the three lists are passed as returned,
                    // nulls included.
                    val skill = data!!.getStringExtra("skill")
                    viewModel.setSkill(skill)
                    val ids = data.getStringArrayListExtra("ids")
                    val gIds = data.getStringArrayListExtra("gIds")
                    val names = data.getStringArrayListExtra("skillName")
                    viewModel.setSkillIds(ids,gIds,names)
                }
                3001->{
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    for (media in selectList) {
                        // Logs every path variant of each item.
                        Log.i("onion", "是否压缩:" + media.isCompressed())
                        Log.i("onion","压缩:" + media.compressPath)
                        Log.i("onion", "原图:" + media.path)
                        Log.i("onion", "是否裁剪:" + media.isCut())
                        Log.i("onion","裁剪:" + media.cutPath)
                        Log.i("onion", "是否开启原图:" + media.isOriginal())
                        Log.i("onion", "原图路径:" + media.originalPath)
                        Log.i("onion", "Android Q 特有Path:" + media.androidQToPath)
                    }
                    // The whole list is replaced rather than appended, and notifyDataSetChanged
                    // redraws every cell.
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
