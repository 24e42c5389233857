/*
 * Farm screen: it inflates its layout through data binding, attaches a FarmViewModel scoped to
 * this activity to the binding, and wires the back image to the normal back action.
 */
package com.jalsalor.gzh.module.farm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityFarmBinding

/**
 * 农场
 */
class FarmActivity : BaseActivity() {

    lateinit var viewModel: FarmViewModel
    private lateinit var binding: ActivityFarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_farm)
        // ViewModelProviders.of(this) returns the same FarmViewModel after a rotation, so any
        // state it holds survives recreation.
        viewModel = ViewModelProviders.of(this).get(FarmViewModel::class.java)
        binding.viewModel = viewModel
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK isn't set, so this works from an Activity context such as
         * SeedDialog's; a non-activity context would need that flag.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, FarmActivity::class.java))
        }
    }
}
