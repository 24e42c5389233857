/*
 * Drives the settings screen's version row and its navigation clicks. checkVersionUpdate requests
 * the latest version for platform 0 and compares its versionCode against 531. A higher code stores
 * the Version, switches the label to an "update" prompt and raises newVersionFlag. Otherwise the
 * label reads "already latest". showProgress blocks overlapping requests and is cleared on
 * success, error and completion.
 */
package com.jalsalor.gzh.module.my

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import android.view.View
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.Version
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.net.NetError
import java.util.HashMap

class SettingViewmodel : BaseViewModel() {

    val versionStr: ObservableField<String> = ObservableField()
    var newVersionFlag = ObservableBoolean()
    val versionData = MutableLiveData<Version>()
    val showProgress = ObservableBoolean()

    init {
        versionStr.set("当前版本:3.0.531")
    }

    /**
     * Takes a View so it can be used as a click handler; the view's context is used to start the
     * screen.
     */
    fun toAboutActivity(view: View) {
        AboutActivity.startAction(view.context)
    }


    fun toQuestionFeedBackActivity(view: View) {
        QuestionFeedBackActivity.startAction(view.context)
    }

    fun checkVersionUpdate() {
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)
        val model = UserModel()
        val map = HashMap<String, Any>()
        map["platform"] = 0
        val d = model.version(map)
            .subscribe({
                showProgress.set(false)
                it.data.apply {
                    // For example, a server versionCode of 540 offers an update, while 531 or 500
                    // does not. In the "no update" case versionData keeps whatever value it had
                    // before.
                    if (versionCode!! > 531) {
                        versionData.value = this
                        versionStr.set("点击更新到最新版")
                        newVersionFlag.set(true)
                    } else {
                        versionStr.set("已更新至最新")
                        newVersionFlag.set(false)
                    }
                }
            }, {
                showProgress.set(false)
                // A NetError shows its own message, and any other failure shows a generic "service
                // error" text.
                if (it is NetError) {
                    snackBarRes?.onNext(it.message!!)
                } else {
                    snackBarRes?.onNext("服务异常")
                }
            }, {
                // Completion also clears the guard, so a stream that completes without emitting
                // anything still allows another check.
                showProgress.set(false)
            })
        addDisposable(d)
    }
}
