/*
 * Splash screen that waits for both a two-second countdown and the permission check before routing
 * the user. onCreate starts the timer first, then either shows the permission dialog or calls
 * onPermissionsPass directly. onPermissionsPass sets permissionPass, sets up chat from the stored
 * user record, and calls toNextPage; the timer's onFinish sets timerFinish and also calls
 * toNextPage. Only the later of the two calls finds both flags true and navigates, choosing the
 * guide, login or main screen from stored login type, user record and first-open flag.
 */
package com.jalsalor.gzh.module

import android.os.Bundle
import android.os.CountDownTimer

import cn.leancloud.AVObject
import cn.leancloud.AVUser
import cn.leancloud.chatkit.CustomUserProvider
import cn.leancloud.chatkit.LCChatKit

import com.oride.driver.utils.PermissionsUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.PermissionsSplashActivity
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.account.AccountActivity
import com.jalsalor.gzh.module.account.GuideActivity
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.utils.LCChatKitConnectUtil
import com.jalsalor.gzh.utils.ScaleUtil

import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : PermissionsSplashActivity(), CancelAdapt {
    /**
     * Kept so onDestroy and onFinish can cancel it and drop the reference.
     */
    private var countDownTimer: CountDownTimer? = null

    //倒数2秒
    private var increaseTime = 2
    /**
     * Set only in onFinish; toNextPage navigates only when this and permissionPass are both true.
     */
    private var timerFinish = false

    /**
     * Set in onPermissionsPass, which may run before or after the countdown ends.
     */
    private var permissionPass = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置屏幕高宽
        ScaleUtil.initScreenSize(this)
        setContentView(R.layout.activity_splash)
        //开始计时
        startTimer()
        // The timer is already running, so the permission wait and the countdown overlap instead
        // of adding up.
        if (PermissionsUtils.checkPermission(this)) {
            //需要申请权限
            showPermissionDialog()
        } else {
            onPermissionsPass()
        }
    }

    override fun onPermissionsPass() {
        super.onPermissionsPass()
        permissionPass = true
        // With no stored user record, chat setup is skipped and the code goes straight to
        // navigation.
        if (Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
        } else {
            // The stored string is a serialized AVObject; the cast expects it to parse as a
            // UserExtend.
            val user = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
            // Chat connection and profile registration happen only when the record has a phone
            // number.
            if (!user.phoneNum.isNullOrEmpty()) {
                LCChatKitConnectUtil.chatConnect(user.objectId)
                CustomUserProvider.getInstance().addUser(user.phoneNum, user.realName, user.headimgurl)
                //用户资料提供者
                LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance())
            }
        }
        // If the countdown is still running, this call does nothing and onFinish navigates later.
        toNextPage()
    }

    /**
     * 跳转下一页
     */
    private fun toNextPage() {
        if (permissionPass) {
            // Example: WeChat login with a stored record opens MainActivity; without one, a first
            // launch opens GuideActivity, otherwise AccountActivity.
            if (timerFinish) {
                //微信登录
                if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() &&
                        Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX)
                {
                    if (Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
                        // FIRSTOPEN defaults to false when unset, so a fresh install goes to the
                        // guide.
                        if (!Preference.getBoolean(KVConstants.FIRSTOPEN, false)) {
                            //第一次进入显示引导页
                            // 第一次进入本应用
                            GuideActivity.startAction(this)
                        } else {
                            // 登录
                            AccountActivity.startAction(this)
                        }
                    } else {
                        MainActivity.startAction(this)
                    }
                } else {
                    // Other login types need both a current LeanCloud user and a stored record to
                    // skip the login screens.
                    if (AVUser.getCurrentUser() != null && !Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
                        MainActivity.startAction(this)
                    } else {
                        if (!Preference.getBoolean(KVConstants.FIRSTOPEN, false)) {
                            //第一次进入显示引导页
                            // 第一次进入本应用
                            GuideActivity.startAction(this)
                        } else {
                            // 登录
                            AccountActivity.startAction(this)
                        }
                    }
                }
                // The splash closes after whichever route was started, so Back does not return to
                // it.
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops onFinish from starting navigation after the activity is
        // destroyed.
        cancelTimer()
        super.onDestroy()
    }

    private fun cancelTimer() {
        // Nulling the field makes a second call, from onFinish then onDestroy, a no-op.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * 倒数
     */
    private fun startTimer() {
        // increaseTime 2 gives a 2000 ms countdown with 1000 ms ticks; the ticks are ignored.
        countDownTimer = object : CountDownTimer(1000 * increaseTime.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                cancelTimer()
                // Setting the flag before toNextPage lets that call navigate if permissions have
                // already passed.
                timerFinish = true
                toNextPage()
            }
        }
        countDownTimer?.start()
    }
}
