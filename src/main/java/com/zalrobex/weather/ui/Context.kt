package com.zalrobex.weather.ui

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getDrawableByName(name: String): Drawable? {
    val resource: Int =
        resources.getIdentifier(
            name, "drawable", packageName
        )
    // An unknown name gives id 0, which has no drawable.
    return if (resource == 0) null else resources.getDrawable(resource)
}
