/*
 * Formats the success screen's three fields from the amount and method passed to init; any type
 * other than 2 shows WeChat.
 */
package com.jalsalor.gzh.module.withdraw

import androidx.databinding.ObservableField
import com.jalsalor.gzh.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description:      提现成功
 */
class WithdrawSuccessViewModel : BaseViewModel() {
    val totalField = ObservableField<String>() //提现金额
    val time = ObservableField<String>() //提现时间
    val typeStr = ObservableField<String>() //提现方式

    fun init(amount: Int, type: Int) {
        // The amount is whole yuan, shown with two decimals: 12 becomes "¥ 12.00".
        totalField.set(String.format("¥ %.2f", amount.toFloat()))
        time.set(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
        typeStr.set(if (type == 2) "支付宝" else "微信")
    }
}
