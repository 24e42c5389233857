/*
 * Receives WeChat's callback intent, hands it to the SDK through handleIntent, and finishes if the
 * SDK does not take it. A successful SendAuth answer with a code starts userInfo. On an io thread,
 * userInfo exchanges the code for a token and fetches the user's profile; on the main thread it
 * opens the phone-binding screen with the result. Any other answer, or any failure along the way,
 * posts a message to BaseViewModel.snackBarRes and finishes. The running request is held in
 * disposable and disposed in onDestroy.
 */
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.net.BaseNetConfigProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import com.jalsalor.gzh.module.account.BindPhoneActivity

/**
 * WeChat answers the login request (SendAuth) here. On success the user's info, fetched with the
 * answer's code, goes to BindPhoneActivity.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // handleIntent returns false for an intent the SDK does not recognise; no callback will
        // follow, so the screen closes.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stored so later getIntent calls return the newest callback.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only a successful auth answer with a non-empty code goes on. A user cancel gets its own
        // message; everything else gets the general failure message.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.code.isNullOrEmpty()) {
            userInfo(resp.code)
            return
        }
        BaseViewModel.snackBarRes.onNext(if (resp?.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "已取消微信登录" else "微信登录失败")
        finish()
    }

    /**
     * As a WeChat client signs in: the code for an access token and openid, then the user's info,
     * from WeChat's sign-in API at BaseNetConfigProvider.wxApiUrl.
     */
    private fun userInfo(code: String) {
        val base = BaseNetConfigProvider.wxApiUrl(this)
        disposable = Observable.fromCallable {
            // The first answer supplies access_token and openid, both needed by the second
            // request. A missing field throws inside the callable and so ends in the error branch.
            val token = get("$base/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WEIXIN_APP_SECRET&code=$code&grant_type=authorization_code")
            Gson().fromJson(get("$base/sns/userinfo?access_token=${token.get("access_token").asString}&openid=${token.get("openid").asString}"), WxUserInfo::class.java)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            BindPhoneActivity.startAction(this, it)
            finish()
        }, {
            BaseViewModel.snackBarRes.onNext("微信登录失败")
            finish()
        })
    }

    private fun get(url: String): JsonObject =
        http.newCall(Request.Builder().url(url).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private var disposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {
        /**
         * A single client for all instances, so its connection pool and threads are shared.
         */
        private val http = OkHttpClient()
    }
}
