/*
 * Second withdrawal step. It receives the whole-yuan amount and the method from the intent, shows
 * them through WithdrawViewModel, and has that view model carry out the withdrawal when the button
 * is tapped. Whatever result comes back from the screen it starts, it reports RESULT_OK and
 * finishes, so InputWxAccountActivity closes as well.
 */
package com.jalsalor.gzh.module.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWithDrawBinding

/**
 * 提现：输入微信/支付宝账户名与账号
 */
class WithDrawActivity : BaseActivity() {

    lateinit var viewModel: WithdrawViewModel
    private lateinit var binding: ActivityWithDrawBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw)
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // If the extras are missing, the amount falls back to 0 yuan and the method to WeChat.
        viewModel.priceStringField.set(intent.getIntExtra("price", 0).toString())
        viewModel.type.set(intent.getIntExtra("type", 1))
        binding.btnWithdraw.setOnClickListener { viewModel.withdraw(this) }
    }

    /** Coming back from the success screen closes this one. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /** price in whole yuan; type 1 微信, 2 支付宝 */
        fun startAction(context: Activity, price: Int, type: Int) {
            // The extra keys price and type are the ones onCreate reads; the request code is 1.
            val intent = Intent(context, WithDrawActivity::class.java)
            intent.putExtra("price", price)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 1)
        }
    }
}
