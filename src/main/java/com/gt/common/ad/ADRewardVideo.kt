package com.gt.common.ad

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

/**
 * One rewarded video ad unit; each TopOn callback goes to the listener of the same name.
 */
class ADRewardVideo(
    activity: Activity,
    adUnitId: String,
    private val onLoadedListener: () -> Unit,
    private val onErrorListener: (AdError?) -> Unit,
    private val onPlayStartedListener: (ATAdInfo?) -> Unit,
    private val onPlayEndListener: (ATAdInfo?) -> Unit,
    private val onPlayFailedListener: (AdError?, ATAdInfo?) -> Unit,
    private val onClosedListener: (ATAdInfo?) -> Unit,
    private val onPlayClickedListener: (ATAdInfo?) -> Unit,
    private val onRewardListener: (ATAdInfo?) -> Unit
) : AdBase() {
    private val rewardVideoAd = ATRewardVideoAd(activity, adUnitId)

    init {
        rewardVideoAd.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() = onLoadedListener()
            override fun onRewardedVideoAdFailed(adError: AdError?) = onErrorListener(adError)
            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) = onPlayStartedListener(adInfo)
            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) = onPlayEndListener(adInfo)
            override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) =
                onPlayFailedListener(adError, adInfo)
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) = onClosedListener(adInfo)
            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) = onPlayClickedListener(adInfo)
            override fun onReward(adInfo: ATAdInfo?) = onRewardListener(adInfo)
        })
    }

    fun isReady(): Boolean = rewardVideoAd.isAdReady

    override fun showAd(act: Activity, sceneId: String): Boolean {
        if (!rewardVideoAd.isAdReady) return false
        rewardVideoAd.show(act)
        return true
    }

    override fun loadAd(context: Context?): Boolean {
        rewardVideoAd.load()
        return true
    }

    /**
     * Drops the listener, so a load still in flight reaches nobody.
     */
    override fun onDestroy() {
        rewardVideoAd.setAdListener(null)
    }
}
