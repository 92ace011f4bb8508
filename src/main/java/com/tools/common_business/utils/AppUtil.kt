package com.tools.common_business.utils

import android.app.Application

object AppUtil {
    lateinit var app: Application

    fun register(app: Application) {
        this.app = app
    }
}
