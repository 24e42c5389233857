/*
 * Binds a phone number to a WeChat login: it requests an SMS code, signs in by phone and code,
 * then creates or refreshes the user's UserExtend record from the WeChat profile. Control runs
 * login → createUserExtend → updateUser → finishLogin for an account without an extendId, or login
 * → queryUserExtend → updateUserExtend → finishLogin for one that has it. Code requests run
 * getVerifyCode → (on code 214) getLoginSms, with startTimer and cancelTimer driving the resend
 * button. The bound flags and fields are state shared between these methods and the view.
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
import com.jalsalor.gzh.wxapi.WxUserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.security.SecureRandom

class BindPhoneViewModel : BaseViewModel() {

    /**
     * Holds the running resend countdown; null when none is running, so cancelTimer and onCleared
     * can tell whether there is one to stop.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * WeChat profile copied into UserExtend; it must be set through init before login, because
     * both extend-writing paths throw NullPointerException when it or its sex is null.
     */
    var userInfo: WxUserInfo? = null

    /**
     * Enabled by checkPhoneAndVerify only once both inputs have the expected lengths.
     */
    val loginEnabled = ObservableBoolean()
    /**
     * Starts true so the first code request is allowed; every request path clears it until the
     * timer ends or the request fails.
     */
    val verifyEnabled = ObservableBoolean(true)
    val verifyTimer = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val timerText = ObservableField<String>()
    /**
     * Carries no data; setting null just signals the view that login finished.
     */
    val loginSuccess = MutableLiveData<Void>()

    var phoneStr = ""
    var verifyStr = ""

    /**
     * Countdown length in seconds; startTimer turns it into milliseconds.
     */
    private var increaseTime = 60

    fun init(wxInfo: WxUserInfo) {
        this.userInfo = wxInfo
    }

    /**
     * 输入手机和收到的验证码之后，进行登入
     */
    fun login(view: View) {
        showProgress.set(true)
        // Signs up or logs in with the phone and code in one call, typed as GUser so extendId can
        // be read.
        val disposable = AVUser.signUpOrLoginByMobilePhoneInBackground(
            phoneStr, verifyStr,
            GUser::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user: GUser ->
                val extendId = user.extendId
                // A blank or missing extendId means no UserExtend exists yet for this account, so
                // one is created; otherwise the existing one is loaded and refreshed.
                if (extendId == null || extendId.isEmpty()) {
                    val phoneNum = user.mobilePhoneNumber
                    createUserExtend(phoneNum)
                } else {
                    queryUserExtend(extendId)
                }
            }, { e ->
                showProgress.set(false)
                // Only AVException failures show the snackbar; other errors just hide the
                // progress.
                if (e is AVException) {
                    snackBarRes.onNext("绑定失败")
                }
            })
        addDisposable(disposable)
    }

    /**
     * 首次登入
     * 新建用户标签UserExtend，并把其id关联到用户的extendId上，然后在本地保存标签信息。
     */
    private fun createUserExtend(phone: String) {
        // The new record takes the phone from the signed-in user and this device's installation
        // id.
        val extend = UserExtend()
        extend.phoneNum = phone
        val installation = AVInstallation.getCurrentInstallation()
        extend.installationId = installation.installationId

        extend.headimgurl = userInfo?.headimgurl
        extend.nickname = userInfo?.nickname
        extend.openid = userInfo?.openid
        extend.sex = userInfo?.sex ?: throw NullPointerException()
        val disposable = extend.saveInBackground()
            .subscribe(
                { avObj ->
                    val extendId = avObj.objectId
                    // updateUser and saveUserExtend both start from the saved object, whose
                    // objectId exists only after the save succeeds.
                    updateUser(extendId)
                    saveUserExtend(avObj as UserExtend)
                },
                { e ->
                    showProgress.set(false)
                    // Logging out on failure keeps a signed-in user from being left without a
                    // linked UserExtend.
                    AVUser.logOut()
                    snackBarRes.onNext("绑定失败，请稍后重试")
                    if (e is AVException) {
                        LogUtil.e("保存UserExtend", e.toString() + "," + e.code)
                    }
                }
            )
        addDisposable(disposable)
    }

    /**
     * 用户关联标签id
     */
    private fun updateUser(extendId: String) {
        val user = AVUser.getCurrentUser(GUser::class.java)
        // Fetch-when-save asks the server to return the saved fields, so the local user reflects
        // the new extendId.
        user.setFetchWhenSave(true)
        user.extendId = extendId
        val disposable = user.saveInBackground()
            .subscribe(
                {
                    finishLogin()
                },
                { e ->
                    showProgress.set(false)
                    AVUser.logOut()
                    snackBarRes.onNext("绑定失败，请稍后重试")
                    if (e is AVException) {
                        LogUtil.e("updateUser", e.toString() + "," + e.code)
                    }
                }
            )
        addDisposable(disposable)
    }

    /**
     * 查询是否有标签，没有不会继续，有就查询后同步更新
     */
    private fun queryUserExtend(id: String) {
        // Looks the record up by objectId; the success branch reads only the first result.
        val query: AVQuery<UserExtend> = AVQuery("UserExtend")
        query.whereEqualTo("objectId", id)
        val disposable = query.findInBackground()
            .subscribe(
                { userExtends ->
                    updateUserExtend(userExtends[0])
                },
                { e ->
                    AVUser.logOut()
                    showProgress.set(false)
                    snackBarRes.onNext("登录失败，请稍后重试")
                    if (e is AVException) {
                        LogUtil.e("queryUserExtend", e.toString() + "," + e.code)
                    }
                }
            )
        addDisposable(disposable)
    }


    /**
     * 刷新标签
     */
    private fun updateUserExtend(userExtend: UserExtend) {

        // Overwrites the stored profile fields with the current WeChat profile before saving.
        userExtend.headimgurl = userInfo?.headimgurl
        userExtend.nickname = userInfo?.nickname
        userExtend.openid = userInfo?.openid
        userExtend.sex = userInfo?.sex ?: throw NullPointerException()

        val disposable = userExtend.saveInBackground()
            .subscribe(
                { ext ->
                    val extend = ext as UserExtend
                    saveUserExtend(extend)
                    // Chat is connected with the UserExtend objectId, and the profile provider is
                    // registered so chat can show this user's phone, nickname and avatar.
                    LCChatKitConnectUtil.chatConnect(extend.objectId)
                    CustomUserProvider.getInstance().addUser(
                        extend.phoneNum,
                        extend.nickname,
                        extend.headimgurl
                    )
                    LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance())
                    finishLogin()
                },
                { e ->
                    showProgress.set(false)
                    AVUser.logOut()
                    snackBarRes.onNext("绑定失败，请稍后重试")
                    if (e is AVException) {
                        LogUtil.e("保存UserExtend", e.toString() + "," + e.code)
                    }
                }
            )
        addDisposable(disposable)
    }

    private fun saveUserExtend(userExtend: UserExtend) {

        // Stores the extend's string form locally and sets the first-open flag.
        Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())
        Preference.saveBoolean(KVConstants.FIRSTOPEN, true)
    }

    private fun finishLogin() {
        Preference.saveString(KVConstants.LOGINTYPE, KVConstants.LOGINTYPE_WX)
        // LiveData setValue; the view reacts to the emission, not the null value.
        loginSuccess.value = null
        showProgress.set(false)
    }

    /**
     * Each edit recomputes loginEnabled from both inputs.
     */
    fun onAccountChange(phone: String) {
        phoneStr = phone
        checkPhoneAndVerify()
    }

    fun onVerifyChange(verifyCode: String) {
        verifyStr = verifyCode
        checkPhoneAndVerify()
    }

    fun getVerifyCode() {
        // Validates the number first; an invalid one only shows an error and sends nothing.
        if (isPhone(phoneStr)) {
            verifyEnabled.set(false)
            val user = GUser()
            user.mobilePhoneNumber = phoneStr
            user.username = phoneStr
            // Sign-up needs a password, so a random one is generated; the phone also serves as
            // username.
            user.password = randomPassword()
            val disposable = user.signUpInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    verifyTimer.set(true)
                    snackBarRes.onNext(R.string.account_verify_code_success)
                    // The timer starts only after sign-up succeeds, so a failed attempt leaves the
                    // button usable.
                    startTimer()
                }, { e ->
                    // let the user retry; getLoginSms disables the button again when it runs
                    verifyEnabled.set(true)
                    if (e is AVException) {
                        LogUtil.e("获取验证码", e.toString() + "," + e.code)
                        // On code 214 the code falls back to requesting a login SMS code instead
                        // of a sign-up code.
                        if (e.code == 214) {
                            getLoginSms()
                        }
                    }
                })
            addDisposable(disposable)
        } else {
            snackBarRes.onNext(R.string.account_phone_err)
        }
    }

    private fun randomPassword(): String {
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        // Each of the 24 bytes becomes two hex digits, giving a 48-character string.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private fun getLoginSms() {
        verifyEnabled.set(false)
        // The countdown starts before the request returns; a failure stops it through cancelTimer.
        startTimer()
        val disposable = AVUser.requestLoginSmsCodeInBackground(phoneStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                verifyTimer.set(true)
                snackBarRes.onNext(R.string.account_verify_code_success)
            }, { e ->
                cancelTimer()
                if (e is AVException) {
                    LogUtil.e("获取验证码", e.toString() + "," + e.code)
                }
            })
        addDisposable(disposable)
    }

    private fun startTimer() {
        verifyEnabled.set(false)
        // With 60 seconds this counts down 60000 ms in 1000 ms ticks; ending runs cancelTimer to
        // restore the button.
        countDownTimer = object : CountDownTimer(increaseTime * 1000.toLong(), 1000) {
            override fun onFinish() {
                cancelTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds by integer division, e.g. 45300 ms left shows "45s".
                timerText.set("${millisUntilFinished / 1000}s")
            }
        }
        countDownTimer?.start()
    }

    private fun cancelTimer() {
        // Guards against cancelling twice; the flags below are reset either way.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        verifyTimer.set(false)
        verifyEnabled.set(true)
    }

    /**
     * Stops the countdown so it can't keep updating fields after the view model is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    private fun checkPhoneAndVerify() {
        // Checks lengths only, for example an 11-character phone with a 6-character code; content
        // is validated by isPhone and the server.
        this.loginEnabled.set(phoneStr.length == 11 && verifyStr.length == 6)
    }

}
