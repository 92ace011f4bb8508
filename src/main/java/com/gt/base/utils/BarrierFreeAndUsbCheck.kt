package com.gt.base.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager

/**
 * Reads accessibility, USB debugging and SIM state from the system settings and services.
 */
object BarrierFreeAndUsbCheck {

    fun isAccessibilityEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return enabled || manager?.isEnabled == true
    }

    /**
     * USB debugging (adb) switched on in the developer options.
     */
    fun isUsbOpen(context: Context): Boolean {
        return Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
    }

    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
        return tm.simState != TelephonyManager.SIM_STATE_ABSENT && tm.simState != TelephonyManager.SIM_STATE_UNKNOWN
    }
}
