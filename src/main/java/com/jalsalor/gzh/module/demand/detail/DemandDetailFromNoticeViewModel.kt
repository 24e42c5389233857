/*
 * Backs a demand detail screen opened from a notice, exposing data-binding fields and LiveData for
 * the view to observe. getDemand fetches by content id through DemandModel.applyNoticeDemand,
 * fills the applicant name and phone, then passes the returned demand to bindData, which populates
 * every display field. applyAgree sends the agreement for an application and flips the status text
 * and success flag on success. Both requests report failures through the shared
 * BaseViewModel.snackBarRes and guard on network availability first.
 */
package com.jalsalor.gzh.module.demand.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DemandDetailFromNoticeViewModel :BaseViewModel(){

    var demand:Demand?=null
    var demandId: String?=null

    val titleField = ObservableField<String>()

    val descField = ObservableField<String>()

    val cityField = ObservableField<String>()

    val publisherName = ObservableField<String>()

    val createTime = ObservableField<String>()

    //自己需要的技能
    val skillTypeNeed = ObservableField<String>()

    val imgUrl = MutableLiveData<String>()

    val showImg = ObservableBoolean()

    val showProgress = ObservableBoolean()

    val showYanshouSuccess = ObservableBoolean()

    //不是自己发布的才显示此按钮
    val showChat = ObservableBoolean()

    var installationId: String = ""

    val headImage=ObservableField<String>()

    var publisherNumber=ObservableField<String>()

    /**
     * Parsed once from stored preferences at construction; bindData compares its objectId with the
     * demand's userID to decide chat visibility.
     */
    var user :UserExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    val applerName = ObservableField<String>()

    val applerStatus = ObservableField<String>()

    val refreshData=MutableLiveData<Void>()

    init {
        showYanshouSuccess.set(false)
        // Initial status text until applyAgree succeeds.
        applerStatus.set("待同意")
    }

    fun bindData(demand: Demand){
        this.demand=demand
        titleField.set(demand.title)
        descField.set(demand.desc)
        // Falls back to the masked phone when showName is null or empty; if phone is also null,
        // publisherName becomes null.
        if(demand.showName.isNullOrEmpty()){
            publisherName.set(demand.phone?.let { getPhoneStr(it) })
        }else{
            publisherName.set(demand.showName)
        }
        headImage.set(demand.headImgUrl)
        val dateformat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        if(demand.userID == user.objectId){
            showChat.set(false)
        }else{
            showChat.set(true)
        }

        // createdAt is read as epoch milliseconds and formatted in the device's default locale and
        // time zone.
        demand.createdAt?.let {
            if(it.isNotEmpty()){
                val date = Date()
                date.time = demand.createdAt!!.toLong()
                val dateString = dateformat1.format(date)
                createTime.set(dateString)
            }
        }
        // Only the first skill name is shown.
        demand.skillNameList?.let {
            if(it.isNotEmpty()){
                skillTypeNeed.set(demand.skillNameList!!.get(0))
            }
        }
        // City, county and address are joined with no separator.
        cityField.set("${demand.city}${demand.county}${demand.address}")
        // Reset first so that a demand without files hides the image even if an earlier bind
        // showed one.
        showImg.set(false)
        demand.fileUrls?.let {
            if(it.size > 0){
                imgUrl.value = demand.fileUrls!!.get(0)
                showImg.set(true)
            }
        }
        // demandId is only set by getDemand, so refreshData fires only for binds that come from a
        // fetch, not from a direct bindData call.
        demandId?.let {
            if(it.isNotEmpty()){
                refreshData.value=null
            }
        }
    }


    fun getDemand(demandId:String){
        if(!NetWorkUtils.isNetworkAvailable(Utils.getContext())){
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }

        // Stored before the request so that bindData, run from the success callback, sees it.
        this.demandId=demandId

        val model = DemandModel()

        val map = HashMap<String,Any>()
        map.put("content_id",demandId)

        addDisposable(model
            .applyNoticeDemand(map)
            .subscribe({
                // The applicant's details fill applerName and publisherNumber, not the publisher
                // fields set in bindData.
                it.data.applyer?.let {
                    applerName.set(it.showName)
                    publisherNumber.set(it.phoneNum)
                }
                it.data.demand?.let {
                    bindData(it)
                }
            },{
                showProgress.set(false)
                if (it is NetError) {
                    BaseViewModel.snackBarRes.onNext(it.message!!)
                } else {
                    BaseViewModel.snackBarRes.onNext("服务异常")
                }
            },{
                LogUtil.e("onion","complete")
            }))
    }

    /**
     * Masks the middle four digits of an 11-character number, e.g. "13812345678" becomes
     * "138****5678"; any other length is returned unchanged.
     */
    fun getPhoneStr(phoneNum: String):String{
        var phoneStr = phoneNum
        if(phoneNum.isNotEmpty()){
            if(phoneNum.length == 11){
                var headStr =phoneNum.substring(0,3)
                var endStr = phoneNum.substring(7,phoneNum.length)
                phoneStr = "$headStr****$endStr"
            }
        }
        return phoneStr
    }

    fun applyAgree(applyId: String){

        if(!NetWorkUtils.isNetworkAvailable(Utils.getContext())){
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        // Ignores taps while a request is in flight, so only one agreement is sent at a time.
        if(showProgress.get()){
            return
        }
        showProgress.set(true)

        val model = DemandModel()

        val map = HashMap<String,Any>()
        map.put("content_id",applyId)

        addDisposable(model
            .applyAgree(map)
            .subscribe({
                showYanshouSuccess.set(true)
                applerStatus.set("已同意")
                BaseViewModel.snackBarRes.onNext("已同意申请")
                showProgress.set(false)
            },{
                showProgress.set(false)
                if (it is NetError) {
                    BaseViewModel.snackBarRes.onNext(it.message!!)
                } else {
                    BaseViewModel.snackBarRes.onNext("服务异常")
                }
            },{
                // Clearing the flag again on completion ensures the progress indicator ends even
                // if the success path did not run.
                showProgress.set(false)
                LogUtil.e("onion","complete")
            }))
    }

}
