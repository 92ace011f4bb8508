// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Renders its ad through
// the app's renderer; clicks on the click views and the first time on screen reach the listener.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    final ATAdInfo adInfo;
    private final CustomNativeAd customNativeAd;
    private ATNativeEventExListener listener;

    NativeAd(CustomNativeAd customNativeAd, ATAdInfo adInfo) {
        this.customNativeAd = customNativeAd;
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    /** The plain ad comes from no ad network, so the renderer is given network firm id 0. */
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View content = renderer.createView(view.getContext(), 0);
        view.removeAllViews();
        view.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        renderer.renderAdView(content, customNativeAd);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(view, adInfo);
            });
        }
        // View.post runs once the view is attached, i.e. when the ad is on screen.
        view.post(() -> {
            if (listener != null) listener.onAdImpressed(view, adInfo);
        });
    }
}
