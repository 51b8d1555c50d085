package com.dz.business.base.utils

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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

        AppDataKv.ttChannelId = ""
        assertEquals("tt1", BaseConfigUtils.getDeviceId())
        BaseConfigUtils.saveToken("other", false)
        assertEquals("tt1", BaseConfigUtils.getDeviceId())
        BaseConfigUtils.saveToken("hume2", true)
        assertEquals("hume2", BaseConfigUtils.getDeviceId())

        AppDataKv.channelCode = ""
        assertEquals("ks1", BaseConfigUtils.getDeviceId())
    }
}
