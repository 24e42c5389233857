/*
 * Drives the real-name ID form. The name and card callbacks store each value and enable submit
 * only when both are non-empty. submit saves both values on the current user in the background;
 * only on success does saveUserExtend save the name on the cached UserExtend. After that it
 * rewrites the cache, sets the current user and calls init to show the stored ID. showProgress
 * blocks repeat submits until one save ends, and every subscription goes to addDisposable.
 */
package com.jalsalor.gzh.module.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.leancloud.AVException
import cn.leancloud.AVUser
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.UserExtend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IDCardViewModel : BaseViewModel() {

    val submitEnabled = ObservableBoolean()
    val hasID = ObservableBoolean()

    val showProgress = ObservableBoolean()

    val realNameFiled = ObservableField<String>()

    val cardIdFiled = ObservableField<String>()

    var realName = ""
    var cardId = ""

    val user: GUser? = GUser.getCurrentUser(GUser::class.java)
    /**
     * Parsed when the view model is built, from the string stored under EXTENDS_KEY; the cast
     * throws if parsing gives anything else.
     */
    val userExtend: UserExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    /**
     * Runs at screen start and again after a successful save; it can set hasID to true but never
     * back to false.
     */
    fun init() {
        //非微信登录且已有身份证信息时直接展示
        if (Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty()
                || Preference.getString(KVConstants.LOGINTYPE) != KVConstants.LOGINTYPE_WX) {
            // Both stored values must be non-empty; with only a name, the form stays editable.
            if (!user?.realName.isNullOrEmpty() && !user?.cardId.isNullOrEmpty()) {
                realNameFiled.set(user?.realName)
                cardIdFiled.set(user?.cardId)
                hasID.set(true)
            }
        }
    }

    fun onNameChange(name: String) {
        realName = name
        checkInput()
    }

    fun onCardIdChange(card: String) {
        cardId = card
        checkInput()
    }

    private fun checkInput() {
        // Example: name "Li" with an empty card gives false; once the card has one character it
        // gives true.
        submitEnabled.set(realName.isNotEmpty() && cardId.isNotEmpty())
    }

    fun submit() {
        // Ignores taps while a save is in flight; every success and error path below clears the
        // flag.
        if (showProgress.get()) {
            return
        }

        showProgress.set(true)

        user?.cardId = cardId
        user?.realName = realName
        user?.setFetchWhenSave(true)
        user?.let {
            val addObserver = it.saveInBackground()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The two saves run in sequence, so the extend record is written only
                        // after the user record succeeds.
                        saveUserExtend(realName)
                    }, { e ->
                        showProgress.set(false)
                        // Only AVException errors are logged, with their code; other errors just
                        // end the progress state.
                        if (e is AVException) {
                            LogUtil.e("获取验证码", e.toString() + "," + e.code.toString())
                        }
                    })
            addDisposable(addObserver)

        }
    }

    private fun saveUserExtend(realName: String) {
        userExtend.realName = realName
        userExtend.setFetchWhenSave(true)
        val addObserver = userExtend.saveInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgress.set(false)

                    snackBarRes.onNext("提交成功")

                    // The cache is rewritten only after the server accepts the save, so a failed
                    // save leaves the old string in place.
                    Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())

                    // Makes this updated user object the current user before init re-reads its
                    // fields.
                    AVUser.changeCurrentUser(user, true)
                    //刷新界面
                    init()
                }, { e ->
                    showProgress.set(false)
                    snackBarRes.onNext("保存失败，请稍后再试")
                })
        addDisposable(addObserver)
    }
}
