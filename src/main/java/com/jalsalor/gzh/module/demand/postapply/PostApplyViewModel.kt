/*
 * Backs a screen that shows one demand and the people who applied to it, exposing the data through
 * data-binding observables and LiveData. bindData copies a Demand into the display fields.
 * getApplyer loads the demand detail through DemandModel, rebinds the demand and then picks one of
 * three applicant layouts. acceptance and applyAgree each check the network and the showProgress
 * flag, send a request, and on success call getApplyer again so the screen reflects the new state.
 * Every subscription is handed to addDisposable.
 */
package com.jalsalor.gzh.module.demand.postapply

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.response.Applyer
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostApplyViewModel : BaseViewModel() {

    /**
     * The single applicant currently shown. It is set only by getApplyer in its one-to-one
     * branches, and acceptance reads its applyId.
     */
    var applyer: Applyer? = null
    var demand: Demand? = null
    val titleField = ObservableField<String>()
    val descField = ObservableField<String>()
    val cityField = ObservableField<String>()
    val publisherName = ObservableField<String>()
    val createTime = ObservableField<String>()
    val skillTypeNeed = ObservableField<String>()
    val priceStringField = ObservableField<String>()
    val imgUrl = MutableLiveData<String>()
    val showImg = ObservableBoolean(false)
    val showProgress = ObservableBoolean()
    var installationId: String = ""
    var publisherNumber = ObservableField<String>()
    var publisherheadImage = ObservableField<String>()
    /**
     * Parsed once, when the view model is built, from the stored extend string. Its objectId is
     * sent as user_token and its headimgurl fills publisherheadImage.
     */
    var user: UserExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    /**
     * The same list instance is cleared, refilled and reposted to newData on each one-to-many
     * load.
     */
    var applyers: ArrayList<Applyer> = arrayListOf()
    val newData: MutableLiveData<ArrayList<Applyer>> by lazy { MutableLiveData<ArrayList<Applyer>>() }
    /**
     * True selects the applicant list; getApplyer sets it false whenever it shows a single
     * applicant.
     */
    val showApplyers: ObservableBoolean = ObservableBoolean(true)
    val applyerName = ObservableField<String>()
    val applyerPrice = ObservableField<String>()
    val applyerPhone = ObservableField<String>()
    val showYanshou: ObservableBoolean = ObservableBoolean(false)
    val showYanshouSuccess: ObservableBoolean = ObservableBoolean(false)
    /*** 支付状态*/
    val payStatus: MutableLiveData<Void> by lazy {
        MutableLiveData<Void>()
    }
    /**
     * Void-typed signal: getApplyer posts null after each successful detail load so observers can
     * react.
     */
    val refreshData: MutableLiveData<Void> by lazy { MutableLiveData<Void>() }

    /** 绑定需求数据 */
    fun bindData(demand: Demand) {
        this.demand = demand
        titleField.set(demand.title?.trim())
        descField.set(demand.desc?.trim())
        // Without a display name, the publisher is shown by masked phone through getPhoneStr, or
        // null when there is no phone.
        if (demand.showName.isNullOrEmpty()) {
            publisherName.set(if (demand.phone != null) getPhoneStr(demand.phone!!) else null)
        } else {
            publisherName.set(demand.showName)
        }
        publisherNumber.set(demand.phone)
        publisherheadImage.set(user.headimgurl)

        // createdAt must hold the decimal digits of epoch milliseconds, because toLong throws on
        // anything else. It is rendered in the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val t = demand.createdAt
        if (!t.isNullOrEmpty()) {
            val date = Date()
            date.time = t!!.toLong()
            createTime.set(sdf.format(date))
        }


        // Only the first skill name and the first file URL are displayed.
        if (!demand.skillNameList.isNullOrEmpty()) {
            skillTypeNeed.set(demand.skillNameList!![0])
        }
        // String templates print "null" for any null part, so a missing county appears as that
        // text inside the address.
        this.cityField.set("${demand.city}${demand.county}${demand.address}")

        if (!demand.fileUrls.isNullOrEmpty()) {
            imgUrl.value = demand.fileUrls!![0]
            showImg.set(true)
        }

        // Only isFinish == 0 hides the success state. A null value, 1 or any other number shows
        // it. getApplyer may override this afterwards from the applicant's finish flag.
        if (demand.isFinish == null || demand.isFinish != 0) {
            showYanshouSuccess.set(true)
        } else {
            showYanshouSuccess.set(false)
        }
    }

    /**验收**/
    fun acceptance() {

        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        // showProgress doubles as a re-entry guard, so a second tap while a request is in flight
        // does nothing.
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)


        val demandModel = DemandModel()
        val map = HashMap<String, Any?>()
        // This relies on getApplyer having already set applyer in a one-to-one branch.
        map["apply_id"] = applyer?.applyId!!
        map["user_token"] = user.objectId
        val disposable = demandModel.demandAcceptance(map)
                .subscribe(
                        Consumer {
                            snackBarRes.onNext("验收成功")
                            showProgress.set(false)

                            // After success, the whole screen reloads from the server rather than
                            // being patched locally.
                            demand?.objectId?.let { getApplyer(it) }
                        },
                        Consumer {
                            showProgress.set(false)
                            if (it is NetError) {
                                snackBarRes.onNext(it.message!!)
                            } else {
                                snackBarRes.onNext("服务异常")
                            }
                        },
                        Action {
                            // Completion clears progress too, so the flag resets whichever
                            // terminal path runs.
                            showProgress.set(false)
                            LogUtil.e("onion", "complete")
                        }
                )
        this.addDisposable(disposable)
    }

    /**获取需求接单人**/
    fun getApplyer(demandId: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val demandModel = DemandModel()
        val map = HashMap<String, Any?>()
        map["id"] = demandId
        map["user_token"] = user.objectId
        // On success, the demand is rebound first and the applicant fields second, so the
        // applicant branches can override showYanshouSuccess.
        val disposable = demandModel.demandApplysDetail(map).subscribe(
                Consumer {
                    //页面数据
                    it.data.demand?.let { it1 -> bindData(it1) }
                    refreshData.value = null

                    //需求接单人（非自己）-- 一对一
                    if (it.data.applyer != null) {
                        // Branch for an applicant who is someone other than the current user. Its
                        // finish flag decides the success state.
                        showApplyers.set(false)
                        applyer = it.data.applyer
                        if (it.data.applyer?.showName.isNullOrEmpty()) {
                            applyerName.set(if (it.data.applyer != null && it.data.applyer?.phoneNum != null) getPhoneStr(applyer?.phoneNum!!) else null)
                        } else {
                            applyerName.set(applyer?.showName)
                        }
                        applyerPhone.set(applyer?.phoneNum)

                        // A null finish throws here, and the exception reaches the subscription's
                        // error consumer.
                        if (applyer?.finish!! == true) {
                            showYanshouSuccess.set(true)
                        } else {
                            showYanshouSuccess.set(false)
                        }
                        //需求接单人（自己）-- 一对一
                    } else if (it.data.applyerInfo != null) {
                        // Branch for the current user as the applicant. showYanshouSuccess keeps
                        // the value bindData gave it.
                        showApplyers.set(false)
                        applyer = it.data.applyerInfo
                        if (it.data.applyerInfo?.showName.isNullOrEmpty()) {
                            applyerName.set(if (it.data.applyerInfo != null && it.data.applyerInfo?.phoneNum != null) getPhoneStr(applyer?.phoneNum!!) else null)
                        } else {
                            applyerName.set(applyer?.showName)
                        }
                        applyerPhone.set(applyer?.phoneNum)

                        //需求接单人（非自己）-- 一对多
                    } else {
                        applyers.clear()
                        // The cast assumes applyList is an ArrayList of Applyer and throws
                        // otherwise.
                        applyers.addAll(it.data.applyList as ArrayList<Applyer>)
                        newData.value = applyers
                        showApplyers.set(true)
                        showYanshouSuccess.set(false)
                    }
                },
                Consumer {
                    // Clears showProgress, which matters when this reload was started from a
                    // success handler.
                    showProgress.set(false)
                    if (it is NetError) {
                        snackBarRes.onNext(it.message!!)
                    } else {
                        it.printStackTrace()
                        LogUtil.e("onion", "error==${Unit}")
                        snackBarRes.onNext("服务异常")
                    }
                },
                Action {
                    LogUtil.e("onion", "complete")
                }
        )
        this.addDisposable(disposable)
    }

    /**
     * Masks 11-character numbers: "13812345678" becomes "138****5678". Numbers of any other length
     * are returned unchanged.
     */
    fun getPhoneStr(phoneNum: String): String {
        if(phoneNum.length==11){
            return  phoneNum.substring(0,3)+"****"+phoneNum.substring(7,phoneNum.length)
        }

        return phoneNum
    }

    /**
     * Same guard and refresh pattern as acceptance, but it sends applyId as content_id and no
     * user_token.
     */
    fun applyAgree(applyId: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        if (showProgress.get()) {
            return
        }
        showProgress.set(true)


        val demandModel = DemandModel()
        val map = HashMap<String, Any?>()
        map["content_id"] = applyId
        val disposable = demandModel.applyAgree(map)
            .subscribe(
                Consumer {
                    snackBarRes.onNext("申请成功")
                    showProgress.set(false)

                    // A successful agreement reloads the detail so the applicant layout switches
                    // to match the server.
                    demand?.objectId?.let { getApplyer(it) }
                },
                Consumer {
                    showProgress.set(false)
                    if (it is NetError) {
                        snackBarRes.onNext(it.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                },
                Action {
                    showProgress.set(false)
                    LogUtil.e("onion", "complete")
                }
            )
        this.addDisposable(disposable)
    }
}
