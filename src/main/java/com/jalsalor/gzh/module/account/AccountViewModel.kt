/*
 * Logs a user in by phone number and SMS code, then loads or creates the user's UserExtend record
 * before reporting success to the bound view. getVerifyCode runs first: it tries to sign up a
 * GUser with the phone as username and a random password, then requests a login SMS and starts a
 * countdown. login signs up or logs in with the phone and code. A user without an extendId gets a
 * new UserExtend whose id is written back to the user; otherwise the existing record is queried
 * and the chat profile is set up. Observable fields drive button state, progress and countdown
 * text, and failures after login log the user out and report through snackBarRes.
 */
package com.jalsalor.gzh.module.account

import android.os.CountDownTimer
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVException
import cn.leancloud.AVQuery
import cn.leancloud.AVUser
import cn.leancloud.chatkit.CustomUserProvider
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.push.lite.AVInstallation

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.isPhone
import com.jalsalor.gzh.utils.LCChatKitConnectUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

class AccountViewModel : BaseViewModel() {

    /**
     * Only one timer exists at a time: startTimer cancels and replaces it, and cancelTimer or
     * onCleared clears it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by checkPhoneAndVerify, so it tracks the lengths of phoneStr and verifyStr.
     */
    val loginEnabled = ObservableBoolean()
    /**
     * Stays false from the SMS request until the sign-up fails with another code, the SMS request
     * fails or the countdown ends.
     */
    val verifyEnabled = ObservableBoolean(true)
    val verifyTimer = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val timerText = ObservableField<String>()
    /**
     * Carries no data; setting its value to null is enough to notify observers.
     */
    val loginSuccess = MutableLiveData<Void>()
    val checkBoxEnabled = ObservableBoolean()
    var phoneStr = ""
    var verifyStr = ""
    /**
     * Countdown length in seconds; 60 becomes a 60000 ms timer.
     */
    private var increaseTime = 60
    val showWxLoginProgress = ObservableBoolean()

