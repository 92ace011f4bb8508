/*
 * Startup task that initialises the TalkingData SDK with an app id and channel on a background
 * thread, while the main thread waits for it. The constructor's dependency list is returned
 * unchanged, so the startup framework runs this task after those.
 */
package com.gt.common.third.talkingdata

import android.app.Application
import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.tendcloud.tenddata.TalkingDataSDK

class TalkingdataStartUp(private val appId : String,private val channel: String,private val dependencies: List<Class<out Startup<*>>> = emptyList()): AndroidStartup<Unit>() {
    override fun dependencies(): List<Class<out Startup<*>>>? {
        return dependencies
    }

    override fun callCreateOnMainThread(): Boolean {
       return false
    }
    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Unit? {
        // Only an Application context triggers init; any other context makes create a no-op
        // returning null.
        if (context is Application) {
            TalkingDataSDK.init(context.applicationContext, appId, channel, "")
        }
        return null
    }
}
