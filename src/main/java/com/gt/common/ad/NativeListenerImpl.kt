/*
 * Single listener for native ads that receives both the load outcome (loaded, or failed with an
 * AdError) and the events of a shown ad (impression, click, video start, end and progress,
 * deeplink result). One instance can be registered for both roles, so load and display handling
 * sit in one class.
 */
package com.gt.common.ad

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeListenerImpl : ATNativeNetworkListener, ATNativeEventExListener {
  override fun onNativeAdLoaded() {
    TODO("Not yet implemented")
  }

  override fun onNativeAdLoadFail(adError: AdError?) {
    TODO("Not yet implemented")
  }

  override fun onAdImpressed(p0: ATNativeAdView?, p1: ATAdInfo?) {
    TODO("Not yet implemented")
  }

  override fun onAdClicked(p0: ATNativeAdView?, p1: ATAdInfo?) {
    TODO("Not yet implemented")
  }

  override fun onAdVideoStart(p0: ATNativeAdView?) {
    TODO("Not yet implemented")
  }

  override fun onAdVideoEnd(p0: ATNativeAdView?) {
    TODO("Not yet implemented")
  }

  override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
    TODO("Not yet implemented")
  }

  override fun onDeeplinkCallback(p0: ATNativeAdView?, p1: ATAdInfo?, p2: Boolean) {
    TODO("Not yet implemented")
  }
}
