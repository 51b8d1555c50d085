package com.dz.reader

import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.foundation.network.DzNetWorkManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The store's routes from the start (bound by StoreModule), each page filled from the local server:
 * ST4 `limit_free` (1105).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class StoreRoutesTest {
    private val d = StartDriver()
    private val answered = StartPathTest.Answered

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(answered)
        answered.codes.clear()
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun theLimitFreeRouteShowsItsChannelsColumns() {
        StoreMR.get().limitFree().apply {
            channelId = "2"
            title = "Free now"
        }.start()
        val page = d.start(LimitFreeActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        assertTrue(d.runUntil { "1105" in answered.codes && d.texts(root).contains("The Lantern Keeper") })
        assertTrue(d.texts(root).containsAll(listOf("Free now", "Free to read", "The Clockmaker's Question")))
    }
}
