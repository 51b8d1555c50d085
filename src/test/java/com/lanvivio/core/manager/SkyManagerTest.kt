package com.lanvivio.core.manager

import com.google.gson.Gson
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.cache.SeriesCacheManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The splash per-day limit the host asks SkyManager about: a slot may go without its splash ad as
 * often a day as its series allows, cold and hot starts counted apart.
 */
@RunWith(RobolectricTestRunner::class)
class SkyManagerTest {

    @Test
    fun splashGoesWithoutAdUntilTheDayLimitColdAndHotApart() {
        val manager = SkyManager.getInstance().setApplication(RuntimeEnvironment.getApplication()).init()
        SeriesCacheManager.putToCache("sp", Gson().fromJson(
            """{"adslot_id":"sp","ext":{"screen_limit_count":2}}""", AdStrategyMatrixBean::class.java))
        val answers = mutableListOf<Boolean>()
        repeat(3) {
            answers += manager.limitSplashAdShow("sp", false)
            manager.recordSplashAdLimitCnt("sp", false)
        }
        answers += manager.limitSplashAdShow("sp", true)
        assertEquals(listOf(true, true, false, true), answers)
    }
}
