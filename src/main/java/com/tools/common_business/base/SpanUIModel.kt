package com.tools.common_business.base

import android.text.SpannableString
import android.text.Spanned

data class SpanUIModel(val text: String, val span: Any)

/**
 * Sets each model's span on the first place its text occurs; a text that doesn't occur is skipped.
 */
fun String.toSpan(list: List<SpanUIModel>): SpannableString {
    val spannable = SpannableString(this)
    list.forEach {
        val start = indexOf(it.text)
        if (start >= 0) {
            spannable.setSpan(it.span, start, start + it.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}
