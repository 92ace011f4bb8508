/*
 * Abstract contract each ad type implements: load it, show it in an activity for a scene, then
 * release it.
 */
package com.gt.common.ad

import android.app.Activity
import android.content.Context

abstract class AdBase{

    /**
     * 展示广告
     */
    abstract fun showAd(act: Activity, sceneId: String): Boolean

    /**
     * 加载广告
     */
    abstract fun loadAd(context: Context?=null): Boolean

    abstract fun onDestroy()
}
