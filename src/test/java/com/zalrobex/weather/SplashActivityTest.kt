package com.zalrobex.weather

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tencent.mmkv.MMKV
import com.tools.common_business.base.HighlightClickSpan
import com.zalrobex.weather.api.WeatherApi
import com.zalrobex.weather.server.WeatherServer
import com.zalrobex.weather.ui.SplashActivity
import com.zalrobex.weather.ui.UserGuideFragment
import com.zalrobex.weather.ui.WeatherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private val server = WeatherServer(File("stubs/weather.json"))

    @Before
    fun serveWeather() {
        server.start()
        WeatherApi.weather = WeatherApi.weather.newBuilder().baseUrl(server.baseUrl).build()
    }

    @After
    fun stopServer() = server.stop()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    // Idles past SafeClickListener's 1 s interval, so the first tap counts.
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle(2) }

    private fun guide(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("UserGuideFragment") as UserGuideFragment?

    private fun assertOpensMain(activity: SplashActivity) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(activity.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is WeatherFragment)
    }

    @Test
    fun firstLaunchShowsGuideWithLinksThatOpenTheirUrls() {
        val view = guide(launch())!!.binding.userGuideText
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, HighlightClickSpan::class.java)
        val urls = mapOf(
            app.getString(R.string.privacy) to app.getString(R.string.privacy_url),
            app.getString(R.string.agreement) to app.getString(R.string.agreement_url)
        )
        assertEquals(urls.keys, spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }.toSet())
        spans.forEach {
            it.onClick(view)
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(urls[text.substring(text.getSpanStart(it), text.getSpanEnd(it))], opened.dataString)
        }
    }

    @Test
    fun refusingFinishesAndStoresNothing() {
        val activity = launch()
        guide(activity)!!.binding.refusedUserGuideBtn.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("isShowUserGuide"))
        assertFalse(app.initSDK)
        assertNotNull(guide(launch()))
    }

    @Test
    fun agreeingStoresChoiceSetsUpAndOpensMainAfterAnimation() {
        val activity = launch()
        guide(activity)!!.binding.agreeUserGuideBtn.performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("isShowUserGuide"))
        assertTrue(app.initSDK)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(3)
        assertOpensMain(activity)
    }

    @Test
    fun returningOrRecreatingKeepsOneGuideAndOpensMainOnce() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(2)
        fun guides() = controller.get().supportFragmentManager.fragments.count { it is UserGuideFragment }
        controller.pause().stop().restart().start().resume()
        idle(1)
        assertEquals(1, guides())
        controller.recreate()
        idle(2)
        assertEquals(1, guides())
        val activity = controller.get()
        guide(activity)!!.binding.agreeUserGuideBtn.performClick()
        controller.pause().stop().restart().start().resume()
        idle(3)
        assertOpensMain(activity)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun laterLaunchSkipsGuide() {
        MMKV.defaultMMKV().encode("isShowUserGuide", true)
        val activity = launch()
        assertNull(guide(activity))
        idle(3)
        assertOpensMain(activity)
    }
}
