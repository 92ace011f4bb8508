// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. A load is filled on
// the main looper. Show plays at once, synchronously: start, end, reward, closed; a user who closes
// early (watchToEnd false) gives start, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    /** What the user does with a shown video: watch it to its end, or close it early. */
    public static boolean watchToEnd = true;

    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        listener.onRewardedVideoAdPlayStart(adInfo);
        if (watchToEnd) {
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
        }
        listener.onRewardedVideoAdClosed(adInfo);
    }
}
