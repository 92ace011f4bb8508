package com.tools.keepalive.utils

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtil {
    /**
     * The name of the current process, e.g. the package name for the main process.
     */
    fun getProcessName(): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            File("/proc/self/cmdline").readText().trimEnd('\u0000')
        }
}
