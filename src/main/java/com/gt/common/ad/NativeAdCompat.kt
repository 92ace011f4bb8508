package com.gt.common.ad

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import java.lang.ref.WeakReference

/**
 * One native ad unit: loads with the given size extras and shows the loaded ad through NativeRender.
 */
class NativeAdCompat(
    private val activityRef: WeakReference<Activity>,
    private val adUnitId: String,
    private val layout: Map<String, Any>,
    private val onImpressed: (ATNativeAdView?, ATAdInfo?) -> Unit,
    private val onClicked: (ATNativeAdView?, ATAdInfo?) -> Unit,
    private val onVideoStarted: (ATNativeAdView?) -> Unit,
    private val onVideoEnded: (ATNativeAdView?) -> Unit,
    private val onVideoProgress: (ATNativeAdView?, Int) -> Unit,
    private val onLoaded: () -> Unit,
    private val onLoadError: (AdError?) -> Unit
) {
    private var atNative: ATNative? = null
    private var shownAd: NativeAd? = null

    // After onDestroy atNative is null, so a load still in flight reaches nobody.
    private val networkListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            if (atNative != null) onLoaded()
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
            if (atNative != null) onLoadError(adError)
        }
    }

    fun loadNative() {
        val native = atNative
            ?: ATNative(activityRef.get() ?: return, adUnitId, networkListener).also { atNative = it }
        native.setLocalExtra(layout)
        native.makeAdRequest()
    }

    fun isReady(): Boolean = atNative?.checkAdStatus()?.isReady == true

    /**
     * Takes the loaded ad, if any, and puts it into container in place of what it held.
     */
    fun showNative(
        sceneId: String,
        activity: Activity,
        container: ViewGroup,
        showDownloadBtn: Boolean,
        showBorder: Boolean,
        textColor: Int
    ) {
        val ad = atNative?.nativeAd ?: return
        shownAd = ad
        ad.setNativeEventListener(object : ATNativeEventExListener {
            override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) = onImpressed(view, adInfo)
            override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) = onClicked(view, adInfo)
            override fun onAdVideoStart(view: ATNativeAdView?) = onVideoStarted(view)
            override fun onAdVideoEnd(view: ATNativeAdView?) = onVideoEnded(view)
            override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) =
                onVideoProgress(view, progress)
            override fun onDeeplinkCallback(view: ATNativeAdView?, adInfo: ATAdInfo?, isSuccess: Boolean) {
            }
        })
        val adView = ATNativeAdView(activity)
        val render = NativeRender(activity, showDownloadBtn, showBorder, textColor)
        ad.renderAdView(adView, render)
        ad.prepare(adView, render.getClickView(), null)
        container.removeAllViews()
        container.addView(
            adView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun getAdInfo(): ATAdInfo? = atNative?.checkAdStatus()?.atTopAdInfo

    fun onDestroy() {
        shownAd?.setNativeEventListener(null)
        shownAd = null
        atNative = null
    }
}
