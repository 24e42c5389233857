/*
 * Fetches one worker's profile and exposes it as observable fields and LiveData for a detail
 * screen to bind. bindData checks connectivity and the showProgress flag, calls
 * userModel.userExtend, and its success callback fills the fields, substituting placeholder text
 * where the server sends nothing. showProgress acts as an in-flight lock and is cleared on
 * success, error and completion. getSkillsStr and getPhoneStr are standalone text formatters.
 */
package com.jalsalor.gzh.module.workers.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.User
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.ApplyFor
import com.jalsalor.gzh.utils.getString
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class WorkerDetailViewModel : BaseViewModel(){
    val imgUrl = MutableLiveData<String>()
    val showProgress = ObservableBoolean()    //是否显示进度条
    val showImg = ObservableBoolean()         //是否显示图片列表
    val showStartView = ObservableBoolean()   //是否显示开始
    val showVideo = ObservableBoolean()

    val avatar = ObservableField<String>()    //头像
    var name = ObservableField<String>()      //姓名
    var phone = ObservableField<String>()     // 电话
    var personnalDesc = ObservableField<String>()  //个人描述
    var video = ObservableField<String>()    //视频
    val refreshData = MutableLiveData<ArrayList<ApplyFor>>()
    val refreshImageData = MutableLiveData<ArrayList<String>>()
    val personal_skills = MutableLiveData<java.util.ArrayList<String>>()
    /**
     * The same list is reused across loads: bindData clears and refills it, then posts it to
     * refreshImageData.
     */
    var images = java.util.ArrayList<String>()

    /**
     * objectId is sent as the user_token request parameter. The method returns without any
     * feedback when offline, and ignores calls while an earlier request still has showProgress
     * set.
     */
    fun bindData(objectId: String) {
        //没有网络
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        //正在获取数据
        if (showProgress.get()) return

        showProgress.set(true)
        var userModel = UserModel()
        val map = HashMap<String, Any>()
        map.put("user_token", objectId)
        var disposable = userModel.userExtend(map)
                .subscribe(object : Consumer<BaseOutPut<User>> {
                    override fun accept(put: BaseOutPut<User>) {
                        showProgress.set(false)
                        val showName = put.data.showName
                        if (showName == null || showName.isEmpty()) {
                            name.set(put.data.phoneNum)
                        } else {
                            name.set(put.data.showName)
                        }

                        if (put.data?.personalDesc.isNullOrEmpty()) {
                            personnalDesc.set(getString(R.string.no_personal_desc))
                        } else {
                            personnalDesc.set(put?.data?.personalDesc)
                        }

                        phone.set(put?.data?.phoneNum)
                        avatar.set(put?.data?.headImgUrl)
                        // All three flags are reset before the video check, so a profile without
                        // video_desc hides views left over from a previous load.
                        showImg.set(false)
                        showVideo.set(false)
                        showStartView.set(false)
                        if (!put?.data?.video_desc.isNullOrEmpty()) {
                            showVideo.set(true)
                            showStartView.set(true)
                            video.set(put?.data?.video_desc)
                        }

                        // An empty or missing skill list becomes a single placeholder entry, so
                        // the observer always receives a non-empty list.
                        if (put.data?.skillNameList.isNullOrEmpty()){
                            var types=java.util.ArrayList<String>()
                            types.add("对方还未设置技能")
                            personal_skills.value =types
                        }else{
                            personal_skills.value = put?.data?.skillNameList as ArrayList<String>
                        }

                        // Description images come first, then licence images; a null list is
                        // skipped.
                        images.clear()
                        put.data?.descImgs?.let { images.addAll(it) }
                        put.data?.licenceImg?.let { images.addAll(it) }
                        refreshImageData.value = images

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        showProgress.set(false)
                        // An error only clears progress and pushes a fixed message to snackBarRes;
                        // fields from an earlier load keep their values.
                        snackBarRes.onNext("网络错误，请稍后再试")
                    }
                }, object : Action {
                    override fun run() {
                        showProgress.set(false)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Each entry is appended with a trailing 、, then the last character is cut off. For example,
     * ["a", "b"] builds "a、b、" and returns "a、b"; an empty list returns an empty string.
     */
    fun getSkillsStr(workTypes: List<String>): String {
        val buffer = StringBuffer()
        workTypes.forEach {
            buffer.append(it).append("、")
        }
        if (buffer.isEmpty()) return ""
        return buffer.toString().substring(0, buffer.toString().length - 1)
    }

    /**
     * Only input of exactly 11 characters is masked, keeping the first three and last four
     * characters: 12345678901 becomes 123****8901. Input of any other length is returned
     * unchanged.
     */
    fun getPhoneStr(phoneNum: String): String {
        var phone = phoneNum
        if (phone.isNotEmpty() && phone.length == 11) {
            val start = phone.substring(0, 3)
            val end = phone.substring(7, phone.length)
            phone = "$start****$end"
        }
        return phone
    }

}
