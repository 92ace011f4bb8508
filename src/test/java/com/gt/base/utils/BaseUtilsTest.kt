package com.gt.base.utils

import android.os.Looper
import android.view.View
import com.gt.common.ad.firmIdToChannel
import com.gt.common.third.thikingdata.TDTtracking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BaseUtilsTest {
    private fun at(y: Int, d: Int, h: Int, m: Int) = Calendar.getInstance().apply { clear(); set(y, 0, d, h, m) }

    @Test fun durations() {
        assertArrayEquals(longArrayOf(1, 1), CommonUtil.formatTimeToDDHH(90_000_000))
        assertEquals("02:05", CommonUtil.formatTimeToMMSS(3725))
        assertEquals("12:34", CommonUtil.formatTimeToMMSS(4354))
    }

    @Test fun calendarDays() {
        val c = at(2024, 5, 23, 50)
        assertTrue(CommonUtil.isSameData(at(2024, 5, 0, 10).timeInMillis, c.timeInMillis))
        assertFalse(CommonUtil.isSameData(c.timeInMillis, at(2024, 6, 0, 10).timeInMillis))
        assertFalse(CommonUtil.isSameDay(at(2023, 5, 12, 0), c))
        assertFalse(CommonUtil.isSameDay(null, c))
    }

    @Test fun sameDayInZone() {
        val t1 = Instant.parse("2024-01-01T22:00:00Z").toEpochMilli()
        val t2 = t1 + 90 * 60_000
        assertTrue(isSameDay(t1, t2, TimeZone.getTimeZone("UTC")))
        assertFalse(isSameDay(t1, t2, TimeZone.getTimeZone("GMT+01:00")))
        // 00:30 and 23:30 local on the day DST ends are one calendar day but 24 h apart
        val d = Instant.parse("2024-10-26T22:30:00Z").toEpochMilli()
        assertFalse(isSameDay(d, d + 86_400_000, TimeZone.getTimeZone("Europe/Berlin")))
    }

    @Test fun md5() = assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"))

    @Test fun txtFile() {
        val dir = File(Files.createTempDirectory("fu").toFile(), "sub").path
        FileUtil.writeTxtFile("a\nb", dir, "t.txt", false)
        FileUtil.writeTxtFile("c", dir, "t.txt", true)
        assertEquals("abc", FileUtil.readTxtFile(dir, "t.txt"))
        FileUtil.writeTxtFile("d", dir, "t.txt", false)
        assertEquals("d", FileUtil.readTxtFile(dir, "t.txt"))
        // a file stands where the folder should be
        assertFalse(FileUtil.writeTxtFile("e", File(dir, "t.txt").path, "u.txt", false))
        assertTrue(FileUtil.createTxtFile(dir, "n.txt"))
        assertFalse(FileUtil.createTxtFile(dir, "n.txt"))
    }

    @Test fun safeClick() {
        var n = 0
        val v = View(RuntimeEnvironment.getApplication()).apply { setSafeOnClickListener { n++ } }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2)); v.performClick()
        looper.idleFor(Duration.ofMillis(500)); v.performClick()
        assertEquals(1, n)
        // the dropped click must not restart the interval
        looper.idleFor(Duration.ofMillis(600)); v.performClick()
        assertEquals(2, n)
    }

    @Test fun firmNames() {
        assertEquals("Baidu", firmIdToChannel(22))
        assertEquals("", firmIdToChannel(18))
        assertEquals("Baidu", TDTtracking.firmIdToChannel(22))
        assertEquals("", TDTtracking.firmIdToChannel(18))
    }
}
