/*
 * A click listener that forwards a click only when at least defaultInterval milliseconds have
 * passed since the last forwarded one; the extension function installs it with the 1000 ms
 * default.
 */
package com.gt.base.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    //两次点击事件间隔
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks do not reset the timer.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
