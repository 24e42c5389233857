/*
 * Holds the observable state behind a demand's detail screen and sends the request to take that
 * demand. getDemand checks connectivity, records the id and fetches the detail through
 * DemandModel, then hands the returned Demand to bindData, which fills every bound field. submit
 * relies on the demand that bindData stored, so it only has a demand_id to send after a detail has
 * been bound. Notices and errors go out through snackBarRes, and showProgress blocks a second
 * submit while one is in flight.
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
import java.util.HashMap
import java.util.Locale

class DemandDetailViewModel : BaseViewModel() {
    var demandId: String? = null
    var demand: Demand? = null

    var publisherNumber: String? = null
    val titleField = ObservableField<String>()
    val descField = ObservableField<String>()
    val cityField = ObservableField<String>()

    val publisherName = ObservableField<String>()
    val createTime = ObservableField<String>()

    val skillTypeNeed = ObservableField<String>()
    val imgUrl = MutableLiveData<String>()
    val showImg = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val showChat = ObservableBoolean()
    var installationId: String = ""
    val headImage = ObservableField<String>()

    /**
     * Parsed once, when the view model is built. Its objectId is sent as user_token and compared
     * against the publisher's userID.
     */
    var user: UserExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    var price: String = ""

    val refreshData = MutableLiveData<Void>()

    val status3 = ObservableBoolean(false)

    val supplyPrice = ObservableField<String>()

    fun bindData(demand: Demand) {
        this.demand = demand
        titleField.set(demand.title?.trim())
        descField.set(demand.desc?.trim())
        // 是否显示发布者姓名
        val showName = demand.showName
        // When showName is null or empty, the masked phone is shown instead. If the phone is also
        // null, the field is set to null.
        publisherName.set(
            if (showName.isNullOrEmpty()) {
                demand.phone?.let { getPhoneStr(it) }
            } else {
                demand.showName
            }
        )
        headImage.set(demand.headImgUrl)


        // 保存订单信息
        publisherNumber = demand.phone
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // The chat entry is hidden when the current user is the one who published the demand.
        if (demand.userID.equals(user.objectId)) {
            showChat.set(false)
        } else {
            showChat.set(true)
        }

        if (!demand.createdAt.isNullOrEmpty()) {
            val date = Date()
            // createdAt is read as epoch milliseconds and formatted in the device's default locale
            // and time zone.
            date.time = demand.createdAt!!.toLong()
            val s2 = dateFormat.format(date)
            createTime.set(s2)

        }
        // 技能要求
        if (!demand.skillNameList.isNullOrEmpty()) {
            // Only the first skill in the list is displayed.
            skillTypeNeed.set(demand.skillNameList!![0])
        }

        cityField.set("${demand.city}${demand.county}${demand.address}")

        // Reset first, so that rebinding a demand without files hides an image left from an
        // earlier bind.
        showImg.set(false)
        val fileUrls = demand.fileUrls
        if (fileUrls != null && fileUrls.size > 0) {
            imgUrl.value = fileUrls[0]
            showImg.set(true)
        }
        // demandId is only set by getDemand, so refresh is signalled only for details fetched
        // through it.
        if (!demandId.isNullOrEmpty()) refreshData.value = null
        // Only an isFinish of exactly 0 clears this flag; null and any other value set it.
        status3.set(demand.isFinish == null || demand.isFinish != 0)

    }

    fun getDemand(demandId: String) {
        if (NetWorkUtils.isNetworkAvailable(Utils.getContext())
                .not()
        ) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        // Stored only after the network check passes.
        this.demandId = demandId
        val model = DemandModel()
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = demandId
        hashMap["user_token"] = user.objectId
        val disposable = model.demandApplysDetail(hashMap)
            .subscribe({
                it.data.demand?.let { demand ->
                    bindData(demand)
                }
            }, {
                showProgress.set(false)
                if (it is NetError) {
                    snackBarRes.onNext(it.message!!)
                } else {
                    snackBarRes.onNext("服务异常")
                }
            }, {
                LogUtil.e("onion", "complete")
            })
        // Registered with the base class so the request can be disposed with the view model.
        addDisposable(disposable)
    }

    /**
     * An 11-character number keeps its first 3 and last 4 characters, e.g. "12345678901" becomes
     * "123****8901". Any other length is returned unchanged.
     */
    fun getPhoneStr(phoneNum: String): String {
        var str = phoneNum
        if (phoneNum.isNullOrEmpty()) return str
        if (phoneNum.length == 11) {

            val start = phoneNum.substring(0, 3)
            val end = phoneNum.substring(7, phoneNum.length)
            str = "$start****$end"
        }
        return str
    }


    fun submit() {
        if (NetWorkUtils.isNetworkAvailable(Utils.getContext()).not()) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        // Drops repeated taps while a request is pending.
        if (showProgress.get()) return
        showProgress.set(true)
        val model = DemandModel()
        val hashMap = HashMap<String, Any>()
        // If no demand has been bound yet, demand_id is left out of the request.
        demand?.objectId?.let {
            hashMap["demand_id"] = it
        }

        hashMap["user_token"] = user.objectId
        val disposable = model.applyDemand(hashMap)
            .subscribe({
                showProgress.set(false)
                snackBarRes.onNext("接单请求已发送给雇佣方")
            }, {
                showProgress.set(false)
                if (it is NetError) {
                    snackBarRes.onNext(it.message!!)
                } else {
                    snackBarRes.onNext("服务异常")
                }
            }, {
                // Progress is cleared on success, error and completion alike.
                showProgress.set(false)
                LogUtil.e("onion", "complete")
            })
        addDisposable(disposable)
    }

}
