package com.tools.common_business.data.ext

import android.app.Activity
import com.anythink.core.api.ATAdConst

/**
 * The native ad's size as its local extras: the screen's width, and 3/4 of it as the height.
 */
fun nativeMap4_3(activity: Activity): Map<String, Any> {
    val width = activity.resources.displayMetrics.widthPixels
    return mapOf(ATAdConst.KEY.AD_WIDTH to width, ATAdConst.KEY.AD_HEIGHT to width * 3 / 4)
}
