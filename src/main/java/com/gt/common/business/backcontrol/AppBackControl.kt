/*
 * Collects device and app facts as strings through one application Context. Accessibility, USB and
 * SIM checks become IsEnabled values. Network state, package name, brand and channel are passed
 * through, and the platform is fixed as "Android". The installed-package list is built on first
 * read and then cached. functionEnabled gates a feature by matching the last character of the
 * tracking device id against a list supplied by the caller.
 */
package com.gt.common.business.backcontrol

import android.content.Context
import android.content.pm.PackageManager
import com.gt.base.ext.getChannel
import com.gt.base.service.ServiceManager
import com.gt.base.utils.BarrierFreeAndUsbCheck
import com.gt.base.utils.EquipmentUtil
import com.gt.base.utils.IsEnabled
import com.gt.base.utils.NetUtils

class AppBackControl(private val appContext: Context) {

    /**
     * Built on first access, then reused for the life of this instance.
     */
    val installedAppPackageNames: String by lazy {

        this.getAllInstalledAppsPackageName()
    }

    fun isAccessibilityEnabledValue(): String {

        return if (BarrierFreeAndUsbCheck.isAccessibilityEnabled(this.appContext)) IsEnabled.ENABLE.value else IsEnabled.DISABLE.value
    }

    fun isUsbOpenValue(): String {

        return if (BarrierFreeAndUsbCheck.isUsbOpen(this.appContext)) IsEnabled.ENABLE.value else IsEnabled.DISABLE.value
    }

    fun hasSimCardValue(): String {

        return if (BarrierFreeAndUsbCheck.hasSimCard(this.appContext)) IsEnabled.ENABLE.value else IsEnabled.DISABLE.value
    }

    fun getNetworkState(): String {

        return NetUtils.getNetworkState(this.appContext)
    }

    fun getPackageName(): String {

        return this.appContext.packageName
    }

    fun getMake(): String {

        return EquipmentUtil.deviceBrand()
    }

    fun getChannel(): String {

        return this.appContext.getChannel()
    }

    fun getPlatform(): String {

        return "Android"
    }

    fun functionEnabled(limit: MutableList<String>): Boolean {

        // The last character is upper-cased, so an id ending in "a" gives "A". A missing tracking
        // service, device id or character gives "", so the check then depends only on whether
        // limit holds "".
        val deviceIdLastChar = ServiceManager.trackingService?.deviceId?.lastOrNull()?.toString()?.uppercase() ?: ""

        return deviceIdLastChar in limit
    }

    private fun getAllInstalledAppsPackageName(): String {

        // Package names are joined with commas and no spaces, so a.b and c.d become "a.b,c.d".
        return this.appContext.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).map { it.packageName }.reduce { acc, s -> "$acc,$s" }
    }
}
