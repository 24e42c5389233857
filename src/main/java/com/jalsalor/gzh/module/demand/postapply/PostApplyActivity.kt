/*
 * Shows one demand's image banner and its list of applicants, and lets the poster agree to an
 * applicant. Callers launch it through either startAction overload. On each resume it finds the
 * demand id and asks PostApplyViewModel to load the applicants. Three LiveData values drive the
 * screen: refreshData builds the list and banner, newData swaps the list contents, and payStatus
 * shows a dialog. refreshData must fire before newData, because the adapter is only assigned in
 * initRecycler.
 */
package com.jalsalor.gzh.module.demand.postapply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.bean.ImageInfo

import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityPostApplyBinding
import com.jalsalor.gzh.module.demand.postapply.adapter.ApplyerAdapter
import com.jalsalor.gzh.module.demand.postapply.interfaces.ItemAgreeClick
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.GlideImageLoader
import com.jalsalor.gzh.widgets.dialog.PaySuccessDialog

/**
 * Implements ItemAgreeClick so that the adapter's rows can report an agree tap back to this
 * screen.
 */
class PostApplyActivity : BaseActivity(), ItemAgreeClick {
    companion object {
        /**
         * Passes the whole Demand under the "demand" extra. onResume reads its objectId only when
         * no "demandId" extra is present.
         */
        fun startAction(context: Context, demand: Demand) {
            context.startActivity(Intent(context, PostApplyActivity::class.java).apply {
                putExtra("demand", demand)
            })
        }

        fun startAction(context: Context, demandId: String) {
            context.startActivity(Intent(context, PostApplyActivity::class.java).apply {
                putExtra("demandId", demandId)
            })
        }
    }

    private var empty: View? = null
    lateinit var viewModel: PostApplyViewModel
    lateinit var binding: ActivityPostApplyBinding
    private lateinit var adapter: ApplyerAdapter
    /**
     * Overwritten on every resume, and becomes null when the intent carries neither extra, so no
     * load is requested.
     */
    var demandId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_apply)
        viewModel = ViewModelProviders.of(this).get(PostApplyViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        initOberver()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the applicant list reloads each time the screen returns to the
        // foreground. A launch with only the "demand" extra takes the id from that demand.
        demandId = intent?.getStringExtra("demandId") ?: (intent?.extras?.get("demand") as? Demand)?.objectId
        demandId?.let { viewModel.getApplyer(it) }

    }

    // Wraps each image url as both the original and the thumbnail for the preview
    fun transFormData(images: List<String>?): List<ImageInfo>? {
        // Returns null, not an empty list, when images is null or empty. For example, ["a","b"]
        // gives two ImageInfo objects whose origin and thumbnail urls are "a" and "b".
        var fileUrls: ArrayList<ImageInfo>? = null
        images?.let {
            if (it.isNotEmpty()) {
                fileUrls = ArrayList<ImageInfo>()
                for (s in it) {
                    var url = s
                    var imgInfo = ImageInfo()
                    imgInfo.setOriginUrl(url)
                    imgInfo.setThumbnailUrl(url)
                    fileUrls?.add(imgInfo)
                }
            }
        }
        return fileUrls
    }

    /**
     * Runs on every refreshData emission, so each reload replaces the adapter. The !! throws if
     * the view model's demand or its objectId is still null at that point.
     */
    fun initRecycler() {
        binding.recyler.layoutManager = LinearLayoutManager(this)
        adapter = ApplyerAdapter(viewModel.applyers, viewModel.demand?.objectId!!)
        adapter.addHeaderView(View.inflate(this, R.layout.header_applyer, null))
        binding.recyler.adapter = adapter
        adapter.itemAgreeClickListener = this
    }

    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer {
            initRecycler()
            // The banner is only started when the demand has at least one file url.
            if (viewModel.demand?.fileUrls?.size.nullOr(0) > 0) {
                binding.vp.setImages(viewModel.demand?.fileUrls)?.setImageLoader(GlideImageLoader())?.start()
            }
            // The click listener is attached even when the banner has no images. The clicked
            // index, passed as it, selects the image that the preview opens first.
            binding.vp.setOnBannerListener {
                BigImagPreviewUtil.showBigImage(this, transFormData(viewModel.demand?.fileUrls as ArrayList<String>), it)
            }
        })

        // Relies on initRecycler having already run. If newData emits first, reading the lateinit
        // adapter throws.
        viewModel.newData.observe(this, Observer {
            adapter.setNewData(viewModel.applyers)
        })
        viewModel.payStatus.observe(this, Observer {

            // Shows a confirmation dialog, tagged "pay" in the fragment manager, each time
            // payStatus emits. Neither button callback does anything here.
            PaySuccessDialog("", "请确认验收成功。", "", object : PaySuccessDialog.OnDialogClickListener {


                override fun positiveButton() {

                }

                override fun disPositiveButton() {

                }
            })
                .show(supportFragmentManager, "pay")

        })
    }


    /**
     * Passes the tapped applicant's id straight to the view model. Any refresh that follows has to
     * come back through its LiveData.
     */
    override fun agreeClick(applyId: String) {
        viewModel.applyAgree(applyId)
    }
}
