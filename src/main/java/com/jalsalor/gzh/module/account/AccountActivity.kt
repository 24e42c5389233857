package com.jalsalor.gzh.module.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityAccountBinding
import com.jalsalor.gzh.event.LoginEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity

import de.greenrobot.event.EventBus

/**
 * 登录注册界面（微信登录和输入手机验证码登录）
 */

class AccountActivity : BaseActivity() {

    lateinit var dataBinding: ActivityAccountBinding
    lateinit var viewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        viewModel = ViewModelProviders.of(this).get(AccountViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Each value from loginSuccess picks the next screen. A user goes to MainActivity when no
        // extension data is stored, or when that data has a non-empty skill list. Otherwise the
        // user goes to WorkSkillListActivity, and this activity stays open.
        viewModel.loginSuccess.observe(this, Observer {

            if (Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
                MainActivity.startAction(this)
                // The success snackbar is scheduled with a delay of 800, so it fires after this
                // activity has finished and the main screen is showing.
                CoreScheduler.submit(Runnable { BaseViewModel.snackBarRes.onNext("登录成功") }, 800)
                finish()
            } else {
                // The stored string is parsed back into a UserExtend, and the forced cast fails if
                // the parse returns another type.
                var extend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
                if (!extend.skillIdList.isNullOrEmpty() &&
                    extend.skillIdList.size != 0) {
                    MainActivity.startAction(this)
                    CoreScheduler.submit(Runnable { BaseViewModel.snackBarRes.onNext("登录成功") }, 800)
                    finish()
                } else {
                    // This branch does not call finish, so the user comes back to this screen from
                    // the skill list.
                    WorkSkillListActivity.startAction(this, "2", 3)
                }
            }
        })
        dataBinding.txtVerify.setOnClickListener {
            viewModel.getVerifyCode()
        }
        // The checkbox is toggled by hand, and its state is copied into checkBoxEnabled, which
        // gates the WeChat login below.
        dataBinding.check.setOnClickListener {
            dataBinding.check.toggle()
            viewModel.checkBoxEnabled.set(dataBinding.check.isChecked)
        }
        dataBinding.ivWx.setOnClickListener {
            if (!viewModel.checkBoxEnabled.get()) {
                BaseViewModel.snackBarRes.onNext("请阅读并同意相关协议")
            } else {
                // A new IWXAPI is created and registered on every permitted tap, and this is the
                // only place the lateinit api field is assigned.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                api.registerApp("YOUR_WECHAT_APP_ID")
                // 将该app注册到微信
                if (!api.isWXAppInstalled) {
                    BaseViewModel.snackBarRes.onNext("未安装微信")
                } else {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                    // The progress indicator stays on until onResume sees shouldFinish set.
                    viewModel.showWxLoginProgress.set(true)
                }
            }
        }
        // Registration lets EventBus deliver LoginEvent to onEvent, and onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    lateinit var api: IWXAPI

    override fun onResume() {
        super.onResume()
        // shouldFinish lives in the companion object, so it is shared by every instance and is not
        // reset here.
        if (shouldFinish) {
            viewModel.showWxLoginProgress.set(false)
            this.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.e("onion", "$resultCode $requestCode")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus finds this handler by the name onEvent and its LoginEvent parameter, so renaming it
     * stops login events from closing the screen.
     */
    fun onEvent(event: LoginEvent) {
        Log.i("onion", "login success====")
        finish()
    }

    companion object {
        var shouldFinish = false
        fun startAction(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            context.startActivity(intent)
        }
    }
}
