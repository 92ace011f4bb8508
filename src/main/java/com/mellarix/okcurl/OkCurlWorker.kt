package com.mellarix.okcurl

import okhttp3.Request
import okio.Buffer

/**
 * Builds the curl command line for a request: method, headers, body (when there is one) and the
 * quoted URL, joined by spaces.
 */
class OkCurlWorker(private val request: Request) {

    fun work(): String {
        val parts = mutableListOf("curl", OkCurlString.FORMAT_METHOD.format(request.method))
        for ((name, value) in request.headers) {
            parts.add(OkCurlString.FORMAT_HEADER.format(name, value))
        }
        val body = request.body
        val contentType = body?.contentType()
        // The body's content type only becomes a header when the request does not carry one.
        if (contentType != null && request.header(OkCurlString.CONTENT_TYPE) == null) {
            parts.add(OkCurlString.FORMAT_HEADER.format(OkCurlString.CONTENT_TYPE, contentType.toString()))
        }
        if (body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            parts.add(OkCurlString.FORMAT_BODY.format(buffer.readUtf8()))
        }
        parts.add(OkCurlString.FORMAT_URL.format(request.url.toString()))
        return parts.joinToString(" ")
    }
}
