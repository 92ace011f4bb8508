package com.gt.common.third.oaid

/**
 * Device id lookup; results arrive through the callback, not as a return value.
 */
interface IOAIDApi {
    /**
     * 设置调试模式，OAID sdk中会打印日志
     * @param debug
     */
    fun init(debug : Boolean)

    /**
     * 获取设备信息，结果通过回调返回
     */
    fun fetchDeviceIds(callback: (result: OAIDResult) -> Unit)
}
