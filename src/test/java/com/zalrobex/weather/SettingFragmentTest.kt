package com.zalrobex.weather

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.gt.common.ad.NativeRender
import com.gt.common.ad.databinding.NativeRenderLayoutBinding
import com.tools.common_business.base.BaseAdDialogFragment
import com.zalrobex.weather.api.WeatherApi
import com.zalrobex.weather.databinding.FragmentSettingBinding
import com.zalrobex.weather.ui.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Records the reward video's callbacks as BaseAdDialogFragment passes them on. */
class RecordingAdDialog : BaseAdDialogFragment<FragmentSettingBinding>() {
    val events = mutableListOf<String>()
    override fun getViewBinding(inflater: LayoutInflater) = FragmentSettingBinding.inflate(inflater)
    override fun onRewardedVideoAdLoaded() { events += "loaded" }
    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) { events += "start" }
    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) { events += "end" }
    override fun onReward(adInfo: ATAdInfo?) { events += "reward" }
    override fun onRewardedVideoAdClosed(info: ATAdInfo?, hasReward: Boolean) { events += "closed $hasReward" }
}

@RunWith(AndroidJUnit4::class)
class SettingFragmentTest {
    @After
    fun userWatchesToEnd() { ATRewardVideoAd.watchToEnd = true }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main(): MainActivity {
        // Nothing listens there, so the weather request fails at once.
        WeatherApi.weather = WeatherApi.weather.newBuilder().baseUrl("http://127.0.0.1:1/").build()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Shows the settings; the ads load when the main looper next runs. */
    private fun setting(a: MainActivity) = SettingFragment.newInstance().also { it.showNow(a.supportFragmentManager, TAG) }

    private fun shown(a: MainActivity) = a.supportFragmentManager.findFragmentByTag(TAG)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun opensFromWeatherScreenWithNativeAdAndLinks() {
        val a = main()
        a.findViewById<View>(R.id.settingIcon).performClick()
        idle()
        val s = shown(a) as SettingFragment
        val ad = NativeRenderLayoutBinding.bind((s.binding.adContainer.getChildAt(0) as ATNativeAdView).getChildAt(0))
        assertTrue(ad.nativeAdContentImageArea.getChildAt(0) is ATNativeImageView)
        assertEquals("Ad native_unit", ad.adText.text.toString())
        assertEquals("A plain ad for native_unit", ad.nativeAdTitle.text.toString())

        s.binding.privacy.performClick()
        val privacy = shadowOf(a).nextStartedActivity
        s.binding.user.performClick()
        val user = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(privacy.action, user.action))
        assertEquals(a.getString(R.string.privacy_url), privacy.dataString)
        assertEquals(a.getString(R.string.agreement_url), user.dataString)
    }

    @Test
    fun backWithRewardReadyPlaysItAndDismissesOnClose() {
        val a = main()
        val s = setting(a)
        idle()
        s.binding.back.performClick()
        assertNull(toast())
        idle()
        assertNull(shown(a))
    }

    @Test
    fun backWithRewardNotReadyToastsAndDismissesAtOnce() {
        val a = main()
        setting(a).binding.back.performClick()
        assertEquals("激励未加载完成", toast())
        idle()
        assertNull(shown(a))
    }

    @Test
    fun rewardVideoReloadsAndReportsWhetherItRewarded() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = RecordingAdDialog().also { it.showNow(a.supportFragmentManager, null) }
        idle()
        ATRewardVideoAd.watchToEnd = false
        assertTrue(f.showRewardVideo(""))
        idle()
        assertEquals(listOf("loaded", "start", "closed false", "loaded"), f.events)
        assertEquals("需完整观看激励视频才能获得奖励", toast())
    }

    @Test
    fun expressAdWithoutMediaViewLeavesItsAreaEmpty() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val render = NativeRender(a, showDownloadBtn = true, showBorder = true)
        val view = render.createView(a, 0)
        render.renderAdView(view, object : CustomNativeAd("express_unit") {
            override fun isNativeExpress() = true
        })
        val ad = NativeRenderLayoutBinding.bind(view)
        assertEquals(0, ad.nativeAdContentImageArea.childCount)
        assertEquals(View.GONE, ad.nativeAdTitle.visibility)
    }

    private companion object {
        const val TAG = "SettingFragment"
    }
}
