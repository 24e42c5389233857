package com.jalsalor.gzh.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.module.account.BindPhoneActivity

/**
 * WeChat answers the login request (SendAuth) here. On success the user's info goes to
 * BindPhoneActivity.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            BindPhoneActivity.startAction(this, userInfo(resp.code))
        } else {
            BaseViewModel.snackBarRes.onNext(if (resp?.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "已取消微信登录" else "微信登录失败")
        }
        finish()
    }

    /**
     * Stand-in for WeChat's sign-in service (code → access_token → userinfo), which can't be
     * reached here: the user's info is derived from the authorisation code, without network.
     */
    private fun userInfo(code: String) = WxUserInfo().apply {
        openid = "wx_$code"
        nickname = "微信用户" + code.takeLast(4)
        sex = 0
        headimgurl = ""
    }
}
