/*
 * Startup task run off the main thread, which waits for it; it calls init(false) on the OAID
 * instance and fetchDeviceIds with an empty callback, keeping no result.
 */
package com.gt.common.third.oaid

import android.content.Context

import com.rousetime.android_startup.AndroidStartup

/**
 * 获取oaid
 */
class OAIDStartUp : AndroidStartup<Unit>(){
    override fun callCreateOnMainThread(): Boolean = false
    override fun waitOnMainThread(): Boolean = true
    override fun create(context: Context): Unit? {
        val oaid = OAID.getInstance(context)
        oaid.init(false)
        oaid.fetchDeviceIds{}
        return null
    }
}
