package com.tools.common_business.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.tools.common_business.CommonApp

abstract class BaseSplashActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    abstract fun getViewBinding(): VB

    abstract fun observeViewModel()

    abstract fun gotoMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        observeViewModel()
    }

    /**
     * Shows the raw Lottie animation over the content, runs the app setup and goes to main when
     * the animation ends.
     */
    fun splashInit(rawRes: Int) {
        val lottie = LottieAnimationView(this)
        // Loaded synchronously, so the animation is ready before it plays.
        lottie.setComposition(LottieCompositionFactory.fromRawResSync(this, rawRes).value!!)
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                gotoMain()
            }
        })
        addContentView(
            lottie,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        (application as CommonApp).appSetUp()
        lottie.playAnimation()
    }
}
