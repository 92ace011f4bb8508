package com.gt.base.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * The active network as "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" when not connected.
 */
object NetUtils {

    @Suppress("DEPRECATION")
    fun getNetworkState(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return "NONE"
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
