package com.zalrobex.weather.ui

import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.tools.common_business.base.BaseSplashActivity
import com.zalrobex.weather.MainActivity
import com.zalrobex.weather.R
import com.zalrobex.weather.databinding.ActivitySplashBinding

class SplashActivity : BaseSplashActivity<ActivitySplashBinding>() {
    val kv: MMKV = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // Runs once per activity, at its first start, not again on each return to the foreground.
        lifecycleScope.launchWhenStarted {
            // decodeBool yields false when the key was never written, so the guide shows on
            // first launch.
            if (kv.decodeBool("isShowUserGuide")) {
                // 启动引导页样式
                splashInit(R.raw.ic_weather)
            }else{
                // A guide restored after recreation has lost its callback, so it is replaced.
                (supportFragmentManager.findFragmentByTag("UserGuideFragment") as UserGuideFragment?)?.dismiss()
                UserGuideFragment.newInstance {
                    // Stored before the splash starts, so later launches skip the guide.
                    kv.encode("isShowUserGuide",true)
                    // 启动引导页样式
                    splashInit(R.raw.ic_weather)
                }.show(supportFragmentManager, "UserGuideFragment")
            }
        }
    }

    override fun gotoMain() {
        MainActivity.startActivity(this)
        // Finishing keeps Back from returning to the splash.
        finish()
    }

}
