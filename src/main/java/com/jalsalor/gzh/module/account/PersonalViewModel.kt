/*
 * Backs a profile-editing screen: it fills bindable fields from a cached or WX-supplied
 * UserExtend, lets the view edit them, and on save uploads local images with AVFile before saving
 * the record. Saving runs in fixed stages: an optional head image, then the license images, then
 * the example images, then the record itself. Each stage starts the next one either directly or by
 * posting a message to the handler. Two counters, shared across upload callbacks, track how many
 * uploads of a batch have succeeded, and a batch only moves on when its counter equals the size of
 * its path list.
 */
package com.jalsalor.gzh.module.account

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVFile

import com.jkt.tcompress.OnCompressListener
import com.jkt.tcompress.TCompress
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshUserEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

class PersonalViewModel : BaseViewModel() {
    var userName = ObservableField<String>()
    var headImage = ObservableField<String>()
    var phoneNum = ObservableField<String>()
    var skills = ObservableField<String>()
    var skillsSelect = ObservableField<String>()
    /**
     * Holds the personal description; save refuses to run while it is empty, and submitModel
     * copies it into personal_desc.
     */
    var priduction = ObservableField<String>()

    /**
     * True stands for sex code 1; both init paths set false for any other code or a null record,
     * and submitModel writes 2 when false.
     */
    var man = ObservableBoolean()

    var uri: Uri? = null
    var cropImage = ObservableField<String>()//头像的地址
    val showProgress = ObservableBoolean()
    /**
     * Given a value only after the record has been saved, so observers learn the whole save chain
     * finished.
     */
    val onBack = MutableLiveData<Void>()

    /**
     * Selects which record fields are read and written: headimgurl and nickname when true, headImg
     * and realName when false; init clears it and initWithWX sets it.
     */
    val loginByWx = ObservableBoolean()

    /**
     * Local file paths, each opened as File(path), compressed and uploaded; the license and
     * example batches wait for one successful upload per entry in these lists.
     */
    val uriLicenseList = ArrayList<String>()
    val uriExampleList = ArrayList<String>()

    var userExtend: UserExtend? = null

    /**
     * Number of example uploads that have succeeded in the current save; save resets it, and
     * uploadFile compares it with uriExampleList.size to decide when to submit.
     */
    var uploadImageDescSize = 0

    /**
     * Number of license uploads that have succeeded in the current save, compared with
     * uriLicenseList.size in uploadLicenseFile.
     */
    var uploadLicenseSize = 0

    /**
     * Handler() binds to the looper of the thread that builds this view model, so stage changes
     * posted from upload callbacks run there; 200 follows the head upload and 100 follows the last
     * license upload.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                100 -> {
                    //执照图上传完毕，开始压缩上传实例图
                    compressFile()
                }
                200 -> {
                    //头像上传完毕，开始压缩上传执照图
                    compressLicenseFile()
                }
            }
        }
    }

    /**
     * Loads a WX record without touching the preference cache; an empty or missing skill list
     * leaves skills blank and shows the selection prompt instead.
     */
    fun initWithWX(user: UserExtend) {
        userExtend = user
        loginByWx.set(true)
        headImage.set(userExtend?.headimgurl)
        userName.set(userExtend?.nickname)
        phoneNum.set(userExtend?.phoneNum)
        priduction.set(userExtend?.personal_desc)
        man.set(true)
        if (userExtend != null && userExtend?.sex == 1) {
            man.set(true)
        } else {
            man.set(false)
        }

        val skillStrList = userExtend?.skillNameList
        if (skillStrList == null || skillStrList.isEmpty()) {
            skills.set("")
            skillsSelect.set("请选择您需要的服务类别!")
        } else {
            // Only reached with a non-empty list, e.g. ["a", "b"] gives "a、b".
            var skillStr = getSkillsStr(skillStrList)
            skills.set(skillStr)
            skillsSelect.set("")
        }
    }


    fun onNickNameChange(nickName: String) {
        userName.set(nickName)
    }

