package com.zalrobex.weather

import com.tools.common_business.CommonApp
import com.zalrobex.weather.ui.SplashActivity

/**
 * The ids and ad unit ids are plain names, not keys of real accounts.
 */
class MyApp : CommonApp() {
    override var splashClass: Class<*>? = SplashActivity::class.java
    override var ver: String? = "1.0.0"
    override var applicationId: String? = "com.zalrobex.weather"

    override var trackingIOAPPID: String? = "tracking_io_app_id"
    override var talkingDataAppId: String? = "talking_data_app_id"
    override var buglyAppId: String? = "bugly_app_id"
    override var topOnAppKey: String? = "topon_app_key"
    override var toponAppId: String? = "topon_app_id"

    override var native: String? = "native_unit"
    override var nativeDL: String? = "native_dl_unit"
    override var nativeSP: String? = "native_sp_unit"

    override var interHalfHome: String? = "inter_half_home_unit"
    override var interHalf: String? = "inter_half_unit"
    override var interAll: String? = "inter_all_unit"
    override var interAllDS: String? = "inter_all_ds_unit"
    override var interHalfJS: String? = "inter_half_js_unit"

    override var reward: String? = "reward_unit"

    override var rewardJS: String? = "reward_js_unit"
    override var rewardDJ: String? = "reward_dj_unit"
    override var rewardDS: String? = "reward_ds_unit"
}
