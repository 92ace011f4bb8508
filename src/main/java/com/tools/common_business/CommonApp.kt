/*
 * Base Application that runs process-wide setup, with subclasses supplying the splash class and
 * SDK identifiers as abstract properties. onCreate runs in every process: it registers utilities,
 * starts MMKV, gives WebView a separate data directory per process and may start the keep-alive
 * engine. Only the main process goes on to call appSetUp, and only when the persisted install flag
 * is already true. appSetUp builds and awaits a chain of SDK startups, records the first install,
 * sends a start event and may start MainService. The initSDK flag makes it return early once it
 * has completed.
 */
package com.tools.common_business

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.gt.common.ad.AdStartup
import com.gt.common.third.applog.AppLogStartUp
import com.gt.common.third.bugly.BuglyStartup
import com.gt.common.third.mmkv.MMKVStartUp
import com.gt.common.third.oaid.OAIDStartUp
import com.gt.common.third.ry.ReyunStartup
import com.gt.common.third.talkingdata.TalkingdataStartUp
import com.rousetime.android_startup.StartupManager
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.tools.common_business.service.MainService
import com.tools.common_business.utils.AppUtil
import com.tools.common_business.utils.LifecycleMonitor
import com.tools.keepalive.KeepAliveEngine
import com.tools.keepalive.utils.ProcessUtil
import timber.log.Timber

abstract class CommonApp : Application() {
    /**
     * Configuration supplied by the subclass. appSetUp passes a null identifier to the SDK
     * startups as an empty string.
     */
    abstract var splashClass: Class<*>?
    abstract var ver: String?
    abstract var applicationId: String?

    abstract var trackingIOAPPID: String?
    abstract var talkingDataAppId: String?
    abstract var buglyAppId: String?
    abstract var topOnAppKey: String?
    abstract var toponAppId: String?

    abstract var native: String?
    abstract var nativeDL: String?
    abstract var nativeSP: String?

    abstract var interHalfHome: String?
    abstract var interHalf: String?
    abstract var interAll: String?
    abstract var interAllDS: String?
    abstract var interHalfJS: String?

    abstract var reward: String?

    abstract var rewardJS: String?
    abstract var rewardDJ: String?
    abstract var rewardDS: String?
    var initSDK = false
    /**
     * Gates both KeepAliveEngine.onCreate and the start of MainService in appSetUp; a subclass can
     * override it to false.
     */
    open var allowBackgroundService = true


    //保活
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // KeepAliveEngine receives the base context right after the superclass attaches it, before
        // onCreate runs.
        KeepAliveEngine.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        AppUtil.register(this)
        MMKVStartUp.initSDK(this)
        // This must run before any WebView is loaded in this process, because Android rejects a
        // data directory suffix after WebView has initialised.
        configWebViewCacheDirWithAndroidP()

        if (allowBackgroundService) {
            KeepAliveEngine.onCreate(this)
        }
        if (isMainProcess(this)) {
            LifecycleMonitor().register(this)
            val mmkv = MMKV.defaultMMKV()
            // decodeBool returns false for a missing key, so on a fresh install onCreate does not
            // call appSetUp.
            if (mmkv.decodeBool("install")) {
                appSetUp()
            }
        }

    }


    fun appSetUp() {
                // initSDK is set only at the very end, so a call made after a completed setup
                // returns at once.
                if (initSDK)
                    return
                val mmkv = MMKV.defaultMMKV()

                Timber.tag("MyApp").d("appSetUp start")
                // This list is passed to the ad and TalkingData startups as their dependency list.
                val oaidDependencies = listOf(OAIDStartUp::class.java)


                val startupManager = StartupManager.Builder()
                    .addStartup(OAIDStartUp())
                    .addStartup(AdStartup(toponAppId ?: "", topOnAppKey ?: "", oaidDependencies))
                    .addStartup(BuglyStartup(buglyAppId ?: ""))
                    .addStartup(
                        ReyunStartup(
                            trackingIOAPPID ?: "",
                            packageName + ".cert.pem"
                        )
                    )
                    .addStartup(
                        TalkingdataStartUp(
                            talkingDataAppId ?: "",
                            "default",
                            oaidDependencies
                        )
                    )
                    .addStartup(
                        AppLogStartUp()
                    )
                    .build(this@CommonApp)
                // Blocks here on the startup manager before any TalkingData event below is sent.
                startupManager.start().await()
                // First-run branch: the install and activation events and firstActiveTime are
                // recorded while the flag is false. The flag is then set, so later launches skip
                // this branch.
                if (!mmkv.decodeBool("install")) {
                    TalkingDataSDK.onEvent(this@CommonApp, "install", 0.0, mapOf())
                    mmkv.encode("install", true)
                    mmkv.encode("firstActiveTime", System.currentTimeMillis())
                    TalkingDataSDK.onEvent(this@CommonApp, "ryActivate", 0.0, mapOf())
                }
                TalkingDataSDK.onEvent(this@CommonApp, "startUp", 0.0, mapOf())

                if (allowBackgroundService) {
                    Timber.tag("MyApp").d("startForegroundService Main")
                    val intentS = Intent(this@CommonApp, MainService::class.java)
                    // ContextCompat uses startForegroundService on API 26 and later and
                    // startService below that.
                    ContextCompat.startForegroundService(this@CommonApp, intentS)
                }

                Timber.tag("MyApp").d("appSetUp end")
                // Setting this last means a throw earlier leaves initSDK false, and a later call
                // repeats the whole setup.
                initSDK = true

    }


    private fun configWebViewCacheDirWithAndroidP() {
        // 非主进程的 webview 使用以进程名为后缀的独立数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // The main process, whose name equals the package name, keeps the default WebView
            // directory. Every other process uses its own name as the suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Returns true when no context is given and false when reading the process name throws.
     * Otherwise it compares the package name with ProcessUtil's process name.
     */
    private fun isMainProcess(context: Context?): Boolean {
        return if (context != null) {
            try {
                val name: String? = ProcessUtil.getProcessName()
                context.packageName == name
            } catch (e: java.lang.Exception) {
                false
            }
        } else true
    }


}
