/*
 * Helpers for formatting the current time, splitting durations into days and hours or minutes and
 * seconds, and checking whether two instants fall on the same calendar day in the default time
 * zone. Each method stands alone and keeps no state.
 */
package com.gt.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object CommonUtil {

    const val dateSecs = "yyyy-MM-dd HH:mm:ss.SSS"
    const val dateDH = "dd天HH小时"

    fun dateToString(format: String): String {
        val sf = SimpleDateFormat(format)
        return sf.format(Date())
    }

    /**
     * Gives whole days, then the hours left over after those days. For example, 90,000,000 ms is
     * 25 total hours minus 24, so the result is [1, 1].
     */
    fun formatTimeToDDHH(time: Long): LongArray {
        val days = TimeUnit.MILLISECONDS.toDays(time)
        val hours = TimeUnit.MILLISECONDS.toHours(time) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(time))
        return longArrayOf(days, hours)
    }

    /**
     * Takes seconds, drops whole hours and pads both parts to two digits. For example, 3725 leaves
     * 125, which is 2 minutes and 5 seconds, giving "02:05".
     */
    fun formatTimeToMMSS(time: Long): String {
        var temp = time - 3600 * (time / 3600)
        val minutes = temp / 60
        temp -= 60 * minutes
        val builder = StringBuilder()
        if (minutes < 10)
            builder.append("0$minutes:")
        else
            builder.append(minutes.toString() + ":")
        if (temp < 10)
            builder.append("0$temp")
        else
            builder.append(temp.toString())
        return builder.toString()
    }

    fun spaceExt(): String {
        return " "
    }


    /**
     * 是否相同是一天
     * @param currentTime
     * @param lastTime
     * @return
     */
    fun isSameData(currentTime: Long, lastTime: Long): Boolean {
        // Round-trips each instant through text at second precision, then compares the days; a
        // parse failure returns false.
        try {

            val cal = Calendar.getInstance()
            val last = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
            val sdf1 = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
            val currenttimess = sdf.format(currentTime)
            val lastimess = sdf1.format(lastTime)
            val time = sdf.parse(currenttimess)
            val time1 = sdf1.parse(lastimess)
            cal.time = time
            last.time = time1

            return isSameDay(cal, last)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * 判断是否同一天
     *
     * @param cal1
     * @param cal2
     * @return
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 != null && cal2 != null) {
            // Fields are read in each calendar's own time zone, and a null calendar returns false.
            cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        } else false
    }
}
