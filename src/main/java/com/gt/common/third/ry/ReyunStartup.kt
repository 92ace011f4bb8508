/*
 * Startup task that initialises Reyun tracking with the app id, the fixed channel "_default_" and
 * the OAID file name on a background thread while the main thread waits. Constructor dependencies
 * are reported as-is; a non-Application context skips init and still returns null.
 */
package com.gt.common.third.ry

import android.app.Application
import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 * 热云
 */
class ReyunStartup(private val trackingIOAPPID: String,private val oaidFileName:String ,private val dependencies: List<Class<out Startup<*>>> = emptyList()) :
    AndroidStartup<Unit?>() {
    override fun callCreateOnMainThread(): Boolean = false
    override fun waitOnMainThread() = true
    override fun dependencies() = dependencies
    override fun create(context: Context): Unit? {
        if (context is Application) {
            ReyunUtil.initReyunTrackingIO(context, trackingIOAPPID, "_default_",oaidFileName)
        }
       return null
    }
}
