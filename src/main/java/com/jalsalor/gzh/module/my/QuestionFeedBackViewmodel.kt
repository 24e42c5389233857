/*
 * Holds a single FeedBack object and saves it to the backend when submit is called. At
 * construction it is filled in with the current user's UserExtend, read from stored preferences,
 * and a verifyStatus of 0. showProgress stops a second save from starting while one is already
 * running. On success it posts RefreshPublicWelfareEvent on EventBus and triggers onBack for the
 * activity. On failure it logs the error and emits a "save failed, try later" snackbar message.
 */
package com.jalsalor.gzh.module.my

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshPublicWelfareEvent
import com.jalsalor.gzh.model.FeedBack
import com.jalsalor.gzh.model.UserExtend
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuestionFeedBackViewmodel : BaseViewModel() {

    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val feedBack = FeedBack()
    val onBack = MutableLiveData<Void?>()

    init {
        // If the parsed preference is null or is not a UserExtend, this cast throws, so creating
        // the view model fails.
        val extend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        feedBack.verifyStatus = 0
        feedBack.publisher = extend
    }

fun submit(desc: String) {
        // The description is set before the busy check, so a tap during a running save still
        // overwrites desc on the object being saved.
        feedBack.desc = desc
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)
        // The save runs on the io scheduler and its callbacks run on the main thread, which
        // LiveData's value setter requires.
        val d = feedBack.saveInBackground()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventBus.getDefault().post(RefreshPublicWelfareEvent())
                showProgress.set(false)
                onBack.value = null
            }, {
                showProgress.set(false)
                LogUtil.e("publisher", it.toString())
                snackBarRes.onNext("保存失败，请稍后再试")
            })
        addDisposable(d)
    }
}
