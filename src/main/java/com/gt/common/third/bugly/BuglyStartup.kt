/*
 * Startup task that starts Bugly crash reporting with the app id given to the constructor and
 * debug mode off. It runs on a background thread that the main thread waits for.
 */
package com.gt.common.third.bugly

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

class BuglyStartup(private val buglyAPPID: String) : AndroidStartup<Unit>() {

    override fun create(context: Context): Unit? {

        BuglyUtil.initBugly(context, buglyAPPID, false)

        return null
    }

    override fun callCreateOnMainThread(): Boolean {

        return false
    }

    override fun waitOnMainThread(): Boolean {

        return true
    }
}
