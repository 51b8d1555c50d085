/*
 * Starts the Huawei and Honor push modules and writes an HWPUSH_APPID meta-data entry into the
 * app's package info, then checks what PushCore.register reports to a PushCallback. With a token
 * set through HmsInstanceId.setTokenForTest, the callback eventually receives the Huawei token.
 * After HwMessageService receives a new token, a second register reports that newer token right
 * away. With no token set, the callback gets an error with an empty platform name.
 */
package com.dz.platform.push.pushcore

import android.app.Application
import android.os.Bundle
import com.dz.platform.push.honor.HonorModule
import com.dz.platform.push.huawei.HwMessageService
import com.dz.platform.push.huawei.HwModule
import com.dz.platform.push.pushbase.PushCallback
import com.huawei.hms.aaid.HmsInstanceId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushCoreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A copy-on-write list is used because callbacks may be added from another thread while the
     * test thread polls it.
     */
    private val got = CopyOnWriteArrayList<String>()
    private val callback = object : PushCallback {
        override fun onTokenReceived(platform: String, token: String) {
            got += "token $platform $token"
        }

        override fun onTokenError(platform: String, error: String) {
            got += "error $platform"
        }
    }

    @Before
    fun setUp() {
        HwModule().onCreate()
        HonorModule().onCreate()
        // The meta-data is written into the package info that the package manager returns for this
        // app, so code reading application meta-data at run time sees HWPUSH_APPID.
        shadowOf(app.packageManager)
            .getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("HWPUSH_APPID", "appid=10001") }
    }

    @After
    fun tearDown() = HmsInstanceId.setTokenForTest(null)

    private fun awaitOne() {
        val end = System.currentTimeMillis() + 5000
        // This wait only sleeps and never idles the main looper, so it waits for callbacks made
        // off the main thread.
        while (got.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun tokenFromThePushServiceReachesTheAppCallback() {
        HmsInstanceId.setTokenForTest("hw-token")
        PushCore.getInstance().register(app, callback)
        awaitOne()
        assertEquals(listOf("token huawei hw-token"), got)

        // A token the push service hands to the registered message service is reused.
        Robolectric.setupService(HwMessageService::class.java).onNewToken("hw-token-2", null)
        got.clear()
        // No wait follows, so the stored token from onNewToken must be reported during register
        // itself.
        PushCore.getInstance().register(app, callback)
        assertEquals(listOf("token huawei hw-token-2"), got)
    }

    @Test
    fun withoutAPushServiceRegistrationReportsAnError() {
        PushCore.getInstance().register(app, callback)
        // "error " ends in a space because the platform string is empty.
        assertEquals(listOf("error "), got)
    }
}
