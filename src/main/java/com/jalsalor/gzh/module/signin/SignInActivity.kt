/*
 * Shows the daily sign-in screen. onCreate inflates the layout through data binding, obtains the
 * activity-scoped SignInViewModel and gives it to the binding. The layout then reads the week's
 * state and triggers signing through that view model.
 */
package com.jalsalor.gzh.module.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivitySignInBinding

/**
 * 每日签到
 */
class SignInActivity : BaseActivity() {

    lateinit var viewModel: SignInViewModel
    private lateinit var binding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        viewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
        binding.viewModel = viewModel
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SignInActivity::class.java))
        }
    }
}
