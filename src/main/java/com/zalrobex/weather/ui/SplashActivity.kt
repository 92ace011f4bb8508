package com.zalrobex.weather.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.mmkv.MMKV
import com.tools.common_business.base.BaseSplashActivity
import com.zalrobex.weather.MainActivity
import com.zalrobex.weather.R
import com.zalrobex.weather.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch

class SplashActivity : BaseSplashActivity<ActivitySplashBinding>() {
    val kv: MMKV = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // decodeBool yields false when the key was never written, so the guide shows on
                // first launch.
                if (kv.decodeBool("isShowUserGuide")) {
                    // 启动引导页样式
                    splashInit(R.raw.ic_weather)
                }else{
                    UserGuideFragment.newInstance {
                        // Stored before the splash starts, so later launches skip the guide.
                        kv.encode("isShowUserGuide",true)
                        // 启动引导页样式
                        splashInit(R.raw.ic_weather)
                    }.show(supportFragmentManager, "UserGuideFragment")
                }
            }
        }
    }

    override fun gotoMain() {
        MainActivity.startActivity(this)
        // Finishing keeps Back from returning to the splash.
        finish()
    }

}
