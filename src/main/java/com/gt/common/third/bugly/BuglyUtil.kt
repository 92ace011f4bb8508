/*
 * Starts Bugly crash reporting with the given app id and debug flag, then logs under the "Third"
 * tag.
 */
package com.gt.common.third.bugly

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

object BuglyUtil {

    fun initBugly(app: Context, appid: String, isDebug: Boolean) {

        CrashReport.initCrashReport(app, appid, isDebug)

        Timber.tag("Third").d("Bugly init")
    }
}
