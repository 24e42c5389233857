/*
 * Shows one demand's details. The activity reads a demand id from its launching intent, asks the
 * view model to load that demand, and binds the view model to the layout. When the view model's
 * refreshData fires, the banner is filled with the demand's image URLs, and a tap on it opens a
 * full-screen preview built by transFormData. The chat icon records a chat and opens a
 * conversation, using user and demand fields the view model holds.
 */
package com.jalsalor.gzh.module.demand.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import cc.shinichi.library.bean.ImageInfo
import com.githang.statusbar.StatusBarCompat
import com.squareup.picasso.Picasso
import com.youth.banner.listener.OnBannerListener
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityDemandDetailBinding
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.GlideImageLoader

class DemandDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityDemandDetailBinding

    private lateinit var viewModel: DemandDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demand_detail)
        viewModel = ViewModelProviders.of(this).get(DemandDetailViewModel::class.java)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("");

        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true);

        // Without a demandId extra nothing is requested, so the screen stays unfilled.
        intent?.getStringExtra("demandId")?.let {
            viewModel.getDemand(it)
        }

        // Both calls expect the user, the demand and the publisher name to be loaded before the
        // icon is tapped.
        binding.ivChat.setOnClickListener {
            GlobalNetSupplyUtil.addChatRecord(viewModel.user?.objectId!!, viewModel.demand?.userID!!)
            GlobalNetSupplyUtil.startChatActivity(this, viewModel.publisherName.get()!!, viewModel.demand?.userID!!)
        }

        // The event carries no value; it only signals that the view model's demand has been
        // refreshed.
        viewModel.refreshData.observe(this, object : androidx.lifecycle.Observer<Void> {
            override fun onChanged(v: Void?) {
                // The banner is started only when the demand has image URLs, but the click
                // listener below is set either way.
                if ((viewModel.demand?.fileUrls?.size).nullOr(0) > 0) {
                    binding.vp?.let {
                        it.setImages(viewModel.demand?.fileUrls)?.setImageLoader(GlideImageLoader())?.start()
                    }
                }
                binding.vp?.setOnBannerListener(object : OnBannerListener {
                    override fun OnBannerClick(position: Int) {
                        BigImagPreviewUtil.showBigImage(this@DemandDetailActivity, transFormData(viewModel.demand?.fileUrls as ArrayList<String>), position)
                    }
                })
            }
        })
    }

    /**
     * Each URL becomes one ImageInfo that uses the same URL for both the original and the
     * thumbnail, so two URLs give two entries in the same order. A null or empty list returns
     * null.
     */
    fun transFormData(images: List<String>?): List<ImageInfo>? {
        if (images == null || images.size == 0) return null
        val imageInfo: MutableList<ImageInfo> = ArrayList()
        for (s in images) {
            val info = ImageInfo()
            info.originUrl = s
            info.thumbnailUrl = s
            imageInfo.add(info)
        }
        return imageInfo
    }

    /**
     * Gives the pager one page per URL, in list order.
     */
    class ImagePagerAdapter(var fileUrls: ArrayList<String>, var context: Context) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return fileUrls.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * The inflated page is both added to the container and returned. That lets
         * isViewFromObject match it and destroyItem remove it later.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val view = View.inflate(context, R.layout.item_img_pager, null)

            val imageView: ImageView = view.findViewById(R.id.image) as ImageView

            Picasso.get().load(fileUrls.get(position)).into(imageView)

            container.addView(view)

            return view
        }
    }

    companion object {
        /**
         * Puts the id under the same "demandId" key that onCreate reads.
         */
        fun startAction(context: Context, demandId: String) {
            val intent = Intent(context, DemandDetailActivity::class.java)
            intent.putExtra("demandId", demandId)
            context.startActivity(intent)
        }
    }
}
