package com.gt.base.utils

import java.util.TimeZone

/**
 * 相同的一天,24小时制
 */
fun isSameDay(millis1: Long, millis2: Long, timeZone: TimeZone) = (millis1 - millis2).let {
    //不超过1天
    it < 86400000L && it > -86400000L
            &&
            //相同天数(24小时制)
            millis2Days(millis1, timeZone) == millis2Days(millis2, timeZone)
}

/**
 * @timeZone 相对[millis]的时区偏移
 */
private fun millis2Days(millis: Long, timeZone: TimeZone) = (millis + timeZone.getOffset(millis)).div(86400000L)
