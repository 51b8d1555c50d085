package com.tormedex.functions.step.ui

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dz.business.base.data.AppDataKv
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.business.migrate.utils.PreferenceStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tormedex.AppContextHolder
import helper.UserManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import sensor.StepSensorManager
import java.net.HttpURLConnection
import java.net.URL

/**
 * The older step page (older calls 1486/1487 on the local server): today's steps from the device's step counter and
 * their exchange for 看点. Its starter (the older shelf's top operation) is left out: the page is opened by its own
 * launch from the app's main page, with the step activity switched on as the older start config would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "step"])
class StepPageTest {
    private val d = StartDriver()
    private val sensors get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

    @Before
    fun setUp() {
        d.open()
        // A fresh install: an earlier test's page (on its own app) may still hold the counter, and its steps are kept
        StepSensorManager.getInstance().stopListen()
        PreferenceStore.getInstance().putString(StepSensorManager.KEY_DAY, "")
    }

    @After
    fun tearDown() {
        AppContextHolder.stepOpen = false
        AppContextHolder.stepConfig = null
        d.close()
    }

    private fun count(steps: Float) = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(steps)).build())

    private fun shown(text: String) = ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in d.texts(it) } == true

    private fun award(): Int {
        val c = URL("http://127.0.0.1:${d.server.port()}/asg-portal/portal/client/1013").openConnection() as HttpURLConnection
        c.setRequestProperty("datas", "{\"userId\":\"${AppDataKv.userId}\"}")
        c.doOutput = true
        c.outputStream.use { it.write("{}".toByteArray()) }
        val answer = JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
        return (answer["data"] as JsonObject)["userInfoVo"].asJsonObject["award"].asInt
    }

    @Test
    fun todaysStepsFromTheSensorExchangeForTheUsersAward() {
        val main = d.mainPage()
        AppDataKv.userId = "10001"
        sensors.addSensor(counter)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        AppContextHolder.stepOpen = true
        AppContextHolder.stepConfig = "step-1"
        StepActivity.launch(main, "step-1")
        val page = d.start(StepActivity::class.java, d.startedNext()!!)
        val root = page.window.decorView
        // the counter's first reading of the day is its base; 1500 steps later the page shows them
        count(5000f)
        count(6500f)
        assertTrue(d.runUntil { d.texts(root).containsAll(listOf("1500", "1000步=10看点", "0", "现在可以兑换10看点")) })
        assertEquals("1.12", page.todayDataView.kmView.text.toString())
        assertEquals("15", page.todayDataView.minuteView.text.toString())

        d.tap(page.topView.operButton)
        assertTrue(d.runUntil { shown("成功兑换 10 看点") })
        assertTrue(d.runUntil { page.topView.awardView.text.toString() == "10" })
        assertEquals(40, award())
        // 1000 of the 1500 steps are exchanged: 500 more are needed, then the next unit exchanges
        assertEquals("还差500步可以换看点", page.topView.operButton.text.toString())
        count(7001f)
        assertTrue(d.runUntil { page.topView.operButton.text.toString() == "现在可以兑换10看点" })
    }

    @Test
    fun theStepActivitySwitchedOffOpensNoPageAndARestartedCounterKeepsTodaysSteps() {
        val main = d.mainPage()
        StepActivity.launch(main, "step-1")
        assertNull(d.startedNext())
        assertTrue(d.runUntil { shown("当前活动已下线，欢迎关注其他活动") })

        sensors.addSensor(counter)
        StepSensorManager.getInstance().startListen()
        count(100f)
        count(400f)
        assertEquals(300f, UserManager.getInstance().todayStepNum)
        // the device restarted: its counter begins again, and its 50 steps add to today's
        count(50f)
        assertEquals(350f, UserManager.getInstance().todayStepNum)
        StepSensorManager.getInstance().stopListen()
    }
}
