/*
 * Exercises the base config helpers against a freshly initialized key-value store. It covers the
 * daily launch counter, saving user info with its account-change flag, the channel code behind the
 * device id, and the chapter-end title highlighting. The before hook sets the application,
 * initializes the store and gives the package config an empty extra cache.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.IdFactory
import com.dz.foundation.base.utils.KVDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseConfigUtilsTest {

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        PackageConfig.extraCache = hashMapOf()
    }

    @Test
    fun launchesAreCountedPerDay() {
        BaseConfigUtils.recordLaunch()
        BaseConfigUtils.recordLaunch()
        assertEquals(2, BaseConfigUtils.getLaunchCount())

        // With the last launch date backdated, the count reads 1. The next recorded launch stamps
        // today's date and sets the day's number to 1 instead of adding to 2.
        AppDataKv.lastLaunchDate = "19700101"
        assertEquals(1, BaseConfigUtils.getLaunchCount())
        BaseConfigUtils.recordLaunch()
        assertEquals(IdFactory.getCurrentDate(), AppDataKv.lastLaunchDate)
        assertEquals(1, AppDataKv.todayLaunchNum)
    }

    @Test
    fun onlyAnotherUserIdMarksTheAccountChanged() {
        val first = UserInfo(userId = 7, name = "a", amount = 30)
        BaseConfigUtils.saveUserInfo(first)
        assertTrue(first.isUserAccountChanged)
        assertEquals("7", AppDataKv.userId)
        assertEquals(30, AppDataKv.amount)

        // The same user id 7 again does not mark the account changed. This info is built without
        // an amount, and the stored amount is now -1.
        val again = UserInfo(userId = 7)
        BaseConfigUtils.saveUserInfo(again)
        assertFalse(again.isUserAccountChanged)
        assertEquals(-1, AppDataKv.amount)
    }

    @Test
    fun channelCodeIsTakenOnceAndOnlyAForcedSaveReplacesIt() {
        AppDataKv.ksChannelId = "ks1"
        AppDataKv.ttChannelId = "tt1"
        assertEquals("tt1", BaseConfigUtils.getDeviceId())

        // Once taken, the channel code is kept after its tt source is cleared, and an unforced
        // save leaves it too.
        AppDataKv.ttChannelId = ""
        assertEquals("tt1", BaseConfigUtils.getDeviceId())
        BaseConfigUtils.saveToken("other", false)
        assertEquals("tt1", BaseConfigUtils.getDeviceId())
        BaseConfigUtils.saveToken("hume2", true)
        assertEquals("hume2", BaseConfigUtils.getDeviceId())

        // With the stored channel code cleared and the tt id empty, the device id falls back to
        // the ks id.
        AppDataKv.channelCode = ""
        assertEquals("ks1", BaseConfigUtils.getDeviceId())
    }

    @Test
    fun aChapterEndTitleWithoutTheBookNameIsLeftWholeWhenTooLongForItsLine() {
        // The chapter-end card passes "" when the recommendation carries no current book name.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Twenty repeats make the title far longer than one line of a 100-pixel-wide view.
        val title = "读完{book}的读者还在看这本书，" + "故事精彩不容错过".repeat(20)
        val tv = TextView(activity)
        activity.setContentView(tv, ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idle()
        // With an empty book name, the expected text is the title with only the placeholder
        // removed and nothing cut.
        TextEllipsisUtils.setHighlightText("", "{book}", title, tv)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(title.replace("{book}", ""), tv.text.toString())
    }
}
