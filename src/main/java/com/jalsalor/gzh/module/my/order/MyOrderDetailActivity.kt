/*
 * Shows one Demand passed in through the intent. startAction puts it under the "demand" extra and
 * onCreate reads it back, then hands it to MyOrderDetailViewModel for the data-bound layout. When
 * the Demand has file URLs, onCreate runs an image carousel over them, and it makes the call row
 * open the dialer with the publisher's number.
 */
package com.jalsalor.gzh.module.my.order

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.databinding.ActivityMyorderDetailBinding
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.GlideImageLoader

class MyOrderDetailActivity : BaseActivity() {

    private lateinit var binding:ActivityMyorderDetailBinding
    private lateinit var viewModel:MyOrderDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_myorder_detail)
        viewModel = ViewModelProviders.of(this).get(MyOrderDetailViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
       // The key must match the "demand" extra written by startAction.
       var demand = intent.getParcelableExtra<Demand>("demand")
        LogUtil.e("DemandDetailActivity",demand.toString())

        viewModel.bindData(demand)
       //图片轮播
        if(demand.fileUrls?.size.nullOr(0) >0)
            binding.vp?.setImages(demand.fileUrls)?.setImageLoader(GlideImageLoader())?.start()
        binding.rlCall.setOnClickListener {
            // run is skipped when no number is set; inside it this is the number, so a value of
            // 12345 gives the URI tel:12345, and ACTION_DIAL opens the dialer pre-filled without
            // placing the call.
            viewModel.publisherNumber.get()?.run {
                var intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$this")
                startActivity(intent)
            }
        }
    }











    companion object {
        /**
         * Callers such as the order list use this so the Demand always travels under the key
         * onCreate reads.
         */
        fun startAction(context: Context,demand: Demand) = context.startActivity(Intent(context,MyOrderDetailActivity::class.java).apply {
            putExtra("demand",demand)
        })

    }

}
