package com.tools.common_business.base

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A link drawn in the colour colorRes, without underline, that runs onClick when tapped.
 */
class HighlightClickSpan(
    private val context: Context,
    private val colorRes: Int,
    private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, colorRes)
        ds.isUnderlineText = false
    }
}
