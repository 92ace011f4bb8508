package com.gt.base.utils

import android.content.Context

import com.airbnb.lottie.LottieAnimationView

object LottiesUtil {
    fun genLottieView(folderName: String, jsonName: String,context: Context?,scale:Float): LottieAnimationView {
        val lav = LottieAnimationView(context)
        lav.setImageAssetsFolder(folderName)
        lav.setAnimation(jsonName)
        // -1 is Lottie's infinite repeat count, so the animation loops until stopped.
        lav.repeatCount = -1
        lav.scale = scale
        lav.isClickable = false
        return lav
    }

}
