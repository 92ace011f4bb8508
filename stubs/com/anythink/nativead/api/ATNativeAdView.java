// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Holds a rendered ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
