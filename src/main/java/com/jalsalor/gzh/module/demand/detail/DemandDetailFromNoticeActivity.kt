/*
 * Shows the details of one demand opened from a notice. The demand id arrives as an intent extra,
 * and the view model loads that demand. A refreshData event then fills the image banner. The chat,
 * call and submit handlers all act on the state the view model holds after loading: chat records a
 * chat and opens it, call dials the publisher's number, and submit sends an apply request for the
 * same id. Tapping a banner image converts the URL list into preview entries.
 */
package com.jalsalor.gzh.module.demand.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.shinichi.library.bean.ImageInfo
import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityDemandDetailFromnoticeBinding
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.GlideImageLoader

class DemandDetailFromNoticeActivity : BaseActivity() {

    private lateinit var binding: ActivityDemandDetailFromnoticeBinding
    private lateinit var viewModel: DemandDetailFromNoticeViewModel
    var demandId: String? = ""

    companion object {
        /**
         * Stores the id under the "demandId" key, which onCreate reads back.
         */
        fun startAction(context: Context, demandId: String) {
            val intent = Intent(context, DemandDetailFromNoticeActivity::class.java)
            intent.putExtra("demandId", demandId)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@DemandDetailFromNoticeActivity, R.layout.activity_demand_detail_fromnotice)
        viewModel =
                ViewModelProviders.of(this).get(DemandDetailFromNoticeViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this@DemandDetailFromNoticeActivity, resources.getColor(R.color.colorPrimaryDark), true)
        // This is null when the extra is absent, and then neither the load nor the submit handler
        // does anything.
        demandId = intent?.getStringExtra("demandId")
        demandId?.let {
            viewModel.getDemand(it)
        }
        binding.ivChat.setOnClickListener {
            // Reads the user's objectId and the loaded demand's userID, so it relies on getDemand
            // having filled the demand.
            GlobalNetSupplyUtil.addChatRecord(viewModel.user?.objectId!!, viewModel.demand?.userID!!)
            GlobalNetSupplyUtil.startChatActivity(this@DemandDetailFromNoticeActivity, viewModel.publisherName.get()!!, viewModel.demand?.userID!!)
        }
        findViewById<RelativeLayout>(R.id.rl_call).setOnClickListener {
            val number = viewModel.publisherNumber.get()
            // No dial screen opens while the publisher number is still unset.
            if (number != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:" + number)
                intent.data = data
                startActivity(intent)
            }
        }
        binding.submit.setOnClickListener {
            demandId?.let {
                viewModel.applyAgree(it)
            }
        }
        // Each refresh restarts the banner only when at least one file URL exists, and it sets the
        // tap listener again.
        viewModel.refreshData.observe(this@DemandDetailFromNoticeActivity, Observer {
            if (nullOr(viewModel.demand?.fileUrls?.size, 0) > 0) {
                if (binding.vp != null) {
                    binding.vp.setImages(viewModel.demand?.fileUrls)?.setImageLoader(GlideImageLoader())?.start()
                }
            }
            binding.vp.setOnBannerListener {
                // The banner passes the tapped position, which indexes the list of converted
                // preview entries.
                BigImagPreviewUtil.showBigImage(this@DemandDetailFromNoticeActivity, transFormData(viewModel.demand?.fileUrls as java.util.ArrayList<String>), it)
            }
        })

    }

    /**
     * Returns null for null or empty input. Otherwise it makes one ImageInfo per URL in input
     * order, using the same URL as origin and thumbnail, so two URLs give two entries.
     */
    private fun transFormData(images: List<String>?): List<ImageInfo>? {
        var mImageInfo: MutableList<ImageInfo>? = null
        if (images == null || images.size == 0) {
            return mImageInfo
        }
        mImageInfo = mutableListOf<ImageInfo>()
        for (url in images) {
            val info = ImageInfo()
            info.setOriginUrl(url)
            info.setThumbnailUrl(url)//设置显示的图片URL
            mImageInfo.add(info)
        }
        return mImageInfo
    }

}
