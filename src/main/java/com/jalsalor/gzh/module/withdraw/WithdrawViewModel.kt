/*
 * Drives a withdrawal form: bound fields hold the account name, account number, method and amount,
 * and withdraw checks them, sends one withdrawal request through UserModel and reports the
 * outcome. The progress flag both shows the loading animation and blocks a second submit until the
 * request succeeds, fails or completes. Errors appear as snackbar messages, and success opens
 * WithDrawSuccessActivity.
 */
package com.jalsalor.gzh.module.withdraw

import android.app.Activity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * @Description:      提现
 */
class WithdrawViewModel : BaseViewModel() {

    val showProgress = ObservableBoolean() //加载动画显示

    val nameStringField = ObservableField<String>() //账户名
    val numStringField = ObservableField<String>() //账号
    var type = ObservableField<Int>() //提现方式
    val priceStringField = ObservableField<String>() //提现金额
    /**
     * Read and parsed from stored preferences once, when the view model is created; its objectId
     * is sent as the user token.
     */
    var userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend

    fun nameStringChange(name: String) {
        nameStringField.set(name)
    }

    fun numStringChange(num: String) {
        numStringField.set(num)
    }

    fun withdraw(view: Activity) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        if (nameStringField.get().isNullOrEmpty()) {
            snackBarRes.onNext("请输入您的微信/支付宝名称")
            return
        }
        if (numStringField.get().isNullOrEmpty()) {
            snackBarRes.onNext("请输入您的微信/支付宝账号")
            return
        }
        // A request is already in flight, so a repeated tap is ignored rather than sending a
        // duplicate withdrawal.
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)

        val observable = UserModel().withdrawCreated(HashMap<String, Any>().apply {
            put("user_token", userExtend.objectId) //当前用户objectId
            put("amount", priceStringField.get()!!.toInt()) //提现金额
            put("type", type.get()!!) //提现类型
            put("account_name", nameStringField.get()!!) //提现账号名字
            put("account_id", numStringField.get()!!) //提现账号
        })
        // Every outcome clears the progress flag; on success the amount and method are passed on
        // to the success screen.
        addDisposable(observable.subscribe(Consumer {
            showProgress.set(false)
            WithDrawSuccessActivity.startAction(view, priceStringField.get()!!.toInt(), type.get()!!)
        }, Consumer {
            showProgress.set(false)
            it.printStackTrace()
            LogUtil.e("onion", "error==" + Unit)
            // NetError messages are shown to the user as they are; any other failure gets a
            // generic service-error message.
            if (it is NetError) {
                snackBarRes.onNext(it.message!!)
            } else {
                snackBarRes.onNext("服务异常")
            }
        }, Action {
            showProgress.set(false)
            LogUtil.e("onion", "complete")
        }))
    }
}
