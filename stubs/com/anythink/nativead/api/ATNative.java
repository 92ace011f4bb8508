// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Every request is
// filled on the main looper with a plain native ad for this ad unit, then the listener is told.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        handler.post(() -> {
            loaded = new NativeAd(new CustomNativeAd(placementId), new ATAdInfo(placementId));
            listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once; null when none waits. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null, loaded == null ? null : loaded.adInfo);
    }
}
