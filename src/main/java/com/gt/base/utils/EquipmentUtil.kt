package com.gt.base.utils

import android.os.Build

/**
 * Values come straight from android.os.Build; systemOs is a fixed string.
 */
object EquipmentUtil {
    /**
     * 获取操作系统版本号
     * @return
     */
    fun systemVersion(): String = Build.VERSION.RELEASE

    /**
     * 获取ANDROID 设别的型号
     * @return
     */
    fun systemModel(): String = Build.MODEL

    /**
     * 获取厂商
     * @return
     */
    fun deviceBrand(): String = Build.BRAND

    /**
     * 获取操作系统
     */
    fun systemOs(): String = "Android"
}
