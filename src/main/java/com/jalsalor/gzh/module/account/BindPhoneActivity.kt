/*
 * Completes the WeChat login flow by binding a phone number. The WxUserInfo extra is passed to
 * BindPhoneViewModel. When its loginSuccess fires, the screen routes by the UserExtend kept in
 * Preference, returns RESULT_OK and finishes. Callers start it through startAction, with request
 * code 1000.
 */
package com.jalsalor.gzh.module.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityBindPhoneBinding
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.wxapi.WxUserInfo

class BindPhoneActivity : BaseActivity() {

    lateinit var dataBinding: ActivityBindPhoneBinding
    lateinit var viewModel: BindPhoneViewModel
    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)
        viewModel = ViewModelProviders.of(this).get(BindPhoneViewModel::class.java)
        dataBinding.viewModel = viewModel
        // The key must match the one used in startAction; without the extra, viewModel.init is
        // never called.
        val wxInfo = intent.getParcelableExtra<WxUserInfo?>("wxInfo")
        wxInfo?.let {
            viewModel.init(it)
        }
        viewModel.loginSuccess.observe(this, Observer {
            val preference = Preference.getString(KVConstants.EXTENDS_KEY)
            // Without a stored extension record no next screen opens, but the activity still
            // returns RESULT_OK and finishes.
            if (!preference.isNullOrEmpty()) {
                val userExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
                // An empty custom_skill sends the user to PersonalActivity first; otherwise
                // straight to MainActivity.
                if (userExtend.custom_skill.isNullOrEmpty()){
                    PersonalActivity.startAction(this)
                }else{
                    MainActivity.startAction(this)
                }
            }

            setResult(Activity.RESULT_OK)
            finish()

            // The message is sent after a delay of 800 passed to CoreScheduler, so it appears on
            // the screen that follows.
            CoreScheduler.submit({
                BaseViewModel.snackBarRes.onNext("绑定成功")
            }, 800)
        })
    }



    companion object {
        fun startAction(context: Activity, wxInfo: WxUserInfo) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("wxInfo", wxInfo)
            // Request code 1000 lets the caller pick out this result in onActivityResult.
            context.startActivityForResult(intent, 1000)
        }
    }
}
