/*
 * Collects three device identifiers into one DeviceIdModel: the IMEI from TelephonyManager, the
 * Android ID from secure settings, and the OAID from the OAID singleton. getDeviceId is suspending
 * because the OAID arrives through a callback, which is bridged into a coroutine. The IMEI and
 * OAID paths fall back to an empty string whenever their value cannot be obtained.
 */
package com.gt.common.third.oaid

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * 获取IMEI
 * 获取ANDROID ID
 * 获取OAID
 */
object DeviceIdUtil {

    /**
     * Arguments are evaluated left to right, so the IMEI and Android ID are read before the
     * coroutine suspends for the OAID.
     */
    suspend fun getDeviceId(context: Context) = DeviceIdModel(getImei(context), getAndroidId(context), getOaid(context))

    @SuppressLint("HardwareIds", "MissingPermission")
    private fun getImei(context: Context): String {
        //针对androidQ以上版本获取不到IMEI,直接返回
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            return ""
        }

        //当前是权限不够的,只能获取androidId，获取不到imei
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Timber.tag("MyApp").d("没有权限 imei: ")

            return ""
        }

        val tm: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        //获取IMEI
        val imei = if (tm == null) {
            ""
        } else {
            //Android8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getImei exists only from API 26, so older versions use the deprecated deviceId
                // getter.
                tm.imei
            }
            //Android8.0以下
            else {
                tm.deviceId
            }
        }
        Timber.tag("MyApp").d("imei: ${imei.toString()}")

        // Either getter may return null, which is mapped to an empty string.
        return imei ?: ""
    }

    private fun getAndroidId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        Timber.tag("MyApp").d("androidid: ${androidId.toString()}")

        return androidId
    }

    /**
     * Suspends until the OAID callback fires. If fetchDeviceIds throws before calling back, the
     * coroutine resumes at once with an empty string.
     */
    private suspend fun getOaid(context: Context) = suspendCoroutine<String> { cont ->
        try {
            OAID.getInstance(context).fetchDeviceIds {
                Timber.tag("MyApp").d("oiadResult: ${it.toString()}")
                //获取完成结果,支持的时候获取值，不支持的时候返回空字符串
                cont.resume(it.oaid ?: "")
            }
        } catch (e: Exception) {
            cont.resume("")
        }
    }
}
