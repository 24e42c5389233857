package com.jalsalor.gzh.module.balance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 登录奖励: tells the user the login reward (cash, in fen) that was added to the balance.
 */
class CashDialog(private val cash: Int = 0) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("登录奖励")
            .setMessage(String.format("恭喜您获得 %.2f 元登录奖励，已存入余额", cash / 100f))
            .setPositiveButton("知道了", null)
            .create()
    }
}
