/*
 * Checks the request pipeline against a local HTTP server: how a request built from an annotated
 * service interface is sent, and the order of its callbacks on success, on an HTTP error, and when
 * an interceptor consumes the result. The server records each request's method, path, token header
 * and body in received. It answers a fixed JSON body with the current status. runUntil pumps the
 * main looper, because the callbacks arrive on the main thread. baseUrl lives in the companion
 * because EchoRequest reads it.
 */
package com.dz.foundation.network

import android.os.Looper
import com.dz.foundation.base.meta.addParam
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.annotation.RequestPath
import com.dz.foundation.network.requester.ErrorHandler
import com.dz.foundation.network.requester.HttpCodeException
import com.dz.foundation.network.requester.RequestException
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    class Echo(val code: Int = -1, val msg: String? = null)

    class EchoRequest : DataRequest<Echo>() {
        override fun buildUrl() = "$baseUrl/$path"
        override fun buildHeaders() = mutableMapOf("token" to "t1")
        override fun buildBody(): String = Gson().toJson(params)
        override fun parseResponse(response: String): Echo = Gson().fromJson(response, Echo::class.java)
        override fun buildFiles() = arrayListOf<String>()
    }

    interface EchoApi : NetworkService {
        @RequestPath("1001")
        fun echo(): EchoRequest
    }

    companion object {
        var baseUrl = ""
    }

    private lateinit var server: HttpServer
    private val received = mutableListOf<String>()
    private var status = 200

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, which is read back into baseUrl after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            received += "${exchange.requestMethod} ${exchange.requestURI.path} " +
                "${exchange.requestHeaders.getFirst("token")} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = """{"code":0,"msg":"ok"}""".toByteArray()
            // status is read on every request, so a test that sets it before executing gets that
            // code with the same body.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls for up to 10 seconds, idling the main looper between checks. It returns silently on
     * timeout, so the caller's asserts decide the outcome.
     */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun requestPostsJsonParamsAndDeliversTheParsedBeanOnTheMainThread() {
        val events = mutableListOf<String>()
        // As the expected list shows, onFinish runs before the result and onStart runs after it,
        // so events records start and end in running order.
        ServiceFactory.create(EchoApi::class.java).echo()
            .addParam("bookId", "42")
            .onFinish { events += "start" }
            .onResult { events += "result ${it.code} ${it.msg} main=${Looper.myLooper() == Looper.getMainLooper()}" }
            .onError { events += "error" }
            .onStart { events += "end" }
            .execute()
        runUntil { "end" in events }

        // The params are sent as a JSON POST body, with the token header from buildHeaders.
        assertEquals(listOf("""POST /1001 t1 {"bookId":"42"}"""), received)
        assertEquals(listOf("start", "result 0 ok main=true", "end"), events)
    }

    @Test
    fun anInterceptorThatConsumesTheResultSuppressesOnResult() {
        val consumed = mutableListOf<Any>()
        // Interceptors stay registered for the process, so this one is switched off at the end.
        var active = true
        // A handler that returns true claims the response, so onResult is not called.
        NetworkManager.addInterceptor(object : ErrorHandler {
            override fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: ErrorHandler.RetryCallback): Boolean {
                if (!active) return false
                consumed += data
                return true
            }
        })
        val results = mutableListOf<Echo>()
        try {
            NetworkManager.createApi(EchoApi::class.java).echo().onResult { results += it }.execute()
            runUntil { consumed.isNotEmpty() }
            // Extra looper passes give a late onResult the chance to arrive before the test
            // asserts that it never did.
            repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        } finally {
            active = false
        }
        assertEquals(1, consumed.size)
        assertTrue(results.isEmpty())
    }

    @Test
    fun anInterceptorThatConsumesTheResultStillEndsTheRequest() {
        // Interceptors stay registered for the process, so this one is switched off at the end.
        var active = true
        NetworkManager.addInterceptor(object : ErrorHandler {
            override fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: ErrorHandler.RetryCallback): Boolean = active
        })
        val events = mutableListOf<String>()
        try {
            NetworkManager.createApi(EchoApi::class.java).echo()
                .onFinish { events += "start" }
                .onResult { events += "result" }
                .onStart { events += "end" }
                .execute()
            runUntil { "end" in events }
        } finally {
            active = false
        }
        // A consumed response still reaches the end callback; only onResult is skipped.
        assertEquals(listOf("start", "end"), events)
    }

    @Test
    fun httpErrorStatusGoesToOnErrorThenOnEnd() {
        status = 500
        val events = mutableListOf<String>()
        var error: RequestException? = null
        NetworkManager.createApi(EchoApi::class.java).echo()
            .onResult { events += "result" }
            .onError { error = it; events += "error" }
            .onStart { events += "end" }
            .execute()
        runUntil { "end" in events }

        assertEquals(listOf("error", "end"), events)
        // The RequestException wraps an HttpCodeException and carries the HTTP status as
        // errorCode.
        assertTrue(error!!.cause is HttpCodeException)
        assertEquals(500, error!!.errorCode)
    }
}
