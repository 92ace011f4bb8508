/*
 * Base dialog fragment that creates and starts loading a rewarded video, a native ad and two
 * interstitials in onCreate, then forwards every ad callback to empty open hooks that subclasses
 * override as needed. Subclasses call showRewardVideo or showNativeAd to display ads, and both
 * return early unless the application is a CommonApp whose allowBackgroundService is true. The
 * reward and close callbacks share the hasReward flag, so onVideoClosedAndHasReward runs only for
 * a close that follows a reward. The ad fields are lateinit and set in onCreate, so the show
 * methods, isNativeReady and onDestroy depend on onCreate having run first.
 */
package com.tools.common_business.base

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.gt.arch.ui.BaseArchDialogFragment
import com.gt.base.ext.toast
import com.gt.common.ad.ADRewardVideo
import com.gt.common.ad.InterstitialAd
import com.gt.common.ad.NativeAdCompat
import com.tools.common_business.CommonApp
import com.tools.common_business.data.ext.nativeMap4_3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class BaseAdDialogFragment<VB : ViewBinding> : BaseArchDialogFragment<VB>() {
    private lateinit var rewardVideo: ADRewardVideo
    private lateinit var nativeAd: NativeAdCompat
    private lateinit var interHalf: InterstitialAd
    private lateinit var interAll: InterstitialAd
    /**
     * Set to true by the reward callback, then read and reset to false by the close callback, so
     * each playback starts from false.
     */
    private var hasReward: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化广告组件
        initAndLoadRewardAd()
        initAndLoadNativeAd()
        initAndLoadInter()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad objects built in onCreate; reading a lateinit field that was never set
        // throws here.
        rewardVideo.onDestroy()
        nativeAd.onDestroy()
    }
    /**
     * Builds both interstitials from the CommonApp ad unit ids, falling back to an empty id when
     * the application is not a CommonApp, and starts loading them right away.
     */
    private fun initAndLoadInter() {
        interAll = InterstitialAd(
            activity = requireActivity(),
            adUnitId = (requireContext().applicationContext as? CommonApp)?.interAll ?: ""
        )
        interHalf = InterstitialAd(
            activity = requireActivity(),
            adUnitId = (requireContext().applicationContext as? CommonApp)?.interHalf ?: ""
        )
        interAll.loadAd(requireActivity()) // 预加载
        interHalf.loadAd(requireActivity()) // 预加载
    }
    /**
     * Creates the rewarded video with listeners that pass events to the hooks, then starts the
     * first load. A new load is requested as soon as playback starts, so the next ad can load
     * while the current one plays.
     */
    private fun initAndLoadRewardAd() {
        rewardVideo = ADRewardVideo(
            activity = requireActivity(),
            adUnitId = (requireContext().applicationContext as? CommonApp)?.reward ?: "",
            onLoadedListener = {
                onRewardedVideoAdLoaded()
            },
            onErrorListener = { error -> onRewardedVideoAdFailed(error) },
            onPlayStartedListener = { adInfo ->
                onRewardedVideoAdPlayStart(adInfo)
                rewardVideo.loadAd()
            },
            onPlayEndListener = { adInfo -> onRewardedVideoAdPlayEnd(adInfo) },
            onPlayFailedListener = { error, adInfo ->
                onRewardedVideoAdPlayFailed(error, adInfo)
            },
            onClosedListener = { adInfo ->
                onRewardedVideoAdClosed(adInfo, hasReward = hasReward)
                if (hasReward) {
                    // Reached only when onRewardListener fired during this playback.
                    onVideoClosedAndHasReward(adInfo)
                } else {
                    // Closed without a reward, so the user is told the whole video must be watched
                    // to earn it.
                    requireContext().toast("需完整观看激励视频才能获得奖励")

                }
                hasReward = false

            },
            onPlayClickedListener = { adInfo -> onRewardedVideoAdPlayClicked(adInfo) },
            onRewardListener = { adInfo ->
                hasReward = true
                onReward(adInfo)
            }
        )
        rewardVideo.loadAd()
    }
    /**
     * Creates the native ad with the layout from nativeMap4_3, holds the activity through a
     * WeakReference, passes its callbacks to the hooks and starts the first load.
     */
    private fun initAndLoadNativeAd() {
        nativeAd = NativeAdCompat(
            activityRef = WeakReference(requireActivity()),
            adUnitId = (requireContext().applicationContext as? CommonApp)?.native ?: "",
            layout = nativeMap4_3(requireActivity()),
            onImpressed = { adView, entity -> onNativeAdImpressed(adView, entity) },
            onClicked = { adView, entity -> onNativeAdClicked(adView, entity) },
            onVideoStarted = { adView -> onNativeAdVideoStart(adView) },
            onVideoEnded = { adView -> onNativeAdVideoEnd(adView) },
            onVideoProgress = { adView, progress -> onNativeAdVideoProgress(adView, progress) },
            onLoaded = { onNativeAdLoaded() },
            onLoadError = { error ->
                nativeAd.getAdInfo()
                onNativeAdLoadFail(error)
            }
        )
        nativeAd.loadNative()
    }

    /**
     * Returns true only when showAd was called. For example, with allowBackgroundService true and
     * no ad ready, it shows loadingMsg as a toast, requests another load and returns false, so the
     * caller must try again later.
     */
    fun showRewardVideo(sceneId: String, loadingMsg: String = "激励未加载完成"): Boolean {
        if ((requireActivity().application as? CommonApp)?.allowBackgroundService != true) return false
        var hasShow = false
        if (rewardVideo.isReady()) {
            rewardVideo.showAd(requireActivity(), sceneId)
            hasShow = true
        } else {
            requireContext().toast(loadingMsg)
            rewardVideo.loadAd()
        }
        return hasShow
    }

    fun showNativeAd(
        sceneId: String,
        container: ViewGroup,
        showDownloadBtn: Boolean = true,
        showBorder: Boolean = false,
        textColor: Int = Color.WHITE
    ) {
        // Return early when the fragment is detached, because requireActivity would throw.
        if (this.isAdded.not()) return
        if ((requireActivity().application as? CommonApp)?.allowBackgroundService != true) return
        nativeAd.showNative(
            sceneId,
            requireActivity(),
            container,
            showDownloadBtn,
            showBorder,
            textColor
        )
    }
    /**
     * The hooks below do nothing by default.
     */
    open fun onRewardedVideoAdLoaded() {

    }
    open fun onRewardedVideoAdFailed(error: AdError?) {

    }
    open fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {

    }
    open fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {

    }
    open fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {

    }
    open fun onRewardedVideoAdClosed(info: ATAdInfo?, hasReward: Boolean) {

    }
    open fun onVideoClosedAndHasReward(info: ATAdInfo?) {

    }
    open fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {

    }
    open fun onReward(adInfo: ATAdInfo?) {

    }
    open fun onNativeAdLoaded() {

    }
    open fun onNativeAdLoadFail(error: AdError?) {

    }
    open fun onNativeAdVideoStart(adView: ATNativeAdView?) {

    }
    open fun onNativeAdVideoEnd(adView: ATNativeAdView?) {

    }
    open fun onNativeAdVideoProgress(adView: ATNativeAdView?, progress: Int) {

    }
    fun isNativeReady(): Boolean = nativeAd.isReady()
    /**
     * Schedules a reload 5000 ms after each impression so a new native ad can be ready for the
     * next showNativeAd. The coroutine runs in the fragment's lifecycleScope and is cancelled when
     * that lifecycle ends. An override that does not call super loses this reload.
     */
    open fun onNativeAdImpressed(adView: ATNativeAdView?, info: ATAdInfo?) {
        lifecycleScope.launch {
            delay(5000L)
            // 加载原生广告
            nativeAd.loadNative()
        }
    }
    open fun onNativeAdClicked(adView: ATNativeAdView?, info: ATAdInfo?) {

    }
}
