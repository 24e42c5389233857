/*
 * Shows the pay result screen. startAction opens it without extras. onCreate binds the layout to a
 * PayResultViewModel and uses the toolbar as the action bar, with an up arrow and an empty title.
 * Tapping the close text finishes the activity.
 */
package com.jalsalor.gzh.module.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityChariesPayResultBinding

class PayResultActivity : BaseActivity() {

    private lateinit var binding: ActivityChariesPayResultBinding
    private lateinit var viewModel: PayResultViewModel

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PayResultActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charies_pay_result)
        // The provider keeps the same view model instance for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(PayResultViewModel::class.java)


        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        binding.viewModel = viewModel

        binding.tvClose.setOnClickListener {
            finish()
        }
    }
}
