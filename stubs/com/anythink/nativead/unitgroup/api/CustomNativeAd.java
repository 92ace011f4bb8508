// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. A plain native ad:
// no media view, not express, no image; its title and text name the ad unit it was loaded for.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public class CustomNativeAd {
    private final String placementId;

    public CustomNativeAd(String placementId) {
        this.placementId = placementId;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "A plain ad for " + placementId;
    }
}
