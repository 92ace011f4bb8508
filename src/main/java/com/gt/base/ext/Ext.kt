package com.gt.base.ext

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun View.isVisibility(visible: () -> Boolean) {
    visibility = if (visible()) View.VISIBLE else View.GONE
}

/**
 * The channel the manifest declares in the application meta-data "CHANNEL"; "" when none.
 */
fun Context.getChannel(): String =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("CHANNEL") ?: ""
