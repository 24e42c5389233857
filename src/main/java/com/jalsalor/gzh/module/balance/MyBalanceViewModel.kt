/*
 * Reads the stored balance integer (default 0), divides it by 100 and sets it once at construction
 * as "¥" with two decimals, for example 12345 becomes "¥ 123.45".
 */
package com.jalsalor.gzh.module.balance

import androidx.databinding.ObservableField
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference

class MyBalanceViewModel : BaseViewModel() {
    val totalField = ObservableField<String>()
    init {
        val userBalance = Preference.getInteger(KVConstants.BALANCE_KEY,0)
        val format = String.format("¥ %.2f", userBalance.toFloat() / 100.0)
        totalField.set(format)
    }
}
