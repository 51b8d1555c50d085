/*
 * Checks a call made through RechargeRequest. StartDriver is opened before the test and closed
 * after it. The test sets AppDataKv.userId, calls postDeviceInfo, and expects an answer with
 * retCode 0 whose pri.userId echoes the stored user.
 */
package com.tormedex

import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.ixsavik.net.RechargeRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The older protocol: a call's {"pub","pri"} goes to the app's own host (its stored test host here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.ixsavik"])
class OldProtocolTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun deviceInfoGoesAsCall101WithTheAppsUserAndIsAnswered() {
        AppDataKv.userId = "4242"
        // postDeviceInfo returns the answer as a string, parsed here into JSON. It runs on the
        // test thread and blocks until answered.
        val answer = JSONObject(RechargeRequest(RuntimeEnvironment.getApplication()).postDeviceInfo())
        assertEquals(0, answer.getInt("retCode"))
        // 4242 coming back under pri shows the stored user id was sent.
        assertEquals("4242", answer.getJSONObject("pri").getString("userId"))
    }
}
