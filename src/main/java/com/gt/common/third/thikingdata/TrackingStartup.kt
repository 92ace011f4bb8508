/*
 * Startup task that initialises ThinkingData in non-debug mode on a background thread while the
 * main thread waits. It then registers TrackingServiceImpl, sends the activation event and sets
 * the first game start time once, returning the user_id map from init.
 */
package com.gt.common.third.thikingdata

import android.app.Application
import android.content.Context

import com.gt.base.service.ServiceManager
import com.gt.base.utils.CommonUtil
import com.rousetime.android_startup.AndroidStartup

import timber.log.Timber

class TrackingStartup(
    private val thinkingDataAppId:String,
    private val thinkingServerUrl:String,
    private val channel:String
): AndroidStartup<Map<String,Any>>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }
    override fun waitOnMainThread(): Boolean {
        return true
    }
    override fun create(context: Context): Map<String,Any> {
        // The unchecked cast throws ClassCastException for a non-Application context; init must
        // come before the calls below, which use thinkingData with !!.
        val map = TDTtracking.init(context as Application,thinkingDataAppId,thinkingServerUrl,false,channel)
        ServiceManager.trackingService = TrackingServiceImpl()
        TDTtracking.firstActive()
        //设置用户首次打开游戏时间
        TDTtracking.userSetOnce("first_game_start_time", CommonUtil.dateToString("yyyy-MM-dd HH:mm:ss.SSS"))
        Timber.tag("Third").d("SS init")
        return map;
    }
}
