package com.gt.common.third

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.gt.base.service.ServiceManager
import com.gt.common.business.backcontrol.AppBackControl
import com.gt.common.third.oaid.DeviceIdModel
import com.gt.common.third.oaid.DeviceIdUtil
import com.gt.common.third.thikingdata.TDTtracking
import com.gt.common.third.thikingdata.TrackingServiceImpl
import com.gt.common.third.thikingdata.TrackingStartup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun trackingStartupActivatesAndGatesByDeviceId() {
        val map = TrackingStartup("tracking_test", "https://t.example", "official").create(app)
        val sdk = TDTtracking.thinkingData!!
        assertEquals(sdk.deviceId, map["user_id"])
        assertTrue(ServiceManager.trackingService is TrackingServiceImpl)
        assertTrue(sdk.records.any { it.startsWith("trackFirst device_activate {\"device_activate_time\"") })
        assertTrue(sdk.records.any { it.startsWith("user_setOnce  {\"first_game_start_time\"") })

        val last = sdk.deviceId.last().uppercase()
        assertTrue(AppBackControl(app).functionEnabled(mutableListOf(last)))
        assertFalse(AppBackControl(app).functionEnabled("0123456789ABCDEF-".map { "$it" }.minus(last).toMutableList()))

        val n = sdk.records.size
        TDTtracking.track("e", mapOf("k" to 1))
        TDTtracking.userSet("u", "v")
        TDTtracking.userAdd("c", 2)
        assertEquals(listOf("track e {\"k\":1}", "user_set  {\"u\":\"v\"}", "user_add  {\"c\":2}"), sdk.records.drop(n))
    }

    @Test
    fun noTrackingServiceDisablesFunctions() {
        ServiceManager.trackingService = null
        assertFalse(AppBackControl(app).functionEnabled(mutableListOf("A")))
    }

    // No certificate asset: the OAID SDK is never started and the oaid is "".
    @Test
    fun deviceIdWithoutOaidCertificate() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals(DeviceIdModel("", "a1b2", ""), runBlocking { DeviceIdUtil.getDeviceId(app) })
    }
}
