/*
 * Wraps one shared ThinkingData SDK instance behind static helpers for events, user properties and
 * first activation. initThinkingdata configures the SDK, sets common properties, enables automatic
 * install, start, end and crash events and stores the instance in thinkingData. Every other SDK
 * helper dereferences that field with !!, so init must run first or they throw
 * NullPointerException. Each helper builds a fresh JSONObject per call and catches only
 * JSONException. firmIdToChannel is a standalone lookup from numeric ad-network ids to display
 * names.
 */
package com.gt.common.third.thikingdata

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.TDFirstEvent
import cn.thinkingdata.android.ThinkingAnalyticsSDK

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class TDTtracking {

    companion object {
        /**
         * Null until initThinkingdata assigns it; TrackingServiceImpl reads it null-safely, the
         * helpers here do not.
         */
        var thinkingData: ThinkingAnalyticsSDK? = null



        /**
         * Sends one key and value through user_add; if put throws JSONException, user_add is never
         * called.
         */
        fun userAdd(key:String, value:Any){
            try {
                val jsonObj = JSONObject()
                jsonObj.put(key, value)
                thinkingData!!.user_add(jsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        /**
         * Public entry to initThinkingdata; the returned map's only entry is "user_id".
         */
        fun init(context:Application,appId:String,serverUrl:String,debug:Boolean,channel:String):Map<String,Any>{
           return initThinkingdata(context,appId,serverUrl,debug,channel)
        }
        /**
         * Copies every map entry into the event properties; an empty map sends the event with an
         * empty object. If any put throws, for example on a NaN Double, the whole event is
         * dropped.
         */
        fun track(eventName: String, value: Map<String, Any>) {
            try {
                val jsonObj = JSONObject()
                if (value.isNotEmpty()) {
                    for (entry in value.entries) {
                        jsonObj.put(entry.key, entry.value)
                    }
                }
                thinkingData!!.track(eventName, jsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        /**
         * Sets one user property via user_set, with the same error handling as userAdd.
         */
        fun userSet(key: String, value: Any) {
            try {
                val jsonObj = JSONObject()
                jsonObj.put(key, value)
                thinkingData!!.user_set(jsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Same as userSet but through user_setOnce, which TrackingStartup uses for the first game
         * start time.
         */
        fun userSetOnce(key: String, value: Any) {
            try {
                val jsonObj = JSONObject()
                jsonObj.put(key, value)
                thinkingData!!.user_setOnce(jsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Sends a TDFirstEvent named device_activate stamped with local time to the millisecond;
         * if put fails, the event is still sent with an empty object.
         */
        fun firstActive() {
            val jsonObj = JSONObject()
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                jsonObj.put("device_activate_time", sdf.format(Date()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            thinkingData!!.track(TDFirstEvent("device_activate", jsonObj))
        }

        /**
         * 初始化thinkingdata
         * @param app
         */
        private  fun initThinkingdata(
            app: Application,
            appId: String,
            serverUrl: String,
            debug: Boolean,
            channel: String
        ): Map<String, Any>{
            // Track logging and DEBUG mode are enabled only when debug is true; TrackingStartup
            // passes false.
            val config: TDConfig = TDConfig.getInstance(app, appId, serverUrl)
            if (debug) {
                //打开 SDK 的打印开关
                ThinkingAnalyticsSDK.enableTrackLog(true)
                config.setMode(TDConfig.ModeEnum.DEBUG)
            }
            // 设置公共事件属性
            try {
                val packageManager = app.packageManager
                val superProperties = JSONObject()
                superProperties.put("#os", "Android")
                superProperties.put("#os_version", Build.VERSION.RELEASE)
                // Only versionName is read from the package info. A NameNotFoundException is not a
                // JSONException and would propagate out of init.
                superProperties.put(
                    "#app_version",
                    packageManager.getPackageInfo(app.packageName, PackageManager.GET_CONFIGURATIONS).versionName
                )
                superProperties.put("channel", channel)
                // Super properties go to the instance looked up by app and appId, before
                // sharedInstance(config) is called below.
                ThinkingAnalyticsSDK.sharedInstance(app, appId).setSuperProperties(superProperties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            //开启自动追踪
            val events: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> = ArrayList()
            events.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
            events.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
            events.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
            events.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH)
            val ta: ThinkingAnalyticsSDK =
                ThinkingAnalyticsSDK.sharedInstance(config)
            // identify is called with the SDK device id before distinctId is read into the
            // returned map.
            ta.identify(ta.deviceId)
            val map: MutableMap<String,Any> = LinkedHashMap()
            map["user_id"] = ta.distinctId
            Timber.d("设置 TA 访客 id 到Topon")

            // The field is assigned only here, and auto tracking is enabled on it afterwards.
            thinkingData = ta
            thinkingData!!.enableAutoTrack(events)
            Timber.d("Thinkingdata init")

            return map
        }

        /**
         * Unknown ids return an empty string; for example 22 gives "Baidu", while 0 or 999 give
         * "".
         */
        fun firmIdToChannel(firmId: Int): String {
            return when (firmId) {
                22 -> "Baidu"
                7 -> "Mopub"
                15 -> "穿山甲（Pangle）"
                23 -> "Nend"
                37 -> "Fyber"
                16 -> "聚量传媒"
                4 -> "Flurry"
                10 -> "Tapjoy"
                46 -> "GroMore"
                66 -> "TopOn Adx"
                21 -> "Appnext"
                36 -> "Ogury"
                26 -> "SuperAwesome"
                9 -> "Chartboost"
                32 -> "myTarget"
                100344 -> "优量宝"
                17 -> "Oneway"
                39 -> "Huawei"
                45 -> "Kidoz"
                35 -> "交叉推广（MyOffer）"
                24 -> "Maio"
                1 -> "Facebook"
                19 -> "金山云"
                5 -> "Applovin"
                11 -> "Ironsource"
                8 -> " 腾讯广告（GDT）"
                28 -> "快手"
                25 -> "StartApp"
                12 -> "UnityAds"
                2 -> "Admob"
                3 -> "Inmobi"
                14 -> "Adcolony"
                6 -> "Mintegral"
                29 -> "Sigmob"
                13 -> "Vungle"
                else -> ""
            }
        }
    }
}
