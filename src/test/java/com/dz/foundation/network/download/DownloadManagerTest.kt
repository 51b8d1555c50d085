/*
 * Starts a local HTTP server that serves one fixed body, then runs DownloadManager through a
 * helper that listens for the final state and checks two cases: a served path is written to disk
 * and reported as success, and an unserved path is reported as failure and leaves no file behind.
 * setUp points AppModule at the Robolectric application before any download starts, and tearDown
 * stops the server. The helper drains the main looper while it waits, so listener callbacks posted
 * there are delivered.
 */
package com.dz.foundation.network.download

import android.os.Looper
import com.dz.foundation.base.module.AppModule
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, so base is built from the bound address after
        // start instead of from a fixed number.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only /voice.mrc has a handler, so any other path gets the server's 404 reply, which the
        // missing-file case depends on.
        server.createContext("/voice.mrc") { exchange ->
            val body = "voice-42\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() = server.stop(0)

    private fun finalState(key: String, url: String, path: String): Int {
        var state = 0
        // Only states of 3 or more are stored, so the wait loop ignores progress updates and stops
        // on the first state the test treats as final.
        DownloadManager.getInstance().addListener(key) { if (it.state >= 3) state = it.state }
        DownloadManager.getInstance().startDownload(key, url, path, 0)
        // The wait is capped at 10 seconds. If no final state arrives, the helper returns 0 and
        // the assertion fails instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (state == 0 && System.currentTimeMillis() < deadline) {
            // Idling runs the callbacks queued on the main looper, and the sleep gives the
            // download thread time to progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state
    }

    @Test
    fun downloadWritesTheFileAndReportsSuccessThenFailureForAMissingFile() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val target = File(dir, "tts/voice.mrc")
        assertEquals(DownloadManager.STATE_SUCCESS, finalState("ok", "$base/voice.mrc", target.path))
        // The served body ends in a newline, so its first line is exactly "voice-42".
        assertEquals("voice-42", target.readLines().first())

        val missing = File(dir, "tts/missing.mrc")
        assertEquals(DownloadManager.STATE_FAILED, finalState("missing", "$base/missing.mrc", missing.path))
        assertFalse(missing.exists())
    }
}
