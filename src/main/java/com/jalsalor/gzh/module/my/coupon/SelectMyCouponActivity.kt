/*
 * Opens a coupon selection screen. startAction stores the coupon list and apply_id in the Intent,
 * and onCreate copies both into a Bundle that becomes the arguments of a
 * SelectMyCouponNotUsedFragment placed in R.id.container. The activity itself only sets up the
 * toolbar and binds SelectMyCouponViewModel to the layout.
 */
package com.jalsalor.gzh.module.my.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityMyCouponSelectBinding

class SelectMyCouponActivity : BaseActivity() {

    private lateinit var binding: ActivityMyCouponSelectBinding
    private lateinit var viewModel: SelectMyCouponViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMyCouponSelectBinding>(
            this,
            R.layout.activity_my_coupon_select
        )
        viewModel = ViewModelProviders.of(this).get(
            SelectMyCouponViewModel::class.java
        )
        // The toolbar serves as the action bar, with an up arrow and an empty title.
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            // 显示返回小箭头
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setTitle("")
        }


        binding.setViewModel(viewModel)
        // The Bundle keys match the Intent keys written by startAction, so both values are passed
        // through unchanged.
        val bundle = Bundle()
        bundle.putString("apply_id", getIntent().getStringExtra("apply_id"));
        bundle.putParcelableArrayList("coupons", intent.getParcelableArrayListExtra("coupons"))

        var fragment = SelectMyCouponNotUsedFragment()
        fragment.setArguments(bundle)
        // commitAllowingStateLoss lets the transaction proceed even after state has been saved, at
        // the risk of it not being restored.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }


    companion object {
        /**
         * 打开优惠券选择页
         */
        fun startAction(
            context: Context,
            coupons: ArrayList<Coupon>,
            apply_id: String
        ) {
            val intent = Intent(context, SelectMyCouponActivity::class.java)
            // putParcelableArrayListExtra requires Coupon to be Parcelable.
            intent.putParcelableArrayListExtra("coupons", coupons)
            intent.putExtra("apply_id", apply_id)
            context.startActivity(intent)
        }
    }
}
