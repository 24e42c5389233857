/*
 * Holds the withdrawal amount and method for InputWxAccountActivity and checks the amount against
 * the cached balance, which is kept in fen, before moving on.
 */
package com.jalsalor.gzh.module.withdraw

import android.app.Activity

import androidx.databinding.ObservableField

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference

/**
 * @Description:      提现：选择提现方式、输入金额
 */
class InputWxAccountViewModel : BaseViewModel() {

    val balance = Preference.getInteger(KVConstants.BALANCE_KEY, 0) //余额，单位分
    val balanceField = ObservableField(String.format("可提现 %.2f", balance / 100f))
    val priceStringField = ObservableField<String>() //提现金额，整元
    val type = ObservableField(1) //提现方式 1微信 2支付宝

    fun priceStringChange(price: String) {
        priceStringField.set(price)
    }

    fun all() {
        priceStringField.set((balance / 100).toString())
    }

    /** Withdrawals are in whole yuan. */
    fun next(activity: Activity) {
        // Parsed as a number and cut to whole yuan, so "12.8" gives 12; text that is not a number
        // gives 0.
        val price = priceStringField.get()?.toDoubleOrNull()?.toInt() ?: 0
        if (price <= 0) {
            snackBarRes.onNext("请输入提现金额")
            return
        }
        // Compared in fen as a Long: 12 yuan needs 1200 fen of balance.
        if (price * 100L > balance) {
            snackBarRes.onNext("可提现余额不足")
            return
        }
        WithDrawActivity.startAction(activity, price, type.get()!!)
    }
}
