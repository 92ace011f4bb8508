package com.gt.common.ad

import android.app.Activity
import android.content.Context
import com.anythink.interstitial.api.ATInterstitial

class InterstitialAd(activity: Activity, adUnitId: String) : AdBase() {
    private val interstitial = ATInterstitial(activity, adUnitId)

    override fun showAd(act: Activity, sceneId: String): Boolean {
        if (!interstitial.isAdReady) return false
        interstitial.show(act)
        return true
    }

    override fun loadAd(context: Context?): Boolean {
        interstitial.load()
        return true
    }

    override fun onDestroy() {
    }
}
