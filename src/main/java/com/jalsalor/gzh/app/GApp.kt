/*
 * Application class that sets up the app's libraries when the process starts. It first loads a
 * shared native C++ runtime and sets the static instance. It then configures key-value storage,
 * cloud object subclasses, networking, chat, push, screen adaptation, video playback, analytics
 * and the local databases, in a fixed order. It also acts as the CameraX configuration provider
 * and as the picture selection library's app hook, supplying a context and a Glide-backed image
 * engine. Android runs this onCreate before any activity is created, so activities can rely on
 * these services already being configured.
 */
package com.jalsalor.gzh.app

import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDexApplication

import cn.leancloud.AVLogger
import cn.leancloud.AVOSCloud
import cn.leancloud.AVObject
import cn.leancloud.AVUser
import cn.leancloud.chatkit.LCChatKit
import cn.leancloud.chatkit.db.entity.DBChatManager
import cn.leancloud.push.lite.AVCallback
import cn.leancloud.push.lite.AVException
import cn.leancloud.push.lite.AVInstallation
import cn.leancloud.push.lite.PushService

import com.blankj.utilcode.util.Utils
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.igexin.sdk.PushManager
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.jalsalor.gzh.db.DBManager
import com.jalsalor.gzh.model.ApplyFor
import com.jalsalor.gzh.model.BalanceRecord
import com.jalsalor.gzh.model.City
import com.jalsalor.gzh.model.Config
import com.jalsalor.gzh.model.ConversionCity
import com.jalsalor.gzh.model.ConversionUser
import com.jalsalor.gzh.model.County
import com.jalsalor.gzh.model.Demand
import com.jalsalor.gzh.model.FarmScoreRecord
import com.jalsalor.gzh.model.FeedBack
import com.jalsalor.gzh.model.GMessage
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.Invite
import com.jalsalor.gzh.model.Message
import com.jalsalor.gzh.model.PublicWelfare
import com.jalsalor.gzh.model.ScoreRecord
import com.jalsalor.gzh.model.SignInRecord
import com.jalsalor.gzh.model.Square
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.net.BaseNetConfigProvider
import com.jalsalor.gzh.net.XRetrofit
import com.jalsalor.gzh.service.GeTuiIntentService
import com.jalsalor.gzh.service.GeTuiService
import com.jalsalor.gzh.utils.GlideEngine

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class GApp : MultiDexApplication(), CameraXConfig.Provider,IApp {

    companion object {
        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException, and
         * the private setter stops any other class from replacing it.
         */
        lateinit var instance: GApp
            private set
    }

    /**
     * Looks up the ApplicationInfo for the package named here, with no extra flags, and returns
     * its nativeLibraryDir. That is the folder where the installed .so files were extracted.
     */
    private fun getNativeLibraryDir(context: Context): String? {
        return context.packageManager.getApplicationInfo(
            "com.jalsalor.gzh",
            0
        ).nativeLibraryDir
    }

    override fun onCreate() {
        super.onCreate()
        // Loads the shared C++ runtime by absolute path before any SDK is touched, so native
        // libraries linked against it find it already loaded in the process.
        System.load(getNativeLibraryDir(this) + "/libc++_shared.so")
        // Assigned before the SDK setup below, because anything reached from those calls that
        // reads GApp.instance would otherwise throw.
        instance = this
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // MMKV needs its root directory set before any instance is opened; the app's private files
        // directory is used here.
        MMKV.initialize(filesDir.absolutePath)
        // These subclasses are registered before any query or save, so fetched objects come back
        // as these model classes instead of plain AVObject.
        AVObject.registerSubclass(Demand::class.java)
        AVObject.registerSubclass(ApplyFor::class.java)
        AVObject.registerSubclass(
            UserExtend::class.java
        )
        AVObject.registerSubclass(
            GMessage::class.java
        )
        AVObject.registerSubclass(
            City::class.java
        )
        AVObject.registerSubclass(
            County::class.java
        )
        AVObject.registerSubclass(
            Invite::class.java
        )
        AVObject.registerSubclass(
            ScoreRecord::class.java
        )
        AVObject.registerSubclass(
            SignInRecord::class.java
        )
        AVObject.registerSubclass(
            FarmScoreRecord::class.java
        )
        AVObject.registerSubclass(
            BalanceRecord::class.java
        )
        AVObject.registerSubclass(
            Config::class.java
        )
        // Makes the current user, and users returned by queries, instances of GUser.
        AVUser.alwaysUseSubUserClass(GUser::class.java)
        AVObject.registerSubclass(
            Square::class.java
        )

        AVObject.registerSubclass(
            Message::class.java
        )
        AVObject.registerSubclass(
            PublicWelfare::class.java
        )
        AVObject.registerSubclass(
            ConversionUser::class.java
        )
        AVObject.registerSubclass(
            ConversionCity::class.java
        )
        AVObject.registerSubclass(
            FeedBack::class.java
        )
        XRetrofit.registerProvider(BaseNetConfigProvider())

        val appMaster: PictureAppMaster =
            PictureAppMaster.getInstance()
        // The picture library calls back into this class through IApp, using getAppContext and
        // getPictureSelectorEngine below.
        appMaster.app = instance

        // Leancloud
        AVOSCloud.setLogLevel(AVLogger.Level.DEBUG)
        // The chat kit and the push lite SDK (next call) are each initialized separately with the
        // same app id and key.
        LCChatKit.getInstance().init(this, "YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY")

        cn.leancloud.push.lite.AVOSCloud.initialize(
            this,
            "YOUR_LEANCLOUD_APP_ID",
            "YOUR_LEANCLOUD_APP_KEY"
        )

        //设置推送收到后点开的 Activity
        PushService.setDefaultPushCallback(this, MainActivity::class.java)

        //设置启动时 push 服务自启动
        PushService.setAutoWakeUp(true)

        //设置默认推送通道的名字
        PushService.setDefaultChannelId(this, "点到")

        // Saves the push lite SDK's installation in the background; the callback ignores both the
        // result and any error.
        AVInstallation.getCurrentInstallation(this).saveInBackground(object : AVCallback<Void>() {
            override fun internalDone0(aVoid: Void?, e: AVException?) {
            }
        })

        // Also saves the core SDK's installation as an RxJava stream. On success it only prints
        // the installation id; on failure it only prints a message and does not retry.
        cn.leancloud.AVInstallation.getCurrentInstallation().saveInBackground().subscribe(object :
            Observer<AVObject> {
            override fun onSubscribe(disposable: Disposable) {}
            override fun onNext(avObject: AVObject) {
                val installationId = cn.leancloud.AVInstallation.getCurrentInstallation().installationId
                println("---  $installationId")
            }

            override fun onError(throwable: Throwable) {
                println("failed to save installation.")
            }

            override fun onComplete() {}
        })

        //个推初始化
        initGeTui()

        Utils.init(applicationContext)
        customAdapt()

        //播放器配置，注意：此为全局配置，按需开启
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .build()
        )
        initUm()

        // 数据库
        DBManager.initGreenDao(this)
        // Opens two separate greenDAO databases: the app's own and the chat kit's.
        DBChatManager.initGreenDao(this)
    }


    /**
     * 通过 AutoLayout 思想来统一实现不同尺寸屏幕的设配
     */
    fun customAdapt() {
        //在使用 CustomAdapt 时，此属性一定要设置为 true, 否则 CustomAdapt 无效
        AutoSizeConfig.getInstance().setCustomFragment(true)

        // Applies screen adaptation in a way that stays consistent across all of the app's
        // processes, not just the main one.
        AutoSize.initCompatMultiProcess(this)
    }

    /**
     * 初始化友盟
     */
    fun initUm() {
        // Initializes Umeng with the "main" channel, the phone device type and an empty push
        // secret.
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "main",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        //打开页面捕获日志
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * CameraX calls this on first use because the Application implements CameraXConfig.Provider.
     * The default Camera2 backend is returned.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    /**
     * Gives the picture library the application itself as its context, so it never holds an
     * Activity.
     */
    override fun getAppContext(): Context {
        return this
    }

    /**
     * The picture library's image engine (Glide); results go back through onActivityResult.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine = object : PictureSelectorEngine {
        // Each call builds an image engine through the Glide factory method.
        override fun createEngine(): ImageEngine = GlideEngine.createGlideEngine()
        // Returning null supplies no global result listener.
        override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
    }

    /**
     * Initializes the Getui SDK with GeTuiService, then registers GeTuiIntentService to receive
     * messages. Both calls pass the application context rather than an activity.
     */
    fun initGeTui() {
        // 个推初始化
        PushManager.getInstance().initialize(this.applicationContext, GeTuiService::class.java)
        // 注册接收消息服务
        PushManager.getInstance().registerPushIntentService(this.applicationContext, GeTuiIntentService::class.java)
    }
}
