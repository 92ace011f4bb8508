/*
 * Two states, each carrying the lowercase string stored in value.
 */
package com.gt.base.utils

enum class IsEnabled(val value: String) {
    ENABLE("enabled"),
    DISABLE("disabled")
}
