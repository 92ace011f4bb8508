package com.tools.common_business.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities, so the app is in the foreground while the count is above 0.
 */
class LifecycleMonitor : Application.ActivityLifecycleCallbacks {
    companion object {
        var startedCount = 0
            private set
    }

    fun register(app: Application) {
        startedCount = 0
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
