@file:JvmName("SafeClickListenerKt")

package com.gt.base.utils

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Uses the default 1000 ms interval and replaces any existing click listener.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
