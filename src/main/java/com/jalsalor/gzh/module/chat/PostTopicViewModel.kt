/*
 * Holds the topic form state and runs the publish pipeline: compress every selected image, upload
 * each compressed file with LeanCloud AVFile, then post the topic with the returned URLs.
 * Compression and uploads run asynchronously and side by side, so uploadSize counts finished
 * images, successful or failed, and checkUploadsDone acts only once that count reaches the number
 * of selected images. showProgress also serves as a busy flag that blocks a second submit until
 * the post ends. The screen must fill contentFiled and uriImageList before calling submit, and it
 * observes onBack to learn that the post succeeded.
 */
package com.jalsalor.gzh.module.chat

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVFile
import com.blankj.utilcode.util.Utils
import com.jkt.tcompress.OnCompressListener
import com.jkt.tcompress.TCompress
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.TopicModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File

class PostTopicViewModel : BaseViewModel() {

    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean()
    /**
     * Emits null on success; observers react to the emission itself, not to a value.
     */
    val onBack = MutableLiveData<Void>()
    val uriImageList = ArrayList<String>()
    /**
     * Upload URLs are added in the order uploads finish, which need not match the selection order.
     */
    var fileUrls = ArrayList<String>()
    val contentFiled = ObservableField<String>()
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    var uploadSize = 0
    /**
     * Set by any failed compression or upload; a single failure stops the post even when the other
     * images succeeded.
     */
    private var uploadFailed = false

    private fun onUploadFailed() {
        uploadFailed = true
        uploadSize++
        checkUploadsDone()
    }

    /**
     * With three images, the first two callbacks return early, and the third either posts the
     * topic or, if any attempt failed, clears the progress and shows an error.
     */
    private fun checkUploadsDone() {
        if (uploadSize != uriImageList.size) return
        if (uploadFailed) {
            showProgress.set(false)
            snackBarRes.onNext("服务异常")
        } else {
            submitModel()
        }
    }

    /**
     * A null path does nothing and does not count toward uploadSize, so only non-null paths are
     * passed here.
     */
    fun uploadFile(path: String?) {
        path?.let {
            showProgress.set(true)
            // Every upload uses the same file name; the local path supplies the content.
            val file = AVFile.withAbsoluteLocalPath("order1.png", it)
            file.saveInBackground().subscribe(object : Observer<AVFile> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(avFile: AVFile) {
                    LogUtil.e(
                        "PostDemandViewModel",
                        "succeed to upload file. objectId=" + avFile.objectId + ",url = " + avFile.url
                    )
                    uploadSize
                    fileUrls.add(avFile.url)
                    uploadSize++
                    // post the topic once every selected image has been uploaded
                    checkUploadsDone()

                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    onUploadFailed()
                }

                override fun onComplete() {
                }
            })
        }

    }



    fun onDescChange(desc: String) {
        contentFiled.set(desc)
    }

    fun submit(){

        // The post is rejected only when both text and images are missing; either one alone is
        // enough.
        if (TextUtils.isEmpty(contentFiled.get()) && uriImageList.size == 0){
            snackBarRes.onNext("请填写内容")
            return
        }

        // Ignores taps while a submit is still running, so the counters cannot be reset in the
        // middle of an upload.
        if (showProgress.get()) return
        showProgress.set(true)
        uploadSize = 0
        fileUrls.clear()
        uploadFailed = false
        compressFile()
    }

    /**
     * Posts the topic with the current fileUrls; it is reached directly when there are no images,
     * or after every upload has finished cleanly.
     */
    fun submitModel(){

        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            showProgress.set(false)
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        val model = TopicModel()

        val map = HashMap<String,Any>()
        // Requires a cached UserExtend with an objectId, read from preferences when the view model
        // is created.
        map["user_token"] = userExtend?.objectId!!
        map["image_urls"] = fileUrls
        // City is sent only when one is stored in preferences.
        if (Preference.getString(KVConstants.CITY).isNotEmpty()){
            map["city"] = Preference.getString(KVConstants.CITY)
            LogUtil.e("success", Preference.getString(KVConstants.CITY))
        }
        contentFiled.get()?.let {
            map["content"] = it
        }


        val disposable = model.topicPost(map)
            .subscribe(Consumer<BaseOutPut<Any>> {
                showProgress.set(false)
                onBack.value = null

            }, Consumer {
                showProgress.set(false)
                if (it is NetError) {
                    snackBarRes.onNext(it.message!!)
                }else{
                    snackBarRes.onNext("服务异常")
                }
            }, Action{
                showProgress.set(false)
                LogUtil.e("onion","complete")
            })
        addDisposable(disposable)

    }

    private fun compressFile(){
        // With no images there is nothing to upload, so the topic is posted straight away with an
        // empty URL list.
        if (uriImageList.size == 0) {
            submitModel()
            return
        }
        // Each image is shrunk to at most 700x900 and re-encoded as JPEG at quality 80 before
        // upload.
        val tCompress = TCompress.Builder()
            .setMaxWidth(700)
            .setMaxHeight(900)
            .setQuality(80)
            .setFormat(Bitmap.CompressFormat.JPEG)
            .setConfig(Bitmap.Config.RGB_565)
            .build()
        for (s in uriImageList) {
            tCompress.compressToFileAsync(
                File(s), object : OnCompressListener<File> {
                    override fun onCompressStart() {}

                    override fun onCompressFinish(success: Boolean, file: File?) {
                        // A failed compression counts as a failed upload, so the total still
                        // reaches uriImageList.size and the pipeline ends.
                        if (success && file != null) {
                            uploadFile(file.absolutePath)
                        } else {
                            onUploadFailed()
                        }
                    }
                })
        }
    }

}
