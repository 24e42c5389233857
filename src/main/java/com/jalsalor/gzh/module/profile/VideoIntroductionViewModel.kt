/*
 * Holds the state of the video introduction screen and uploads the recorded video to LeanCloud.
 * The activity fills videoPath, and submit passes it to uploadFile, which saves the file as an
 * AVFile. On success, the file URL goes into userExtend.video_desc and submitModel saves
 * userExtend. userExtend is parsed once, from the string cached in Preference when the view model
 * is created. Every save turns showProgress off and reports its outcome through snackBarRes.
 * saveUserExtend saves realName, refreshes the cached copy and the current user, then calls init
 * again.
 */
package com.jalsalor.gzh.module.profile

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVFile
import cn.leancloud.AVUser
import com.blankj.utilcode.util.Utils
import com.lansosdk.NoFree.LSOCompressVideo
import com.lansosdk.box.OnCompressCompletedListener
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.UserExtend
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class VideoIntroductionViewModel : BaseViewModel() {
    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean()
    /**
     * The signed-in user, or null when there is none.
     */
    val user: GUser? = GUser.getCurrentUser(GUser::class.java)
    /**
     * The cast requires parseAVObject to return a UserExtend built from the cached string.
     */
    val userExtend: UserExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    /**
     * Set by the activity after a recording succeeds, and read only by submit.
     */
    var videoPath = ObservableField<String>()
    val showEmpty = ObservableBoolean()
    val onBack = MutableLiveData<Void>()

    fun init() {
        showEmpty.set(true)
        if (user?.realName?.isNotEmpty() == true && user?.cardId?.isEmpty() == true) {

        }
    }

    fun submit() {
        val videoPath = videoPath.get()
        // A null or empty path returns without uploading, so submit does nothing before a
        // recording exists.
        if (videoPath.isNullOrEmpty()) return
        uploadFile(this.videoPath.get())
    }

    @SuppressLint("CheckResult")
    fun uploadFile(filePath: String?) {
        if (filePath != null) {
            showProgress.set(true)
            // Uploads the local file under a fixed name. onNext then chains into saving the user
            // extension record.
            AVFile.withAbsoluteLocalPath("user.map4", filePath).saveInBackground().subscribe(object : Observer<AVFile> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(file: AVFile) {
                    showProgress.set(false)
                    LogUtil.e("PostDemandViewModel", "succeed to upload file. objectId=" + file.objectId + ",url = " + file.url)
                    // The URL is set before submitModel, so that save stores it.
                    userExtend.video_desc = file.url
                    submitModel()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    showProgress.set(false)
                    // On failure the chain stops here and userExtend is left unchanged.
                    snackBarRes.onNext("上传失败，请稍后再试")
                }

                override fun onComplete() {
                    showProgress.set(false)
                }
            })
        }
    }

    // 压缩视频
    @Throws(IOException::class)
    private fun compressFile(filePath: String) {
        val compressVideo = LSOCompressVideo(Utils.getContext(), filePath)
        compressVideo.start()
        compressVideo.setOnCompressCompletedListener(object : OnCompressCompletedListener {
            override fun onCompleted(outputPath: String?) {
                snackBarRes.onNext("提交成功")
            }
        })
    }

    fun submitModel() {
        // The save runs on the io scheduler and its callbacks run on the main thread, where the
        // observables and snackbar are updated.
        val disposable = userExtend.saveInBackground().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            showProgress.set(false)
                            snackBarRes.onNext("视频上传成功")
                        },
                        Consumer {
                            showProgress.set(false)
                            snackBarRes.onNext("保存失败，请稍后再试")
                        })
        // Adds the subscription to the disposables BaseViewModel keeps.
        addDisposable(disposable)
    }

    private fun saveUserExtend(realName: String) {
        userExtend.realName = realName
        // Asks LeanCloud to send back the saved fields, so the local object matches the server
        // after the save.
        userExtend.setFetchWhenSave(true)
        val disposable = userExtend.saveInBackground().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            showProgress.set(false)
                            snackBarRes.onNext("提交成功")
                            // Refreshes the cached string, so a new view model parses the updated
                            // realName.
                            Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())
                            AVUser.changeCurrentUser(user, true)
                            // Running init again sets showEmpty back to true.
                            init()
                        },
                        Consumer {
                            showProgress.set(false)
                            snackBarRes.onNext("保存失败，请稍后再试")
                        })
        addDisposable(disposable)
    }
}
