// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. A load is filled on
// the main looper; showing uses the ad up.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
    }

    public void load() {
        handler.post(() -> ready = true);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
    }
}
