package com.mellarix.okcurl

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class OkCurl(private val tag: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logging runs before proceed, so it happens even if the call fails.
        Log.d(tag, OkCurlWorker(request).work())
        return chain.proceed(request)

    }

}
