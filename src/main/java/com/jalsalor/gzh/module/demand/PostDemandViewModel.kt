/*
 * Holds the state of a demand-posting form: the bound fields and a Demand that the input handlers
 * fill in, with submitEnabled recomputed after most edits. submit() uses showProgress as a busy
 * flag and compresses each path in uriImageList to JPEG. Each compressed file is uploaded as an
 * AVFile and its URL is appended to demand.fileUrls; submitModel runs once uploadSize reaches the
 * list size, or at once when there are no images. submitModel copies the Demand into a map and
 * posts it through DemandModel, signalling onBack on success. Every failure path clears
 * showProgress and posts a snackbar message, and subscriptions are registered through
 * addDisposable.
 */
package com.jalsalor.gzh.module.demand

import android.graphics.Bitmap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVFile

import com.blankj.utilcode.util.Utils
import com.jkt.tcompress.OnCompressListener
import com.jkt.tcompress.TCompress
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.Demand
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.demand.selectLocation.SelectCountyActivity
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class PostDemandViewModel : BaseViewModel() {
    /**
     * Counts successful uploads in the current submit; compressFile resets it to 0 and uploadFile
     * compares it with uriImageList.size.
     */
    var uploadSize = 0
    val submitEnabled = ObservableBoolean()
    val showProgress = ObservableBoolean()

    val cityFiled = ObservableField<String>()
    val addressFiled = ObservableField<String>()

    /**
     * Emits null after a successful post; the Void type carries only the event.
     */
    val onBack = MutableLiveData<Void>()

    val demadDetail = ObservableField<String>("")
    val phone = ObservableField<String>()

    val demand = Demand()

    /**
     * Local image paths to attach; each one is compressed and uploaded when submitting.
     */
    val uriImageList = ArrayList<String>()

    private var title: String = ""

    var skills = ObservableField<String>()
    var skillsSelect = ObservableField<String>()


    val skillGroupIdList = ArrayList<String>()
    val skillIdList = ArrayList<String>()
    val skillNameList = ArrayList<String>()

    init {
        // The cached user record supplies the publisher's id, phone and nickname; the form starts
        // unfinished (isFinish 0) and with no skill chosen.
        val extend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

        demadDetail.set("")
        demand.setUserID(extend.objectId)
        phone.set(extend.phoneNum)
        demand.setPhone(extend.phoneNum)
        demand.setPublisherName(extend.nickname)

        demand.setIsFinish(0)
        skills.set("")
        skillsSelect.set("请选择一个您的服务类型")
        observeLocation()
    }


    fun bindData(publishStr: String?) {
        // Null or blank text clears the shown detail but leaves demand.desc as it was; any other
        // text becomes both the detail and the description.
        if (publishStr == null || !publishStr.isNotBlank()) {
            demadDetail.set("")
            return
        }
        demadDetail.set("" + publishStr.toString())
        demand.setDesc(publishStr)
    }


    private fun observeLocation() {
        // Each emitted pair is (city, county); the shown field joins them with no separator, so
        // ("A", "B") shows "AB".
        val disposable = SelectCountyActivity.selectAddressSubject.subscribe({
            cityFiled.set(it.first + it.second)
            demand.setCounty(it.second)
            demand.setCity(it.first)
        }) {

        }
        addDisposable(disposable)
    }

    fun uploadFile(path: String?) {
        if (path == null) {
            return
        }
        this.showProgress.set(true)
        val avFile = AVFile.withAbsoluteLocalPath("order" + 1 + ".png", path)
        avFile.saveInBackground().subscribe(object : Observer<AVFile> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(avFile: AVFile) {
                LogUtil.e("PostDemandViewModel", "succeed to upload file. " +
                        "objectId=" + avFile.objectId + "," +
                        "url = " + avFile.url)
                BaseViewModel.snackBarRes.onNext("图片上传成功")
                // Because uploadSize is reset for every submit, the first success of a run starts
                // a fresh URL list instead of keeping URLs from an earlier run.
                if (uploadSize == 0)
                    demand.setFileUrls(ArrayList())
                demand.fileUrls.add(avFile.getUrl())
                // With three images, the third success makes uploadSize 3, which equals the list
                // size and triggers the post below.
                this@PostDemandViewModel.uploadSize = ++this@PostDemandViewModel.uploadSize
                // submit once every selected image has been uploaded
                if (uploadSize == uriImageList.size) {
                    submitModel()
                }
            }

            // A failed upload never increments uploadSize, so the count cannot reach the list size
            // and this run does not post.
            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                showProgress.set(false)
                BaseViewModel.snackBarRes.onNext("图片上传失败")
            }

        })
    }

    fun onPriceChange(price: String) {
        if (price.isEmpty()) {
            demand.setPrice(0)
        } else {
            // Empty text maps to price 0; text that is no Int keeps the price set before.
            price.toIntOrNull()?.let { demand.setPrice(it) }
        }
        checkEnable()
    }

    fun onTitleChange(title: String) {
        demand.setTitle(title)
        this.title = title
        checkEnable()
    }

    fun onDescChange(desc: String) {
        demand.setDesc(desc)
        checkEnable()
    }

    /**
     * Sets city, county and address together, for example from a saved location.
     */
    fun setLocation(city: String, county: String, address: String) {
        cityFiled.set(city + county)
        demand.setCounty(county)
        addressFiled.set(address)
        demand.setAddress(address)
        demand.setCity(city)
    }

    fun onAddressChange(address: String) {
        demand.setAddress(address)
        checkEnable()
    }

    /**
     * Changes only the shown text; the lists that checkEnable looks at come from setSkillIds.
     */
    fun setSkill(skill: String) {
        skills.set(skill)
        skillsSelect.set("重新选择")
    }

    /**
     * Each call replaces the previous selection instead of adding to it.
     */
    fun setSkillIds(ids: ArrayList<String>, gIds: ArrayList<String>, names: ArrayList<String>) {
        skillIdList.clear()
        skillIdList.addAll(ids)
        skillNameList.clear()
        skillNameList.addAll(names)
        skillGroupIdList.clear()
        skillGroupIdList.addAll(gIds)

        demand.setSkillNameList(skillNameList)
        demand.setSkillIdList(skillIdList)
        demand.setSkillGroupIdList(skillGroupIdList)
        checkEnable()
    }

    /**
     * Submit is enabled only when address, city, title, desc and skill names are all non-empty;
     * price, county, phone and images are not checked.
     */
    private fun checkEnable() {
        if (demand.address.isNullOrEmpty() ||
                demand.city.isNullOrEmpty() ||
                demand.title.isNullOrEmpty() ||
                demand.desc.isNullOrEmpty() ||
                demand.skillNameList.isNullOrEmpty()
        ) {
            submitEnabled.set(false)
        } else {
            submitEnabled.set(true)
        }
    }

    fun submit() {
        // A second tap while compressing, uploading or posting returns here without starting
        // another run.
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)
        compressFile()
    }

    fun submitModel() {
        // The offline check comes before the request so the spinner stops and the user sees a
        // message instead of a network error.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            showProgress.set(false)
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        val model = DemandModel()
        val map = HashMap<String?, Any?>()
        // The server's user_token field is sent the objectId taken from the cached user record in
        // init.
        map.put("user_token", demand.userID)
        map.put("desc", demand.desc)
        map.put("county", demand.county)
        map.put("city", demand.city)
        map.put("title", demand.title)
        map.put("address", demand.address)
        map.put("price", demand.price)
        map.put("phone", demand.phone)
        map.put("skillIdList", demand.skillIdList)
        map.put("fileUrls", demand.fileUrls)

        // On success the screen is closed through onBack; a NetError shows its own message and any
        // other error shows a generic one.
        val disposable = model.postDemand(map)
            .subscribe({
                showProgress.set(false)
                onBack.value = null
            }, {
                showProgress.set(false)

                if (it is NetError) {
                    BaseViewModel.snackBarRes.onNext((it as NetError).message!!)
                } else {
                    BaseViewModel.snackBarRes.onNext("服务异常")
                }
            }) {
                LogUtil.e("onion", "complete")
            }

        addDisposable(disposable)
    }

    private fun compressFile() {
        // Images are scaled to at most 700 by 900, saved as JPEG at quality 80, and decoded as
        // RGB_565.
        val tCompress = TCompress.Builder().setMaxWidth(700).setMaxHeight(900).setQuality(80)
            .setFormat(Bitmap.CompressFormat.JPEG).setConfig(Bitmap.Config.RGB_565).build()
        if (uriImageList.size == 0) {
            submitModel()
        } else {
            // The count is reset before the asynchronous compressions start, so a new run counts
            // from zero.
            uploadSize = 0
            for (s in uriImageList) {
                // All compressions start together and each success starts its own upload, so
                // fileUrls follows completion order, which may differ from list order.
                tCompress.compressToFileAsync(
                    File(s),
                    object : OnCompressListener<File> {
                        override fun onCompressFinish(success: Boolean, file: File?) {
                            if (success) {
                                uploadFile(file?.absolutePath)
                            } else {
                                // One failed compression stops the spinner, while the other images
                                // keep compressing and uploading.
                                showProgress.set(false)
                                BaseViewModel.snackBarRes.onNext("图片压缩失败")
                            }
                        }

                        override fun onCompressStart() {

                        }
                    }
                )
            }
        }
    }

    fun setType(type: Int) {
    }

    fun updateUSerExtendModel(city: String) {

        // Records the city as the user's last-login city on the server; setFetchWhenSave makes
        // LeanCloud return the saved fields, and the cache is rewritten only on success.
        val userExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        userExtend.setLastLoginCity(city)
        userExtend.setFetchWhenSave(true)
        val observable = userExtend.saveInBackground()
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogUtil.e("onion", "lastLoginCity save success")
                //保存用户信息到缓存
                Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())
            }) {
            }
        addDisposable(disposable)
    }

}
