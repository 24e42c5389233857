/*
 * Runs the app's main screen: a bottom bar of tab rows swaps four fragments in one container, and
 * the screen also offers version updates and shows several dialogs driven by the view model.
 * onCreate first checks the stored user-extend record from Preference. If that record is absent,
 * cannot be parsed or has no phone number, it calls logout() and returns before any observer or
 * tab is wired. The show*Fragment methods share curFragment and curFragmentIndex: each hides the
 * current fragment, adds or shows its own, then records itself, so tapping the active tab again
 * does nothing. A local-broadcast receiver, re-registered on every resume, lets other screens
 * close this activity with "action.main.close".
 */
package com.jalsalor.gzh.module.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.leancloud.AVObject
import cn.leancloud.chatkit.CustomUserProvider
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Version
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.ActivityMainBinding
import com.jalsalor.gzh.event.LoginEvent
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.account.AccountActivity
import com.jalsalor.gzh.module.balance.CashDialog
import com.jalsalor.gzh.module.chat.ChatFragment
import com.jalsalor.gzh.module.demand.PostDemandActivity
import com.jalsalor.gzh.module.farm.SeedDialog
import com.jalsalor.gzh.module.message.MessageFragment
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.logoutClearPreference
import com.jalsalor.gzh.utils.LCChatKitConnectUtil
import com.jalsalor.gzh.widgets.dialog.Invitation
import com.jalsalor.gzh.widgets.dialog.OrderDialog

import de.greenrobot.event.EventBus

import java.io.File

/**
 * Implements the update library's button and download listeners with empty bodies, so download
 * progress, completion and errors are not handled here.
 */
class MainActivity : BaseActivity(),OnButtonClickListener, OnDownloadListener {

    /**
     * Each tab fragment is created once per activity instance and reused; its isAdded flag decides
     * whether a switch adds it or only shows it.
     */
    private val messageFragment: MessageFragment = MessageFragment.newInstance()//消息界面

    private val quickPublishFragment: QuickPublishFragment = QuickPublishFragment.newInstance() //首页

    private val profileFragment: ProfileFragment = ProfileFragment.newInstance() //我的

    private val conversionListFragment: ChatFragment = ChatFragment.newInstance() //会话列表界面

    /**
     * The fragment hidden at the next tab switch; it is null until the first tab is shown.
     */
    private var curFragment: Fragment? = null

    /**
     * 1 is home, 2 message, 3 conversation list, 4 profile. Starting at -1 matches no tab, so the
     * first showHomeFragment call always proceeds.
     */
    private var curFragmentIndex = -1

    lateinit var viewModel: MainViewModel

    lateinit var binding: ActivityMainBinding

