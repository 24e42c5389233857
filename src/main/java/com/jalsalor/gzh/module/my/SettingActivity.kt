/*
 * The settings screen. On creation it asks SettingViewmodel to check for a newer app version.
 * Tapping the download button passes the Version found by that check to DownloadManager, but only
 * once the check has flagged an update. Logout disconnects chat, sets AccountActivity.shouldFinish
 * to false, and clears stored preferences. It then opens the account screen, broadcasts
 * "action.main.close" locally, and finishes this activity. The view model's showProgress flag
 * keeps repeated checks from overlapping.
 */
package com.jalsalor.gzh.module.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.azhon.appupdate.manager.DownloadManager
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Version
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityMySetBinding
import com.jalsalor.gzh.module.account.AccountActivity
import com.jalsalor.gzh.utils.LCChatKitConnectUtil
import com.jalsalor.gzh.utils.logoutClearPreference

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivityMySetBinding
    private lateinit var viewModel: SettingViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_set)
        viewModel = ViewModelProviders.of(this).get(SettingViewmodel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.viewModel = viewModel
        viewModel.checkVersionUpdate()
        binding.down.setOnClickListener {
            // newVersionFlag is set to true only after versionData has been given a value, so the
            // !! cannot fail on this path.
            if (viewModel.newVersionFlag.get()) {
                startUpdate(viewModel.versionData.value!!)
            }
        }
        binding.tvLogout.setOnClickListener {
            LCChatKitConnectUtil.chatDisConnect()
            AccountActivity.shouldFinish = false
            logoutClearPreference()
            AccountActivity.startAction(this)
            // Through LocalBroadcastManager, only receivers registered in this process for this
            // action string get the close broadcast.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action.main.close"))
            finish()
        }
    }

    private fun startUpdate(gVersion: Version) {
        DownloadManager.getInstance(this)
            .setApkName("zgzh531.apk")
            .setApkUrl(gVersion.fileUrl)
            .setApkVersionCode(gVersion.versionCode!!)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setApkDescription(gVersion.desc)
            .download()
    }

    companion object {

        fun startAction(context : Activity) {
            // The activity is started for a result with request code 9001, so the calling Activity
            // can match the return in its onActivityResult.
            context.startActivityForResult(Intent(context, SettingActivity::class.java),9001)
        }
    }
}
