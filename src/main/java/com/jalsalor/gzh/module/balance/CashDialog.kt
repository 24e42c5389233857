package com.jalsalor.gzh.module.balance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 登录奖励: tells the user the login reward (cash, in fen) that was added to the balance. The cash
 * lives only in the instance, so a copy that the system restores after a rotation is dropped:
 * MainActivity, made anew, shows the reward again.
 */
class CashDialog(private val cash: Int = 0) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("登录奖励")
            .setMessage(String.format("恭喜您获得 %.2f 元登录奖励，已存入余额", cash / 100f))
            .setPositiveButton("知道了", null)
            .create()
    }
}
