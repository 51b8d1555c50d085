/*
 * Drives two reader view models against a local server started fresh for each test, polling the
 * main looper until their live data settle. setUp sets the application, the key-value store and
 * the debug flag, then starts the server and points AppDataKv.testHost and the user id at it
 * before the test builds any VM. tearDown stops the server and clears the store, so nothing set
 * here carries into the next test. The single test checks a successful score and reminder, then a
 * failed score turning the score's value back to null.
 */
package com.dz.business.reader.vm

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.PackageConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * Chapter and book end (R6) against the local server: the score (1314) and the update reminder
 * (1315) through their VMs, which ask ReaderApi2; a failed score clears what the page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dz.business.reader.vm"])
class ChapterEndVMTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        // Started with 0, and the host below is built from whatever port() reports, so the test
        // never depends on a fixed port.
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        AppDataKv.userId = "20004"
    }

    @After
    fun tearDown() {
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
    }

    /**
     * Polls for up to about ten seconds: each round runs the tasks queued on the main looper, so
     * values posted to the main thread are delivered, then sleeps 20 ms. A last check after the
     * deadline throws if the condition still fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        if (!done()) throw AssertionError("no answer")
    }

    @Test
    fun scoreAndUpdateReminderAreSentAndAFailedScoreClearsTheAnswer() {
        val score = ChapterEndScoreCompVM()
        score.loadScore("11000001", 4)
        waitFor { score.scoreData.value != null }
        assertEquals(1, score.scoreData.value?.status)

        val reminder = BookEndStatusCompVM()
        reminder.loadPushMore("11000001")
        waitFor { reminder.pushMoreData.value != null }
        assertEquals(1, reminder.pushMoreData.value?.status)

        // A book the server doesn't know: the error clears the score shown.
        score.loadScore("99999999", 5)
        // This wait ends only when the non-null score from the first load is replaced by null, so
        // it relies on that first load having set a value.
        waitFor { score.scoreData.value == null }
        assertNull(score.scoreData.value)
    }
}
