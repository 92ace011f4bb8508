/*
 * Startup task that configures AppLog and starts it with encryption and compression enabled. It
 * runs off the main thread, and the main thread waits for it to finish.
 */
package com.gt.common.third.applog

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.rousetime.android_startup.AndroidStartup

class AppLogStartUp : AndroidStartup<Unit>() {

    override fun create(context: Context): Unit? {

        val config = InitConfig("YOUR_APPLOG_APP_ID", "default")

        config.uriConfig = 0

        config.autoStart = true

        AppLog.setEncryptAndCompress(true)

        AppLog.init(context, config)

        // Returns null because this task produces no value for dependent tasks.
        return null
    }

    override fun callCreateOnMainThread(): Boolean {

        return false
    }

    override fun waitOnMainThread(): Boolean {

        return true
    }
}
