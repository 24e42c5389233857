/*
 * Presents an invitation screen that shares a web link through a ShareDialog. The dialog is built
 * in onCreate and calls back into clickShare. clickShare checks that the chosen platform's client
 * is installed, builds the link from the stored user extend's objectId, and passes it to
 * ShareUtil. If the client is not installed, it shows a toast instead. The dialog is dismissed
 * after either branch.
 */
package com.jalsalor.gzh.module.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.leancloud.AVObject

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.ShareUtil
import com.jalsalor.gzh.widgets.ShareDialog

import kotlinx.android.synthetic.main.activity_act_invitation.*

class ActivityInvitationActivity : BaseActivity(), ShareDialog.ShareDialogInterface {

    var shareDialog: ShareDialog? = null
    var shareUtil: ShareUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_invitation)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        tv_info.setOnClickListener {
            ActivityInvitationInfoActivity.startAction(this)
        }
        // shareDialog is assigned below, and this listener reads it only on a click, after
        // onCreate has finished.
        iv_btn.setOnClickListener {
            shareDialog?.show()
        }

        shareDialog = ShareDialog(this)
        shareDialog?.setShareDialogInterface(this)

        shareUtil = ShareUtil()
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ActivityInvitationActivity::class.java))
        }
    }

    override fun clickShare(share_media: SHARE_MEDIA?) {

        if (UMShareAPI.get(this).isInstall(this, share_media)) {
            // Parses the user extend saved in preferences under EXTENDS_KEY. The cast assumes the
            // stored object is a UserExtend.
            val extend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
            var uri = "https://invite.example/loginshare.html?id=${extend.objectId}"
            shareUtil?.shareWeb(this,
                "全民复工我助力，十亿红包任你抢", "朋友，我在点到生活抢红包呢，注册就送80哦，赶快一起来下载吧！", R.mipmap.ic_launcher, uri, share_media)
        } else {
            var tips = ""
            // Only the two WeChat targets get a specific message; other platforms get no set text.
            when (share_media) {

                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> tips = "微信客户端未安装"
                else -> {}
            }
            ToastUtils.showLong(tips)
        }

        // Runs whether or not the share was started.
        shareDialog?.dismiss()
    }
}
