/*
 * A card with a title, a text and two buttons: the first starts an activity by its class name and
 * closes the dialog, the second only closes it.
 */
package com.jalsalor.gzh.widgets.dialog

import android.content.Context
import android.content.Intent
import android.view.View

/**
 * The login-activity invitation: "去看看" opens the activity page.
 */
class Invitation : CardDialog() {

    override fun card(context: Context): View =
        dialogCard(context, "邀请有礼", "登录奖励已发放，邀请好友注册还能领更多红包",
            "去看看" to { startActivity(Intent().setClassName(context, "com.jalsalor.gzh.module.activity.ActivityInvitationActivity")); dismiss() },
            "关闭" to { dismiss() })
}
