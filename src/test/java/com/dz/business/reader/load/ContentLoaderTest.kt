/*
 * Runs ContentLoader's chapter loading against a local server on a free port, with Robolectric
 * supplying the Android application and main looper. setUp must point AppDataKv.testHost at that
 * server and set the user id before any load, and tearDown stops the server again. The load helper
 * turns the listener-based call into a blocking one, so each test can assert on a single
 * LoadResult.
 */
package com.dz.business.reader.load

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.PackageConfig
import com.dz.business.reader.network.LoadOneChapterParamBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.xo.base.XoContent
import server.LocalServer

/**
 * The reader's chapter loading (1303) through the app's own network layer and chapter cache, against
 * the local server: a free chapter's text, a paid one that a user without coins can't open.
 */
@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        // Port 0 lets the system pick a free port, which port() then reads back for the host
        // string.
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        // A user the server doesn't hold yet: a new visitor, with no coins.
        AppDataKv.userId = "20001"
    }

    @After
    fun tearDown() {
        server.stop()
        KVDataStore.clear()
        Logger.isDebugEnabled = false
    }

    private fun load(param: LoadOneChapterParamBean): LoadResult {
        // Written by the listener's onResult and read by the polling loop below.
        var answer: LoadResult? = null
        ContentLoader().loadChapterContent(param, object : LoadListener {
            override fun onStart() {}
            override fun onComplete() {}
            override fun onResult(result: LoadResult) {
                answer = result
            }
        })
        // Polls for at most 10 seconds: each pass idles the main looper so callbacks posted there
        // run, then sleeps 20 ms to give background work time.
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // With no result by the deadline the test fails with "no answer" instead of hanging.
        return answer ?: throw AssertionError("no answer")
    }

    @Test
    fun freeChapterShowsTheServersTextAndIsCached() {
        val result = load(LoadOneChapterParamBean("11000002", "4"))
        assertEquals(1, result.code)
        val text = (result.chapterContext?.xoFile?.content as XoContent.StringContent).str
        // Only the first 40 characters of the server's chapter file are matched against the start
        // of the shown text.
        assertTrue(text.startsWith(File("stubs/server/data/books/11000002/4.txt").readText().substring(0, 40)))
        // A new ContentLoader reads the entry back, so the chapter is found beyond the loader that
        // fetched it.
        val cached = runBlocking { ContentLoader().getChapterEntity("11000002", "4") }
        // next_cid "5" links this free chapter to the paid chapter used by the next test.
        assertEquals("5", cached?.next_cid)
        assertTrue(cached!!.contentAvailable())
    }

    @Test
    fun paidChapterStaysLockedWithoutCoins() {
        // Confirming the payment doesn't open it either: the new user has no coins.
        val result = load(LoadOneChapterParamBean("11000002", "5", confirmPay = true))
        // Code 3 comes with no chapter file but with an order page naming chapter 5.
        assertEquals(3, result.code)
        assertNull(result.chapterContext?.xoFile)
        assertEquals("5", result.chapterContext?.loadBean?.orderPageVo?.chapterId)
    }

    @Test
    fun nextAfterTheLastChapterIsTheBookEnd() {
        // Offset 1 asks for the chapter after chapter 3, the last one of book 11000001.
        val result = load(LoadOneChapterParamBean("11000001", "3", offset = 1))
        assertEquals(4, result.code)
    }
}
