// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Names the ad unit.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
