/*
 * First step of a withdrawal: the user picks WeChat (type 1) or Alipay (type 2) and enters an
 * amount, which InputWxAccountViewModel checks before opening WithDrawActivity. The two check
 * boxes change only through selectType, which keeps both boxes and the view model's type in step.
 * When RESULT_OK comes back from the next step, this screen passes it on and finishes, so the
 * whole flow closes together.
 */
package com.jalsalor.gzh.module.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityInputWxAccountBinding

/**
 * 提现：选择微信或支付宝，输入金额
 */
class InputWxAccountActivity : BaseActivity() {

    lateinit var viewModel: InputWxAccountViewModel
    private lateinit var binding: ActivityInputWxAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_wx_account)
        viewModel = ViewModelProviders.of(this).get(InputWxAccountViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // txtBalance holds the amount to withdraw; empty, it shows the balance that can be withdrawn.
        binding.txtBalance.hint = viewModel.balanceField.get()
        // Sets the boxes to match the view model's type, which starts at 1.
        selectType(viewModel.type.get()!!)
        binding.ckWx.setOnClickListener { selectType(1) }
        binding.ckAli.setOnClickListener { selectType(2) }
        // Fills the field with the whole yuan available. For example, a balance of 1299 fen gives
        // 12.
        binding.tvAll.setOnClickListener {
            viewModel.all()
            binding.txtBalance.text = viewModel.priceStringField.get()
        }
        // The typed text is copied into the view model first, because next validates only
        // priceStringField.
        binding.next.setOnClickListener {
            viewModel.priceStringChange(binding.txtBalance.text.toString())
            viewModel.next(this)
        }
    }

    private fun selectType(type: Int) {
        viewModel.type.set(type)
        binding.ckWx.isChecked = type == 1
        binding.ckAli.isChecked = type == 2
    }

    /** A finished withdrawal closes this screen too. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Started for a result, so the caller is told through RESULT_OK that a withdrawal
         * finished.
         */
        fun startAction(context: Activity) {
            context.startActivityForResult(Intent(context, InputWxAccountActivity::class.java), 1)
        }
    }
}
