// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Init keeps the ids.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static String appId;
    private static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
