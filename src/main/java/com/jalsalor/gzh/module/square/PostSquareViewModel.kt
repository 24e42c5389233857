/*
 * Holds the publish form's state and saves a new Square record. The layout pushes text through
 * onDescChange, which keeps submitEnabled in step with whether the description is empty. submit
 * uses showProgress to block repeat taps, then calls submitModel. submitModel builds the record
 * from the user profile cached in Preference and saves it on the io scheduler, handling the
 * outcome on the main thread. On success it clears progress and fires onBack; on failure it clears
 * progress, logs the error and posts a snackbar message.
 */
package com.jalsalor.gzh.module.square

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.Square
import com.jalsalor.gzh.model.UserExtend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PostSquareViewModel : BaseViewModel() {

    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean()
    /**
     * Only the emission matters: observers are told to close the screen, and the value is always
     * null.
     */
    val onBack = MutableLiveData<Void>()
    private var title = "广场新消息"
    var publishDesc: ObservableField<String> = ObservableField()

    fun onDescChange(desc: String) {
        publishDesc.set(desc)
        checkEnable()
    }

    private fun checkEnable() {
        // Only null or "" disables submit, so a description of " " still enables it.
        if (publishDesc.get().isNullOrEmpty()) {
            submitEnabled.set(false)
        } else {
            submitEnabled.set(true)
        }
    }

    fun submit() {
        // showProgress also acts as the in-flight flag. A second submit during a save returns at
        // once. Both callbacks clear it, so the user can retry after a failure.
        if (showProgress.get()) return
        showProgress.set(true)
        submitModel()
    }

    fun submitModel() {
        // Requires a UserExtend profile stored under EXTENDS_KEY. The as cast throws
        // ClassCastException if the parsed object is another AVObject type.
        val user = Preference.getString(KVConstants.EXTENDS_KEY)
        val userExtend = AVObject.parseAVObject(user) as UserExtend
        val model = Square()
        model.phoneNum = userExtend.phoneNum
        model.realName = userExtend.realName
        model.publishDetail = publishDesc.get()
        model.extendId = userExtend.objectId
        // Besides copying the id and contact fields, the record keeps a reference to the profile
        // object itself.
        model.applyer = userExtend

        // The save runs on io. Results come back on the main thread because they set observable
        // fields and LiveData.value, and setting value must happen on the main thread.
        val subscribe = model.saveInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgress.set(false)
                    // Even a null value counts as a new value, so observers are notified.
                    onBack.value = null
                }, {
                    showProgress.set(false)
                    LogUtil.e("publisher", it.toString())
                    snackBarRes.onNext("需求发布失败")
                })
        // Registering the subscription with the base view model ties its disposal to this view
        // model.
        addDisposable(subscribe)
    }


    fun submitModel1() {
        val user = Preference.getString(KVConstants.EXTENDS_KEY)
        val userExtend = AVObject.parseAVObject(user) as UserExtend
        val model = AVObject("Square")
        model.put("extendId", userExtend.objectId)
        model.put("publishDetail", publishDesc.get())
        model.put("phoneNum", userExtend.phoneNum)
        model.put("realName", userExtend.realName)
        model.put("verifyStatus", 0)

        val subscribe = model.saveInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showProgress.set(false)
                    onBack.value = null
                }, {
                    showProgress.set(false)
                    LogUtil.e("publisher", it.toString())
                    snackBarRes.onNext("需求发布失败")
                })
        addDisposable(subscribe)
    }


}
