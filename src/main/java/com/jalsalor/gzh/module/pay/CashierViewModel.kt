/*
 * Drives a cashier screen for one application id. initData loads the order's payment info, fills
 * the applicant, amount and coupon fields, and builds the pay method rows. submit then creates the
 * order with the method code in checkedPos and publishes the result on payData. After a successful
 * order creation it calls submitCouponInfo. initData must succeed before submit or
 * submitCouponInfo run, because both read applyId with !!.
 */
package com.jalsalor.gzh.module.pay

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.bizmodel.OrderModel
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.my.coupon.SelectMyCouponActivity
import com.jalsalor.gzh.module.pay.bean.PayType
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class CashierViewModel : BaseViewModel() {
    var applyId: String? = null
    var payTypes = arrayListOf<Int>()
    var payTypeList = arrayListOf<PayType>()
    var skillList = arrayListOf<String>()
    var realName: ObservableField<String> = ObservableField()
    var phone: ObservableField<String> = ObservableField()
    var phoneNumStr: ObservableField<String> = ObservableField()
    var amount: ObservableField<String> = ObservableField()
    val newData: MutableLiveData<ArrayList<PayType>> = MutableLiveData()
    val payData: MutableLiveData<String> = MutableLiveData()
    val payStatus: MutableLiveData<String> = MutableLiveData()

    val showProgress = ObservableBoolean()
    /**
     * Parsed once, when the view model is constructed, from the object stored under EXTENDS_KEY.
     */
    var userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    var refreshData = MutableLiveData<Void>()

    /**
     * Holds a server pay method code rather than a list index; submit sends it as pay_method. It
     * starts at 0 (balance) and changes only in initData's else branch.
     */
    var checkedPos: Int? = 0
    var couponStr: ObservableField<String> = ObservableField()
    var coupon_ids: ObservableField<String> = ObservableField()

    val couponList: MutableLiveData<ArrayList<Coupon>> = MutableLiveData()

    fun initData(apply_id: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        applyId = apply_id
        val model = OrderModel()
        val map = hashMapOf<String, Any>()
        map["apply_id"] = apply_id

        val disposable = model.orderPayInfo(map)
            .subscribe({
                skillList = it.data.applyUser?.skillList as ArrayList<String>
                realName.set(it.data.applyUser?.realName)
                phone.set(it.data.applyUser?.phoneNum)
                phoneNumStr.set(getPhoneStr(it.data.applyUser?.phoneNum!!))
                // The server amount is divided by 100; an amount of 1250 becomes the text "12.5".
                // A null amount becomes the text "null".
                amount.set((it.data.amount?.toFloat()?.div(100)).toString())
                payTypes = it.data.payMethods as ArrayList<Int>

                // The rows are built only on the first successful load. Later calls to initData
                // keep the existing list and do not post newData again.
                if (payTypeList.isEmpty()) {
                    for (authType in payTypes) {
                        val payType = PayType()
                        payType.id = authType.toString()
                        when (authType) {
                            0 -> {
                                payType.payName = "余额支付"
                                payType.resId = R.mipmap.ic_pay_zb
                            }
                            1 -> {
                                payType.payName = "微信支付"
                                payType.resId = R.mipmap.ic_pay_weixin
                            }
                            else -> {
                                payType.payName = "支付宝支付"
                                payType.resId = R.mipmap.ic_pay_alipay
                                payType.checked = true
                                checkedPos = authType
                            }
                        }
                        payTypeList.add(payType)
                    }
                    newData.value = payTypeList
                }

                // When the response has no coupon section, couponStr keeps its previous text.
                if (it.data.coupon != null) {
                    if (!it.data.coupon!!.couponList.isNullOrEmpty()) {
                        couponList.value = it.data.coupon?.couponList as ArrayList<Coupon>
                        // For example, three usable coupons give "3张可用".
                        couponStr.set(couponList.value!!.size.toString() + "张可用")
                    } else {
                        couponStr.set("暂无优惠券")
                    }
                }
                payStatus.value = it.data.status.toString()
                // Posts null purely as a signal that the load finished.
                refreshData.value = null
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
        addDisposable(disposable)
    }

    fun submit() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val model = OrderModel()
        val map = hashMapOf<String, Any>()
        map["apply_id"] = applyId!!
        map["pay_method"] = checkedPos.toString()
        val disposable = model.orderCreate(map)
            .subscribe({
                // Each method code takes its own field of the response: 2 for Alipay, 1 for
                // WeChat, 0 for balance. Balance posts "success" only when balancePayInfo reports
                // success. Any other code leaves payData unchanged.
                when (checkedPos) {
                    2 -> {//支付宝
                        payData.value = it.data.aliPayInfo
                    }
                    1 -> {//微信
                        payData.value = it.data.wxPayInfo
                    }
                    0 -> {//余额支付
                        if (it.data.balancePayInfo.isSuccess) {
                            payData.value = "success"
                        }
                    }
                }

                // Runs after every successful order response, whichever branch was taken above.
                submitCouponInfo()
            }, {
                LogUtil.e("onion", "error==" + it.printStackTrace())
                // Only a failed balance payment posts "failed"; other methods log the error and
                // post nothing.
                if (checkedPos == 0) {
                    payData.value = "failed"
                }
            }, {
                LogUtil.e("onion", "complete")
            })
        addDisposable(disposable)
    }

    fun submitCouponInfo() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val model = OrderModel()
        val map = hashMapOf<String, Any>()
        map["apply_id"] = applyId!!
        // The outcome of this call is not used; success and error are both ignored.
        val disposable = model.orderSuccess(map)
            .subscribe({

            }, {

            }, {
                LogUtil.e("onion", "complete")
            })
        addDisposable(disposable)
    }

    // Masks the middle four digits of an 11-digit phone number
    fun getPhoneStr(phoneNum: String): String {
        var newPhone = ""
        // "13812345678" becomes "138****5678". A number of any other length is returned unchanged.
        if (phoneNum.isNotEmpty() && phoneNum.length == 11) {
            val first: String = phoneNum.substring(0, 3)
            val last: String = phoneNum.substring(7, phoneNum.length)
            newPhone = "$first****$last"
            return newPhone
        }
        return phoneNum
    }

    /**
     * Opens coupon selection with the loaded coupons. It returns without doing anything while
     * there are no coupons or no applyId.
     */
    fun toMyOrder(view: View) {
        if (couponList.value.isNullOrEmpty()) {
            return
        }

        if (applyId.isNullOrEmpty()) {
            return
        }

        // Each coupon whose id occurs as text inside coupon_ids is marked checked. This changes
        // the Coupon objects held in couponList before they are handed to the next screen.
        if (!coupon_ids.get().isNullOrEmpty()) {
            for (c in couponList.value!!) {
                if (coupon_ids.get()!!.contains(c.id!!)) {
                    c.checked = true
                }

            }
        }
        SelectMyCouponActivity.startAction(view.context, couponList.value!!, applyId!!)
    }
}
