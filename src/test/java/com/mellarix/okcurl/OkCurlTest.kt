package com.mellarix.okcurl

import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class OkCurlTest {
    @Test
    fun logsPostAsCurlAndStillSendsIt() {
        var got = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/p") {
            got = it.requestBody.readBytes().decodeToString() + " " + it.requestHeaders.getFirst("X-A")
            it.sendResponseHeaders(200, 2)
            it.responseBody.use { out -> out.write("ok".toByteArray()) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/p"
            val request = Request.Builder().url(url).header("X-A", "1")
                .post("""{"a":1}""".toRequestBody("application/json".toMediaType())).build()
            val client = OkHttpClient.Builder().addInterceptor(OkCurl("curl")).build()
            assertEquals("ok", client.newCall(request).execute().use { it.body!!.string() })
            assertEquals("""{"a":1} 1""", got)
            val msg = ShadowLog.getLogsForTag("curl").single().msg
            listOf("-X POST", "-H \"X-A:1\"", "-d '{\"a\":1}'", "\"$url\"").forEach { assertTrue(msg, it in msg) }
        } finally {
            server.stop(0)
        }
    }
}