    /**
     * Replaced on each resume by initcloseReceiver, and unregistered and set to null in onDestroy.
     */
    var closeReceiverReceiver: CloseReceiverReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        supportActionBar?.setTitle("")
        // These four checks run in order, and any failure logs out and stops onCreate. For
        // example, a stored record whose phoneNum is empty passes the first three checks and is
        // rejected at the fourth.
        if(null==Preference.getString(KVConstants.EXTENDS_KEY)){
            logout()
            return
        }
        if(null== AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))){
            logout()
            return
        }
        if(TextUtils.isEmpty(Preference.getString(KVConstants.EXTENDS_KEY))){
            logout()
            return
        }
        if(TextUtils.isEmpty((AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend).phoneNum)){
            logout()
            return
        }
        // The version check is posted 500 ms later on this thread's looper. Its result comes back
        // through versionData, observed just below, which passes each Version to startUpdate.
        Handler().postDelayed(Runnable { viewModel.checkVersion() },500)
        viewModel.versionData.observe(this, Observer<Version>() {

                gVersion->startUpdate(gVersion)

        })

        // Because curFragmentIndex is still -1, home is added and becomes the first visible tab.
        showHomeFragment()
        initReceiver()

        findViewById<RelativeLayout>(R.id.relHome).setOnClickListener { showHomeFragment() }

        findViewById<RelativeLayout>(R.id.relMessage).setOnClickListener { showMessageFragment() }

        // Every tap on this row parses the stored record again. When the record has an objectId,
        // the tap connects chat with that id and registers the phone number, name and avatar with
        // CustomUserProvider as the chat profile provider. An empty phone number is only logged.
        findViewById<RelativeLayout>(R.id.relMoments).setOnClickListener {

            val userExtend: UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
            if (TextUtils.isEmpty(userExtend?.phoneNum)) {
                Log.i("onion", "手机号为空了。。。。" + userExtend?.objectId)
            }
            if (userExtend?.objectId != null) {
                val userId = userExtend?.objectId
                LCChatKitConnectUtil.chatConnect(userId!!)
                CustomUserProvider.getInstance().addUser(userExtend?.phoneNum, userExtend?.realName, userExtend?.headimgurl)
                LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance())
            }
        // Runs even when objectId is null, so the conversation list is shown without a chat
        // connection in that case.
        showMomentsFragment() }

        findViewById<RelativeLayout>(R.id.relMine).setOnClickListener { showProfileFragment() }

        // Publish opens a separate activity instead of switching tabs, so curFragment and
        // curFragmentIndex stay as they were.
        findViewById<RelativeLayout>(R.id.relPublish).setOnClickListener {

        PostDemandActivity.startAction(this@MainActivity)
        }

        viewModel.showSeed.observe(this,Observer<Void?>{
            SeedDialog().show(supportFragmentManager, "seed")
        })

        // Each reward value emitted by the view model is handed to a new CashDialog.
        viewModel.showReward.observe(this, Observer<Int>{ it ->
            CashDialog(it).show(supportFragmentManager, "cash")
        })

        viewModel.logCash()

        // A "msg" extra on the launching intent opens an OrderDialog with that text; without the
        // extra nothing is shown.
        intent?.let {
            val msg = it.getStringExtra("msg")
            msg?.let {
                OrderDialog(it).show(supportFragmentManager, "order")
            }
        }
        //刷新Cid
        GlobalNetSupplyUtil.updateUserExtend(Preference.getString(KVConstants.CID))
        // Each emission of invitationAct shows a new Invitation dialog.
        viewModel.invitationAct.observe(this,Observer<Void?>{
            Invitation().show(supportFragmentManager, "invitation")
        })
    }

    /**
     * Repeats the "msg" handling for intents delivered to an existing instance. setIntent is not
     * called, so getIntent still returns the intent that first started the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val msg = it.getStringExtra("msg")
            msg?.let {
                OrderDialog(it).show(supportFragmentManager, "order")
            }
        }
    }

    /**
     * Every resume posts a LoginEvent to the default EventBus. initcloseReceiver drops the
     * previous receiver before registering a new one, so only one stays registered.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(LoginEvent())
        initcloseReceiver()
    }

    /**
     * After an early logout in onCreate, no close receiver was ever registered, and the null check
     * skips it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(closeReceiverReceiver!=null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiverReceiver!!)
            closeReceiverReceiver = null
        }
        newOrderReceiverReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }
    /*
         * 下载并安装新版本
         */
        private fun startUpdate(gVersion: Version){
            // Only force == 1 turns on forced upgrade; any other value keeps the configuration's
            // default. The version code is required (!!) and also serves as the version name, so
            // code 12 is shown as "12". The APK file name is fixed.
            val manager = DownloadManager.getInstance(this)
            val config = UpdateConfiguration()
            if (gVersion.force == 1) {
                config.isForcedUpgrade = true
            }
            manager.setApkName("zgzh531.apk")
                .setApkUrl(gVersion.fileUrl)
                .setApkVersionCode(gVersion.versionCode!!)
                    .setSmallIcon(com.jalsalor.gzh.R.mipmap.ic_launcher)
                    .setShowNewerToast(true)
                    .setApkVersionName(gVersion.versionCode.toString())
                    .setApkDescription(gVersion.desc)
                    .setConfiguration(config)
                    .download()

        }


    /**
     * Hides the current fragment, marks the home icon and label as selected with the highlight
     * color, resets the other three tabs, then shows or adds home, all in one transaction.
     */
    private fun showHomeFragment() {
        if (curFragmentIndex == 1) {
            return
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment!!)
        }
        findViewById<AppCompatImageView>(R.id.icHome).setImageResource(R.drawable.ic_home_selected)
        findViewById<TextView>(R.id.txtHome).setTextColor(Color.parseColor("#F56B26"))

        findViewById<AppCompatImageView>(R.id.icMessage).setImageResource(R.mipmap.item_workmessage_normal)
        findViewById<TextView>(R.id.txtMessage).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMoments).setImageResource(R.mipmap.item_message_normal)
        findViewById<TextView>(R.id.txtMoments).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMine).setImageResource(R.drawable.ic_mine_unselected)
        findViewById<TextView>(R.id.txtMine).setTextColor(Color.parseColor("#333333"))


        // show covers later visits; add runs only on the first visit and attaches the fragment to
        // frameLayout under its tag.
        if (quickPublishFragment.isAdded) {
            fragmentTransaction.show(quickPublishFragment)
        } else {
            fragmentTransaction.add(R.id.frameLayout, quickPublishFragment, "quickPublishFragment")
        }
        // commitAllowingStateLoss lets a switch made after state is saved go through without
        // throwing, but that switch may be lost if state is restored.
        fragmentTransaction.commitAllowingStateLoss()
        // The index and fragment are recorded after the commit call, so the next switch hides this
        // fragment.
        curFragmentIndex = 1
        curFragment = quickPublishFragment
    }

    //消息
    private fun showMessageFragment() {
        if (curFragmentIndex == 2) {
            return
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment!!)
        }
        findViewById<AppCompatImageView>(R.id.icHome).setImageResource(R.drawable.ic_home_unselected)
        findViewById<TextView>(R.id.txtHome).setTextColor(Color.parseColor("#333333"))

        findViewById<AppCompatImageView>(R.id.icMessage).setImageResource(R.mipmap.item_workmessage_selected)
        findViewById<TextView>(R.id.txtMessage).setTextColor(Color.parseColor("#F56B26"))
        findViewById<AppCompatImageView>(R.id.icMoments).setImageResource(R.mipmap.item_message_normal)
        findViewById<TextView>(R.id.txtMoments).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMine).setImageResource(R.drawable.ic_mine_unselected)
        findViewById<TextView>(R.id.txtMine).setTextColor(Color.parseColor("#333333"))

        if (messageFragment.isAdded) {
            fragmentTransaction.show(messageFragment)
        } else {
            fragmentTransaction.add(R.id.frameLayout, messageFragment, "messageFragment")
        }
        fragmentTransaction.commitAllowingStateLoss()
        curFragmentIndex = 2
        curFragment = messageFragment
        // Reloads the message data on every real switch to this tab; repeat taps on the active tab
        // return early and skip it.
        messageFragment.freshData()
    }

    //会话列表
    private fun showMomentsFragment() {
        // Posted before the early return, so tapping the already active conversation tab still
        // sends the event.
        sendEvent()
        if (curFragmentIndex == 3) {
            return
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment!!)
        }
        findViewById<AppCompatImageView>(R.id.icHome).setImageResource(R.drawable.ic_home_unselected)
        findViewById<TextView>(R.id.txtHome).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMessage).setImageResource(R.mipmap.item_workmessage_normal)
        findViewById<TextView>(R.id.txtMessage).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMoments).setImageResource(R.mipmap.item_message_selected)
        findViewById<TextView>(R.id.txtMoments).setTextColor(Color.parseColor("#F56B26"))
        findViewById<AppCompatImageView>(R.id.icMine).setImageResource(R.drawable.ic_mine_unselected)
        findViewById<TextView>(R.id.txtMine).setTextColor(Color.parseColor("#333333"))

        if (conversionListFragment.isAdded) {
            fragmentTransaction.show(conversionListFragment)
        } else {
            fragmentTransaction.add(R.id.frameLayout, conversionListFragment, "conversionListFragment")
        }
        fragmentTransaction.commitAllowingStateLoss()
        curFragmentIndex = 3
        curFragment = conversionListFragment


    }

    //我的
    private fun showProfileFragment() {
        if (curFragmentIndex == 4) {
            return
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment!!)
        }


        findViewById<AppCompatImageView>(R.id.icHome).setImageResource(R.drawable.ic_home_unselected)
        findViewById<TextView>(R.id.txtHome).setTextColor(Color.parseColor("#333333"))

        findViewById<AppCompatImageView>(R.id.icMessage).setImageResource(R.mipmap.item_workmessage_normal)
        findViewById<TextView>(R.id.txtMessage).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMoments).setImageResource(R.mipmap.item_message_normal)
        findViewById<TextView>(R.id.txtMoments).setTextColor(Color.parseColor("#333333"))
        findViewById<AppCompatImageView>(R.id.icMine).setImageResource(R.drawable.ic_mine_selected)
        findViewById<TextView>(R.id.txtMine).setTextColor(Color.parseColor("#F56B26"))



        if (profileFragment.isAdded) {
            fragmentTransaction.show(profileFragment)
        } else {
            fragmentTransaction.add(R.id.frameLayout, profileFragment, "profileFragment")
            // The added fragment is also shown explicitly, which no other tab does.
            fragmentTransaction.show(profileFragment)
        }
        fragmentTransaction.commitAllowingStateLoss()
        curFragmentIndex = 4
        curFragment = profileFragment
    }

    /**
     * Posts a new, empty LCIMIMTypeMessageEvent to the default EventBus for any subscriber
     * listening for it.
     */
    fun sendEvent() {
        val event: LCIMIMTypeMessageEvent = LCIMIMTypeMessageEvent()
        EventBus.getDefault().post(event)
    }


    /**
     * Unregistering the old receiver first keeps repeated onResume calls from stacking
     * registrations.
     */
    fun initcloseReceiver() {
        closeReceiverReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        closeReceiverReceiver = CloseReceiverReceiver()
        val closeIntentFilter = IntentFilter()
        closeIntentFilter.addAction("action.main.close")
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiverReceiver!!, closeIntentFilter)
    }

    /**
     * Finishes the activity only when the action matches "action.main.close", the same action the
     * filter registers.
     */
    inner class CloseReceiverReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("action.main.close" == intent.action) {
                finish()
            }
        }
    }

    companion object {
        /**
         * Clears AccountActivity.shouldFinish right after the start request, so the flag is false
         * whenever the main screen is opened this way.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            AccountActivity.shouldFinish = false
        }
    }

    /**
     * Disconnects chat, resets AccountActivity.shouldFinish, clears stored preferences, opens the
     * account screen and finishes this one. onCreate calls it before binding any views, so nothing
     * else is set up in that case.
     */
    fun logout() {
        LCChatKitConnectUtil.chatDisConnect()
        AccountActivity.shouldFinish = false
        logoutClearPreference()
        AccountActivity.startAction(this)
        finish()
    }

    override fun onButtonClick(id: Int) {}

    /**
     * Empty download callback; start, progress, done, cancel and error have no effect on this
     * screen.
     */
    override fun start() {}

    override fun downloading(max: Int,
                             progress: Int) {
    }

    override fun done(apk: File?) {}

    override fun cancel() {
    }

    override fun error(e: Exception?) {
    }

}