    fun onSkillsChange(skill: String) {
        skills.set(skill)
    }

    fun onProduction(prodection: String) {
        priduction.set(prodection)
    }

    fun init() {
        loginByWx.set(false)
        // Reads the record from the string that submitModel caches under EXTENDS_KEY after each
        // successful save.
        userExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        if (!userExtend?.headImg.isNullOrEmpty()) {
            headImage.set(userExtend?.headImg)
        }
        // Falls back to the phone number as the shown name while realName is empty.
        if (userExtend?.realName.isNullOrEmpty()) {
            userName.set(userExtend?.phoneNum)
        } else {
            userName.set(userExtend?.realName)
        }
        phoneNum.set(userExtend?.phoneNum)
        priduction.set(userExtend?.personal_desc)
        man.set(true)
        if (userExtend != null && userExtend?.sex == 1) {
            man.set(true)
        } else {
            man.set(false)
        }

        val skillStrList = userExtend?.skillNameList
        if (skillStrList == null || skillStrList.isEmpty()) {
            skills.set("")
            skillsSelect.set("请选择您需要的服务类别!")
        } else {
            var skillStr = getSkillsStr(skillStrList)
            skills.set(skillStr)
            skillsSelect.set("")
        }
    }


    fun save() {
        // Counters restart at zero so this save counts only its own uploads.
        uploadLicenseSize = 0
        uploadImageDescSize = 0

        if (userName.get().isNullOrEmpty()) {
            snackBarRes.onNext("请填写用户名")
            return
        }
        if (skills.get().isNullOrEmpty()) {
            snackBarRes.onNext("请填写你的服务技能")
            return
        }
        if (priduction.get().isNullOrEmpty()) {
            snackBarRes.onNext("请填写你的个人介绍")
            return
        }

        // A tap while progress is shown returns here, so a second chain is not started on top of a
        // running one.
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)

        // Without a new cropped head image the chain starts at the license stage; otherwise the
        // image is shrunk to at most 700x900 JPEG at quality 80 and uploaded first. A failed
        // compression is only logged, and no later stage starts.
        if (cropImage.get().isNullOrEmpty()) {
            compressLicenseFile()
        } else {
            TCompress.Builder()
                    .setMaxWidth(700)
                    .setMaxHeight(900)
                    .setQuality(80)
                    .setFormat(Bitmap.CompressFormat.JPEG)
                    .setConfig(Bitmap.Config.RGB_565)
                    .build()
                    .compressToFileAsync(File(cropImage.get()), object : OnCompressListener<File> {
                        override fun onCompressStart() {

                        }

                        override fun onCompressFinish(success: Boolean, result: File?) {
                            if (success) {
                                uploadHeadFile(result?.absolutePath)
                            } else {
                                LogUtil.e("onion", "压缩失败")
                            }
                        }

                    })
        }
    }


    /**
     * Uploads one compressed head image; on success the URL goes into headimgurl or headImg per
     * loginByWx, and message 200 starts the license stage. On error a message is shown and the
     * chain ends.
     */
    fun uploadHeadFile(path: String?) {
        if (path != null) {
            showProgress.set(true)
            AVFile.withAbsoluteLocalPath("order1.png", path).saveInBackground()
                    .subscribe(object : Observer<AVFile> {
                        override fun onSubscribe(disposable: Disposable) {}
                        override fun onNext(avFile: AVFile) {
                            showProgress.set(false)
                            LogUtil.e("uploadHeadFile", "succeed to upload file. objectId=" + avFile.objectId + ",url = " + avFile.url)
                            snackBarRes.onNext("头像上传成功")
                            if (loginByWx.get()) {
                                userExtend?.headimgurl = avFile.url
                            } else {
                                userExtend?.headImg = avFile.url
                            }
                            handler.sendEmptyMessage(200)
                        }

                        override fun onError(throwable: Throwable) {
                            throwable.printStackTrace()
                            showProgress.set(false)
                            snackBarRes.onNext("图片上传失败")
                        }

                        override fun onComplete() {
                            showProgress.set(false)
                        }
                    })
        }
    }


