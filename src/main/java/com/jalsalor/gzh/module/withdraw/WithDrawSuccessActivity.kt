/*
 * Last withdrawal step: shows the amount, the method and the current time through
 * WithdrawSuccessViewModel. Both the back key and the back text set RESULT_OK before leaving.
 * WithDrawActivity answers that result by finishing, so the whole flow closes.
 */
package com.jalsalor.gzh.module.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWithDrawSuccessBinding

/**
 * 提现成功
 */
class WithDrawSuccessActivity : BaseActivity() {

    lateinit var viewModel: WithdrawSuccessViewModel
    private lateinit var binding: ActivityWithDrawSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw_success)
        viewModel = ViewModelProviders.of(this).get(WithdrawSuccessViewModel::class.java)
        // Runs again on every onCreate, so after a configuration change the time shown is
        // refreshed.
        viewModel.init(intent.getIntExtra("amount", 0), intent.getIntExtra("type", 1))
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.tvBack.setOnClickListener { onBackPressed() }
    }

    /**
     * setResult has to come before super.onBackPressed, which finishes the activity.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        /** amount in whole yuan; type 1 微信, 2 支付宝 */
        fun startAction(context: Activity, amount: Int, type: Int) {
            val intent = Intent(context, WithDrawSuccessActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 1)
        }
    }
}
