/*
 * Receives WeChat's payment callback intent and hands it to the SDK. A pay answer's error code
 * becomes a PayEvent tag, which is posted on the default EventBus. Every answer, pay or not,
 * finishes the screen; requests from WeChat do nothing and leave the screen open.
 */
package com.jalsalor.gzh.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalsalor.gzh.event.PayEvent
import de.greenrobot.event.EventBus

/**
 * WeChat answers a payment (PayReq) here; the result goes to the cashier as PayEvent
 * tag 0 paid, 1 failed, 2 cancelled, 3 other error.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        // An intent the SDK does not handle closes the screen at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val event = PayEvent()
            // Example: ERR_USER_CANCEL gives tag 2, and any code other than the three listed gives
            // 3.
            event.tag = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> 0
                BaseResp.ErrCode.ERR_COMM -> 1
                BaseResp.ErrCode.ERR_USER_CANCEL -> 2
                else -> 3
            }
            EventBus.getDefault().post(event)
        }
        finish()
    }
}