//    先把实例图片压缩好了
    private fun compressFile() {
        // With no example images the record is submitted at once; otherwise one async compression
        // starts per path, and their uploads finish in any order.
        if (uriExampleList.size == 0) {
            submitModel(userExtend!!)
        } else {
            for (uri in uriExampleList) {
                TCompress.Builder()
                        .setMaxWidth(700)
                        .setMaxHeight(900)
                        .setQuality(80)
                        .setFormat(Bitmap.CompressFormat.JPEG)
                        .setConfig(Bitmap.Config.RGB_565)
                        .build()
                        .compressToFileAsync(File(uri), object : OnCompressListener<File> {
                            override fun onCompressStart() {

                            }

                            override fun onCompressFinish(success: Boolean, result: File?) {
                                if (success) {
                                    uploadFile(result?.absolutePath)
                                } else {
                                    LogUtil.e("onion", "压缩失败")
                                }
                            }

                        })
            }
        }
    }

        /**
         * The first success in a save replaces img_desc with a new list, so URLs from earlier
         * saves are dropped. Later URLs are appended in completion order, which can differ from
         * uriExampleList order. With three paths the counter goes 1, 2, 3 and submitModel runs at
         * 3; if any upload fails the counter never reaches the size and nothing is submitted.
         */
        fun uploadFile(path: String?) {
            if (path != null) {
                showProgress.set(true)
                AVFile.withAbsoluteLocalPath("order1.png", path).saveInBackground()
                        .subscribe(object : Observer<AVFile> {
                            override fun onSubscribe(disposable: Disposable) {}
                            override fun onNext(avFile: AVFile) {
                                showProgress.set(false)
                                LogUtil.e("uploadFile", "succeed to upload file. objectId=" + avFile.objectId + ",url = " + avFile.url)
                                if (uploadImageDescSize == 0) {
                                    //                            第一次才能清空
                                    userExtend?.img_desc?.clear()
                                    userExtend?.img_desc = ArrayList()
                                }
                                userExtend?.img_desc?.add(avFile.url)
                                uploadImageDescSize++

                                if (uploadImageDescSize == uriExampleList.size) {
                                                                submitModel(userExtend!!)
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                throwable.printStackTrace()
                                showProgress.set(false)
                                snackBarRes.onNext("图片上传失败")
                            }

                            override fun onComplete() {
                                showProgress.set(false)
                            }
                        })
        }

    }

    //    压缩执照图片,完毕后开始上传
    private fun compressLicenseFile() {
        // Starts one async compression per license path; each success leads to uploadLicenseFile,
        // which counts completions.
        for (uri in uriLicenseList) {
            TCompress.Builder()
                    .setMaxWidth(700)
                    .setMaxHeight(900)
                    .setQuality(80)
                    .setFormat(Bitmap.CompressFormat.JPEG)
                    .setConfig(Bitmap.Config.RGB_565)
                    .build()
                    .compressToFileAsync(File(uri), object : OnCompressListener<File> {
                        override fun onCompressStart() {

                        }

                        override fun onCompressFinish(success: Boolean, result: File?) {
                            if (success) {
                                uploadLicenseFile(result?.absolutePath)
                            } else {
                                LogUtil.e("onion", "压缩失败")
                            }
                        }

                    })
        }

        // An empty license list never produces an upload callback, so the example stage has to be
        // started here.
        if (uriLicenseList.size == 0) {
            compressFile()
        }
    }

        /**
         * Follows the same counting scheme as uploadFile but fills img_license_desc, and on the
         * last success posts 100 rather than submitting.
         */
        fun uploadLicenseFile(path: String?) {
            if (path != null) {
                showProgress.set(true)
                AVFile.withAbsoluteLocalPath("order1.png", path).saveInBackground()
                        .subscribe(object : Observer<AVFile> {
                            override fun onSubscribe(disposable: Disposable) {}
                            override fun onNext(avFile: AVFile) {
                                showProgress.set(false)
                                LogUtil.e("PostDemandViewModel", "succeed to upload file. objectId=" + avFile.objectId + ",url = " + avFile.url)
                                if (uploadLicenseSize == 0) {
                                    //                            第一次才能清空
                                    userExtend?.img_license_desc?.clear()
                                    userExtend?.img_license_desc = ArrayList()
                                }
                                userExtend?.img_license_desc?.add(avFile.url)
                                uploadLicenseSize++

                                if (uploadLicenseSize == uriLicenseList.size) {
                                    handler.sendEmptyMessage(100)
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                throwable.printStackTrace()
                                showProgress.set(false)
                                snackBarRes.onNext("图片上传失败")
                            }

                            override fun onComplete() {
                                showProgress.set(false)
                            }
                        })
            }

        }


    /**
     * Copies the edited fields into the record: the name into nickname or realName per loginByWx,
     * and sex as 1 or 2. Skill lists are replaced only when setSkillIds supplied names, otherwise
     * the stored skills are kept. The save runs on the io scheduler and its result is handled on
     * the main thread.
     */
    fun submitModel(userExtend: UserExtend) {
        if (loginByWx.get()) {
            userExtend.nickname = userName.get()
        } else {
            userExtend.realName = userName.get()
        }

        if (man.get()) {
            userExtend.sex = 1
        } else {
            userExtend.sex = 2
        }

        if (skillNameList.isNotEmpty()) {
            userExtend.skillNameList = skillNameList
            userExtend.skillIdList = skillIdList
            userExtend.skillGroupIdList = skillGroupIdList
        }
        userExtend.personal_desc = priduction.get()
        userExtend.isFetchWhenSave = true
        val disposable = userExtend.saveInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The cached string is what init parses on the next load; the event lets other
                    // screens reload the user.
                    Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())
                    Preference.saveBoolean(KVConstants.FIRSTOPEN,true)
                    EventBus.getDefault().post(RefreshUserEvent())
                    showProgress.set(false)
                    onBack.value = null
                }, Consumer {
                    // On failure progress is hidden and a message is shown, and onBack is not
                    // fired, so the screen stays open.
                    showProgress.set(false)
                    LogUtil.e("publisher", it.toString())
                    snackBarRes.onNext("保存失败")
                })
        // Registering the disposable lets the base class dispose it with the view model.
        addDisposable(disposable)
    }

    /**
     * Subscribes to the skill selection subject with empty handlers, and registers the
     * subscription through addDisposable.
     */
    private fun obserSkill() {
        WorkSkillListActivity.selectSkillSubject
                .subscribe({
                }, {

                })
                .run {
                    addDisposable(this)
                }
    }


    /**
     * Showing a chosen skill also clears the selection prompt set by the init paths.
     */
    fun setSkill(skill: String) {
        skills.set(skill)
        skillsSelect.set("")
    }

    /**
     * The contents are replaced instead of the lists, so submitModel reads the latest selection
     * through the same list objects.
     */
    fun setSkillIds(ids: ArrayList<String>, gIds: ArrayList<String>, names: ArrayList<String>) {
        skillIdList.clear()
        skillIdList.addAll(ids)
        skillNameList.clear()
        skillNameList.addAll(names)
        skillGroupIdList.clear()
        skillGroupIdList.addAll(gIds)
    }


    val skillGroupIdList = ArrayList<String>()
    val skillIdList = ArrayList<String>()
    val skillNameList = ArrayList<String>()
    /**
     * Joins the names with "、" and then cuts the trailing separator; both init paths call it only
     * with a non-empty list.
     */
    fun getSkillsStr(workTypes: List<String>): String {
        var buffer = StringBuffer()
        for (string in workTypes) {
            buffer.append(string).append("、")
        }
        return buffer.toString().substring(0, buffer.toString().length - 1)
    }


}
