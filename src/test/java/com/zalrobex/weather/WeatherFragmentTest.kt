package com.zalrobex.weather

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalrobex.weather.api.WeatherApi
import com.zalrobex.weather.databinding.ItemDayTempBinding
import com.zalrobex.weather.databinding.ItemHourTempBinding
import com.zalrobex.weather.databinding.ItemIndexBinding
import com.zalrobex.weather.server.WeatherServer
import com.zalrobex.weather.ui.ShowAlertFragment
import com.zalrobex.weather.ui.WeatherFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class WeatherFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private val sample = File("stubs/weather.json")
    private val servers = mutableListOf<WeatherServer>()

    // PermissionX ignores a request while an earlier one is unanswered (a static flag), so every
    // test grants the permissions and each request ends at once.
    @Before
    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    @After
    fun stopServers() = servers.forEach { it.stop() }

    private fun serve(file: File) = WeatherServer(file).also { it.start(); servers += it }

    private fun variant(body: String) =
        File.createTempFile("weather", ".json").apply { writeText(body); deleteOnExit() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)

    /** Launches MainActivity against [base] and waits until its request has come back and run. */
    private fun launch(base: String): Pair<MainActivity, WeatherFragment> {
        WeatherApi.weather = WeatherApi.weather.newBuilder().baseUrl(base).build()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end &&
            WeatherApi.client.dispatcher.runningCalls().any { it.request().url.toString().startsWith(base) }
        ) Thread.sleep(20)
        repeat(20) { idle() }
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as WeatherFragment
    }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    @Test
    fun showsTheServedWeather() {
        val b = launch(serve(sample).baseUrl).second.binding
        assertEquals(
            listOf("杭州", "31", "多云", "湿度 68%  |  东南风 3级", "良 56", "天气炎热，注意防暑降温",
                "05:02", "19:03", "26/35", "\uF102", "多云", "25/33", "\uF306", "小雨"),
            texts(b.location, b.temp, b.tempText, b.humidityAndWind, b.category, b.tips, b.sunUp, b.sunDown,
                b.todayTempRange, b.summaryTodayIcon, b.summaryText, b.tomorrowTempRange,
                b.summaryTomorrowIcon, b.summaryTomorrowText)
        )
        val hours = (0 until b.hourTempLinearLayout.childCount).map {
            ItemHourTempBinding.bind(b.hourTempLinearLayout.getChildAt(it)).run { texts(time, icon, desc, temp) }
        }
        assertEquals(
            listOf(listOf("14:00", "\uF102", "多云", "33℃"), listOf("15:00", "\uF102", "多云", "34℃"),
                listOf("16:00", "\uF306", "小雨", "31℃")), hours
        )
        val days = (0 until b.afterDayLayout.childCount).map {
            ItemDayTempBinding.bind(b.afterDayLayout.getChildAt(it)).run { texts(time, icon, desc, temp) }
        }
        assertEquals(
            listOf(listOf("07/05", "\uF102", "多云", "26°~35°"), listOf("07/06", "\uF306", "小雨", "25°~33°"),
                listOf("07/07", "\uF101", "晴", "25°~34°")), days
        )
        val cells = (0 until b.indexLayout.childCount).map {
            ItemIndexBinding.bind(b.indexLayout.getChildAt(it)).run {
                listOf(colorOf(icon.drawable), name.text.toString(), desc.text.toString())
            }
        }
        assertEquals(
            listOf(listOf(icon(1), "运动指数", "较不宜"), listOf(icon(3), "穿衣指数", "炎热"),
                listOf(icon(5), "紫外线指数", "很强"), listOf(icon(9), "感冒指数", "少发")), cells
        )
    }

    private fun colorOf(d: android.graphics.drawable.Drawable) =
        (d as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    private fun icon(type: Int) =
        colorOf(app.getDrawable(app.resources.getIdentifier("ic_$type", "drawable", app.packageName))!!)

    @Test
    fun loadedWeatherLeadsThroughBatteryRequestToOverlayAlert() {
        val (activity, fragment) = launch(serve(sample).baseUrl)
        val battery = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.intent.action)
        assertEquals("package:com.zalrobex.weather", battery.intent.dataString)
        assertNull(fragment.childFragmentManager.findFragmentByTag("ShowAlertFragment"))

        shadowOf(activity).receiveResult(battery.intent, Activity.RESULT_CANCELED, null)
        idle()
        val alert = fragment.childFragmentManager.findFragmentByTag("ShowAlertFragment") as ShowAlertFragment
        alert.binding.upBtn.performClick()
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        assertEquals("package:com.zalrobex.weather", overlay.intent.dataString)
        assertEquals(3, overlay.requestCode)
        idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("ShowAlertFragment"))
    }

    @Test
    fun failedLoadsLeaveTheScreenAsItWas() {
        val (activity, fragment) = launch(WeatherServer(sample).apply { start(); stop() }.baseUrl)
        val b = fragment.binding
        assertEquals("", b.location.text.toString())
        assertEquals(
            listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(b.toDayAndTomorrowLayout, b.hourTempLayout, b.dailyLayout, b.indexLayout).map { it.visibility }
        )
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyDailyKeepsTodayTextsAndFillsTheRest() {
        val json = sample.readText().replace(Regex("\"daily\": \\[.*?],", RegexOption.DOT_MATCHES_ALL), "\"daily\": [],")
        val b = launch(serve(variant(json)).baseUrl).second.binding
        assertEquals(View.VISIBLE, b.toDayAndTomorrowLayout.visibility)
        assertEquals(listOf("", "", ""), texts(b.todayTempRange, b.summaryText, b.tomorrowTempRange))
        assertEquals(View.VISIBLE, b.dailyLayout.visibility)
        assertEquals(0, b.afterDayLayout.childCount)
        assertEquals(3, b.hourTempLinearLayout.childCount)
        assertEquals(4, (b.indexLayout.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun indexTypeWithoutIconShowsItsCellWithoutIcon() {
        val json = sample.readText().replace("\"type\": \"9\"", "\"type\": \"99\"")
        val b = launch(serve(variant(json)).baseUrl).second.binding
        val last = ItemIndexBinding.bind(b.indexLayout.getChildAt(3))
        assertNull(last.icon.drawable)
        assertEquals(listOf("感冒指数", "少发"), texts(last.name, last.desc))
    }

    @Test
    fun hourlyTimeWithAnotherOffsetStopsTheBuildAtThatRow() {
        val json = sample.readText().replace("T15:00+08:00", "T15:00+09:00")
        val (activity, fragment) = launch(serve(variant(json)).baseUrl)
        val b = fragment.binding
        assertEquals(listOf("杭州", "26/35"), texts(b.location, b.todayTempRange))
        assertEquals(1, b.hourTempLinearLayout.childCount)
        assertEquals(View.GONE, b.dailyLayout.visibility)
        assertEquals(View.GONE, b.indexLayout.visibility)
        assertFalse(activity.isFinishing)
    }
}
