/*
 * Builds a non-clickable Lottie view that plays the named JSON animation, loads its images from
 * the given assets folder and draws at the given scale.
 */
package com.gt.base.utils

import android.content.Context

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object LottiesUtil {
    fun genLottieView(folderName: String, jsonName: String,context: Context?,scale:Float): LottieAnimationView {
        val lav = LottieAnimationView(context)
        lav.setImageAssetsFolder(folderName)
        lav.setAnimation(jsonName)
        // The animation loops until stopped.
        lav.repeatCount = LottieDrawable.INFINITE
        lav.scale = scale
        lav.isClickable = false
        return lav
    }

}
