/*
 * Initializes the AnyThink ad SDK with the given app id and key as an android-startup task. The
 * task runs off the main thread while the main thread waits for it. Its dependencies come from the
 * constructor.
 */
package com.gt.common.ad

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.anythink.core.api.ATSDK
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import kotlin.collections.emptyList
import timber.log.Timber

class AdStartup(
    private val topOnAppId: String,
    private val topOnAppKey: String,
    private val dependencies: List<Class<out Startup<*>>> = emptyList()
) : AndroidStartup<Unit>() {
  private var map: Map<String, Any>? = null

  override fun create(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val processName = Application.getProcessName()
      // On API 28 and later, a process other than the app's main one needs its own WebView data
      // directory, and this must be set before any WebView exists.
      if (context.packageName != processName) {
        WebView.setDataDirectorySuffix(processName)
      }
    }
    ATSDK.init(context, topOnAppId, topOnAppKey)
    Timber.tag("Third").d("Topon init")
  }

  override fun onDependenciesCompleted(startup: Startup<*>, result: Any?) {
    super.onDependenciesCompleted(startup, result)
  }

  override fun dependencies(): List<Class<out Startup<*>>> = dependencies

  override fun callCreateOnMainThread() = false
  override fun waitOnMainThread() = true
}