    /**
     * 登录
     */
    fun login(view: View) {
        // The agreement checkbox must be ticked before any network call is made.
        if (checkBoxEnabled.get()) {
            showProgress.set(true)
            val disposable = AVUser.signUpOrLoginByMobilePhoneInBackground(phoneStr, verifyStr, GUser::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A user with no extendId gets a new extension record; otherwise the stored id
                    // is looked up.
                    if (it.extendId.isNullOrEmpty()) {
                        val mobilePhoneNumber = it.mobilePhoneNumber
                        createUserExtend(mobilePhoneNumber)

                    } else {
                        queryUserExtend(it.extendId)
                    }
                }, {
                    showProgress.set(false)
                    // Errors other than AVException only hide the progress, with no message.
                    if (it is AVException) {
                        snackBarRes.onNext("登录失败")
                    }
                })
            addDisposable(disposable)
        } else {
            snackBarRes.onNext("请阅读并同意相关协议")
        }

    }

    /**机主扩展表*/
    private fun createUserExtend(phone: String) {
        val userExtend = UserExtend()
        userExtend.phoneNum = phone
        val installation = AVInstallation.getCurrentInstallation()
        val installationId = installation.installationId
        // The extension record keeps the current push installation id next to the phone number.
        userExtend.installationId = installationId
        val disposable = userExtend.saveInBackground().subscribe(
            {
                val objectId = it.objectId
                // The local copy is written at once, without waiting for the user save in
                // updateUser to finish.
                updateUser(objectId)
                saveUserExtend(it as UserExtend)
            },
            {
                showProgress.set(false)
                AVUser.logOut()
                snackBarRes.onNext(" createUserExtend 登录失败，请稍后重试")
                if (it is AVException)
                    LogUtil.e("保存UserExtend", "" + it.toString() + "," + it.code)
            }
        )
        addDisposable(disposable)
    }

    /**更新用户*/
    private fun updateUser(extendId: String) {
        val currentUser = AVUser.getCurrentUser(GUser::class.java)
        // Asks LeanCloud to refresh the saved fields onto the local user object after the save.
        currentUser.setFetchWhenSave(true)
        currentUser.extendId = extendId
        val disposable = currentUser.saveInBackground()
            .subscribe(
                {
                    // On this new-record path the chat connection and profile provider are not set
                    // up.
                    finishLogin()
                },
                {
                    showProgress.set(false)
                    AVUser.logOut()
                    snackBarRes.onNext("updateUser 登录失败，请稍后重试")
                    if (it is AVException)
                        LogUtil.e("updateUser", "" + it.toString() + "," + it.code)
                }
            )
        addDisposable(disposable)
    }

    /**已有扩展表时查询机主扩展表*/
    private fun queryUserExtend(id: String) {
        val query = AVQuery<UserExtend>("UserExtend")
        // Looks up by objectId, so the result is expected to hold exactly the record named by
        // extendId.
        query.whereEqualTo("objectId", id)
        val disposable = query.findInBackground()
            .subscribe(
                {
                    // Only the first result is used; the lines below read it again for the chat
                    // setup.
                    saveUserExtend(it[0])

                    // Chat connects under the extension record's objectId, and the provider is
                    // given phone, name and avatar before login is reported.
                    LCChatKitConnectUtil.chatConnect(it[0].objectId)
                    CustomUserProvider.getInstance().addUser(it[0].phoneNum, it[0].realName, it[0].headImg)
                    LCChatKit.getInstance().profileProvider = CustomUserProvider.getInstance()
                    finishLogin()
                },
                {
                    AVUser.logOut()
                    showProgress.set(false)
                    snackBarRes.onNext(" queryUserExtend 登录失败，请稍后重试")
                    if (it is AVException)
                        LogUtil.e("queryUserExtend", "" + it.toString() + "," + it.code)
                }
            )
        addDisposable(disposable)
    }

    /**保存到本地*/
    private fun saveUserExtend(userExtend: UserExtend) {
        // Stored as the object's string form; BindPhoneActivity reads it back with
        // UserExtend.parseAVObject.
        val jsonString = userExtend.toString()
        Preference.saveString(KVConstants.EXTENDS_KEY, jsonString)
        Preference.saveBoolean(KVConstants.FIRSTOPEN, true)
    }

    private fun finishLogin() {
        loginSuccess.value = null
        showProgress.set(false)
    }

    fun onAccountChange(phone: String) {
        phoneStr = phone
        checkPhoneAndVerify()
    }

    fun onVerifyChange(verifyCode: String) {
        verifyStr = verifyCode
        checkPhoneAndVerify()
    }

    /**获取验证码*/
    fun getVerifyCode() {
        // Blocks repeat requests while a sign-up is pending or a countdown is running.
        if (!verifyEnabled.get()) return
        if (phoneStr.isPhone()) {
            verifyEnabled.set(false)
            // The sign-up with a random password makes sure an account exists for the number
            // before the login SMS is requested.
            val createUser = GUser()
            createUser.mobilePhoneNumber = phoneStr
            createUser.username = phoneStr
            createUser.password = UUID.randomUUID().toString()

            val disposable = createUser.signUpInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        getLoginSms()
                    },
                    {
                        if (it is AVException) {
                            LogUtil.e("获取验证码", "${it.toString()},${it.code}")
                            // Error codes 214 and 215 still go on to request the SMS; any other
                            // code re-enables the button.
                            if (it.code == 214 || it.code == 215) getLoginSms() else verifyEnabled.set(true)
                        } else {
                            verifyEnabled.set(true)
                        }
                    }
                )
            addDisposable(disposable)
        } else {
            snackBarRes.onNext(R.string.account_phone_err)
        }
    }

     private fun getLoginSms() {
        // The countdown starts before the request returns; a failed request cancels it and
        // re-enables the button.
        startTimer()
        val disposable = AVUser.requestLoginSmsCodeInBackground(phoneStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    verifyTimer.set(true)
                    snackBarRes.onNext(R.string.account_verify_code_success)
                },
                {
                    cancelTimer()
                    if (it is AVException)
                        LogUtil.e("获取验证码", it.toString() + "," + it.code)
                }
            )
        addDisposable(disposable)
    }

    private fun startTimer() {
        countDownTimer?.cancel()
        // With increaseTime 60, it runs 60000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer((1000 * increaseTime).toLong(), 1000) {
            override fun onFinish() {
                // Reaching zero resets the same flags as a failed request, so the code can be
                // requested again.
                cancelTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms left is shown as "59s".
                timerText.set("${millisUntilFinished / 1000}s")
            }
        }
        countDownTimer?.start()
    }

    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        verifyTimer.set(false)
        verifyEnabled.set(true)
    }

    override fun onCleared() {
        // Stops the timer so it no longer ticks or writes fields after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun checkPhoneAndVerify() {
        // Checks lengths only: an 11-character phone and a 6-character code enable login, whatever
        // the characters are.
        loginEnabled.set(if (phoneStr.length == 11 && verifyStr.length == 6) true else false)
    }

    //跳转到用户及隐私协议
    fun toUserProtocol(view: View) {
        // Passes 0 here and 1 in toUserPrivateProtocol to choose which page UserProtocolActivity
        // shows.
        UserProtocolActivity.startAction(view.context, 0)
    }

    fun toUserPrivateProtocol(view: View) {
        UserProtocolActivity.startAction(view.context, 1)
    }
}
