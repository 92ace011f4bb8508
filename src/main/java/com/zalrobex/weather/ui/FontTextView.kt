package com.zalrobex.weather.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Every constructor loads the icon font from assets, so a missing asset file makes construction
 * throw.
 */
class FontTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        val tf = Typeface.createFromAsset(context.assets, "qweather_icons.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tf = Typeface.createFromAsset(context.assets, "qweather_icons.ttf")
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val tf = Typeface.createFromAsset(context.assets, "qweather_icons.ttf")
        typeface = tf
    }

}
