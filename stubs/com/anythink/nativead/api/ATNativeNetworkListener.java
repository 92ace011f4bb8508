// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Load results.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
