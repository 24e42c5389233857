/*
 * Dialog telling the user a seed was received; the positive button starts FarmActivity and the
 * negative one only closes it.
 */
package com.jalsalor.gzh.module.farm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 领取种子: offers to open the farm.
 */
class SeedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext() is read when the button is tapped, while the fragment is still
        // attached; AlertDialog closes itself after either button.
        return AlertDialog.Builder(requireContext())
            .setTitle("获得种子")
            .setMessage("恭喜您获得一颗种子，快去农场种下吧")
            .setPositiveButton("去农场") { _, _ -> FarmActivity.startAction(requireContext()) }
            .setNegativeButton("以后再说", null)
            .create()
    }
}
