/*
 * Publishes a public welfare record from a form. The constructor fills the record from stored user
 * data, and the on…Change methods copy each edited field into it. submit validates the fields,
 * then compressFile shrinks each selected image and hands it to uploadFile. Once the count of
 * finished uploads reaches the number of selected images, submitModel saves the record.
 * showProgress is set for the whole run and blocks a second submit.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVFile
import cn.leancloud.AVObject

import com.jkt.tcompress.OnCompressListener
import com.jkt.tcompress.TCompress
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshPublicWelfareEvent
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.PublicWelfare
import com.jalsalor.gzh.model.UserExtend

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class PostPublicWelfareViewModel : BaseViewModel() {
    /**
     * Counts the images uploaded in the current submission. compressFile resets it to 0, and
     * uploadFile compares it with uriImageList.size.
     */
    var uploadSize = 0
    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean(false)
    val onBack = MutableLiveData<Void>()
    val demand = PublicWelfare()
    /**
     * Paths of the selected images. Its size decides whether submit uploads anything and when the
     * save runs.
     */
    val uriImageList = ArrayList<String>()
    private var title: String = ""
    val timeFiled = ObservableField<String>()
    val locationFiled = ObservableField<String>()
    val publisherName = ObservableField<String>()

    init {
        // The stored value must parse to a UserExtend, or the cast throws while the view model is
        // being built.
        val userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        demand.setPublisherId(userExtend.objectId)

        demand.setStatus(0)
        demand.setPublisher(userExtend)
        demand.setCity(Preference.getString(KVConstants.CITY))
        // For the WX login type the nickname is shown. Otherwise the current user's realName is
        // used, falling back to the phone number. If there is no current user, publisherName stays
        // unset.
        if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() && Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX) {
            publisherName.set(userExtend.nickname)
        } else {
            GUser.getCurrentUser(GUser::class.java)?.let {
                var name = it.realName
                if (name.isNullOrEmpty()) {
                    name = it.mobilePhoneNumber
                }
                publisherName.set(name)
            }
        }
    }

    fun uploadFile(path: String?) {
        if (path != null) {
            showProgress.set(true)
            AVFile.withAbsoluteLocalPath("order1.png", path).saveInBackground().subscribe(object : Observer<AVFile> {
                override fun onNext(file: AVFile) {
                    LogUtil.e("PostDemandViewModel", "succeed to upload file. objectId=" + file.objectId + ",url = " + file.url)
                    snackBarRes.onNext("图片上传成功")
                    // The first upload of each round replaces fileUrls, so URLs from an earlier
                    // attempt are dropped.
                    if (uploadSize == 0) {
                        demand.setFileUrls(ArrayList())
                    }
                    demand.fileUrls.add(file.url)
                    // With three images, the third onNext raises uploadSize to 3, which equals the
                    // list size, so submitModel runs once.
                    uploadSize++
                    // submit once every selected image has been uploaded
                    if (uploadSize == uriImageList.size) {
                        submitModel()
                    }
                }

                // A failed image never increments uploadSize, so this round never reaches
                // submitModel. Clearing showProgress lets submit run again.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    showProgress.set(false)
                    snackBarRes.onNext("图片上传失败")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(disposable: Disposable) {
                }
            })
        }
    }

    fun onTitleChange(title: String) {
        demand.setTitle(title)
        this.title = title
    }

    fun onTimeChange(time: String) {
        demand.setTime(time)
        timeFiled.set(time)
    }

    fun onLocationChange(location: String) {
        demand.setLocation(location)
        locationFiled.set(location)
    }

    fun onPublisherNameChange(name: String) {
        demand.setPublisherName(name)
        publisherName.set(name)
    }

    fun onDescChange(desc: String) {
        demand.setDesc(desc)
    }

    fun submit() {
        if (TextUtils.isEmpty(demand.title)) {
            snackBarRes.onNext("请填写标题")
            return
        }
        if (TextUtils.isEmpty(demand.time)) {
            snackBarRes.onNext("请填写时间")
            return
        }
        if (TextUtils.isEmpty(demand.location)) {
            snackBarRes.onNext("请填写活动地点")
            return
        }
        // publisherName may have been filled in init without onPublisherNameChange being called,
        // so it is copied into the record here before the check.
        demand.setPublisherName(publisherName.get())
        if (TextUtils.isEmpty(demand.publisherName)) {
            snackBarRes.onNext("请填写您的名字")
            return
        }
        if (TextUtils.isEmpty(demand.desc)) {
            snackBarRes.onNext("请填写活动详情")
            return
        }
        // This guard comes after validation, so a tap during an upload or save only shows the
        // validation messages and cannot start a second round.
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)
        compressFile()
    }

    fun submitModel() {
        // Every save sends verifyStatus as 0.
        demand.put("verifyStatus", 0)
        // The save runs on the io scheduler and its result is handled on the main thread. On
        // success it posts the refresh event, clears progress and emits onBack with a null value.
        val disposable = demand.saveInBackground().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            EventBus.getDefault().post(RefreshPublicWelfareEvent())
            showProgress.set(false)
            onBack.value = null
        }) { throwable ->
            showProgress.set(false)
            LogUtil.e("publisher", throwable.toString())
            snackBarRes.onNext("发布失败")
        }
        addDisposable(disposable)
    }

    private fun compressFile() {
        // With no images selected, the record is saved at once.
        if (uriImageList.size == 0) {
            submitModel()
        } else {
            // Images are limited to 700×900, re-encoded as JPEG at quality 80 and decoded with
            // RGB_565.
            val tCompress = TCompress.Builder()
                    .setMaxWidth(700)
                    .setMaxHeight(900)
                    .setQuality(80)
                    .setFormat(Bitmap.CompressFormat.JPEG)
                    .setConfig(Bitmap.Config.RGB_565).build()

            uploadSize = 0
            uriImageList.forEach {
                tCompress.compressToFileAsync(File(it), object : OnCompressListener<File> {
                    override fun onCompressStart() {

                    }

                    // On success with a null file, uploadFile gets a null path and does nothing.
                    // On failure, progress is cleared while other compressions keep running.
                    override fun onCompressFinish(success: Boolean, data: File?) {
                        if (success) {
                            uploadFile(data?.absolutePath)
                        } else {
                            showProgress.set(false)
                            snackBarRes.onNext("图片压缩失败")
                        }
                    }
                })
            }
        }
    }
}
