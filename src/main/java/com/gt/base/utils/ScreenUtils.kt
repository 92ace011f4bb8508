/*
 * Reads the initial density of display 0 through reflection on hidden window manager classes, and
 * returns -1 if any step or the cast fails.
 */
package com.gt.base.utils

import java.lang.reflect.Method

object ScreenUtils {

    /**
     * 通过反射获取设备初始默认像素密度，获取失败返回 -1
     */
    fun getDefaultDestinyDpi() = try {
        val clazz = Class.forName("android.view.WindowManagerGlobal")
        val getService: Method = clazz.getMethod("getWindowManagerService")
        getService.isAccessible = true
        val windowManagerService: Any = getService.invoke(clazz)!!
        val getDpi = windowManagerService.javaClass.getMethod("getInitialDisplayDensity", Int::class.java)
        getDpi.isAccessible = true
        getDpi.invoke(windowManagerService, 0) as Int
    } catch (e: Exception) {
        -1
    }
}
