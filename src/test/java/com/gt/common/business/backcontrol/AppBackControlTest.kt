package com.gt.common.business.backcontrol

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AppBackControlTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val control = AppBackControl(app)

    private fun states() = listOf(control.isAccessibilityEnabledValue(), control.isUsbOpenValue(), control.hasSimCardValue())

    @Test
    fun stateValuesFollowSettingsAndSim() {
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals(listOf("disabled", "disabled", "disabled"), states())
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY)
        assertEquals(listOf("enabled", "enabled", "enabled"), states())
    }

    @Test
    fun networkStateAndChannel() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("WIFI", control.getNetworkState())
        cm.setActiveNetworkInfo(null)
        assertEquals("NONE", control.getNetworkState())
        assertEquals("official", control.getChannel())
    }
}
