package com.tools.common_business

import androidx.test.core.app.ApplicationProvider
import com.bytedance.applog.AppLog
import com.gt.common.third.ry.ReyunUtil
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.tools.common_business.service.MainService
import com.zalrobex.weather.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppSetUpTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    private fun after(n: Int) = TalkingDataSDK.records.drop(n).map { it.split(" ").take(2).joinToString(" ") }

    @Test
    fun firstSetUpRunsStartupsSendsInstallOnceAndStartsForegroundService() {
        val n = TalkingDataSDK.records.size
        val ry = ReyunUtil.records.size
        val log = AppLog.records.size
        app.appSetUp()
        app.appSetUp()
        assertEquals(listOf("init talking_data_app_id", "event install", "event ryActivate", "event startUp"), after(n))
        assertEquals("init tracking_io_app_id _default_ com.zalrobex.weather.cert.pem", ReyunUtil.records.drop(ry).single())
        assertTrue(AppLog.records.drop(log).contains("init YOUR_APPLOG_APP_ID default uriConfig=0 autoStart=true"))
        val mmkv = MMKV.defaultMMKV()
        assertTrue(mmkv.decodeBool("install"))
        assertTrue(app.getSharedPreferences("mmkv.default", 0).getLong("firstActiveTime", 0) > 0)
        assertTrue(app.initSDK)
        // No startup failed.
        assertEquals(listOf<String>(), ShadowLog.getLogsForTag("StartupManager").map { it.msg })

        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val service = Robolectric.buildService(MainService::class.java).create().get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun laterStartWithInstallStoredSetsUpInOnCreate() {
        assertFalse(app.initSDK)
        MMKV.defaultMMKV().encode("install", true)
        val n = TalkingDataSDK.records.size
        app.onCreate()
        assertTrue(app.initSDK)
        assertEquals(listOf("init talking_data_app_id", "event startUp"), after(n))
    }
}
