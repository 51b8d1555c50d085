/*
 * Checks CountDownTimer and CustomTimer against real elapsed time. Each test starts a timer and
 * then pumps the Robolectric main looper every 10 ms for a fixed wall-clock span, so whatever the
 * timers post gets run. Tick lists, finish counts, isTimeout and the remaining time are read only
 * after that wait.
 */
package com.lanvivio.base.util.timer

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountDownTimerTest {

    /**
     * Idles the main looper repeatedly until ms of real time have passed, sleeping 10 ms between
     * passes. It idles once more at the end so anything posted at the last moment still runs.
     */
    private fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ticksThenFinishesOnceAndTimesOut() {
        val ticks = mutableListOf<Long>()
        var finished = 0
        val timer = CountDownTimer("t", 50)
        timer.countDownMillis = 200
        timer.onTick = { ticks += it }
        timer.onFinish = { finished++ }
        assertFalse(timer.isTimeout())
        timer.start()
        runFor(1500)
        assertEquals(1, finished)
        // With a 50 ms step and a 200 ms total, every reported value must lie between one step and
        // the full count.
        assertTrue(ticks.isNotEmpty() && ticks.all { it in 50L..200L })
        assertTrue(timer.isTimeout())
    }

    @Test
    fun aCancelledTimerStartedAgainTicksAndFinishes() {
        // as SkyLoader does at each layer: the cancelled timer is started again for the next one
        val ticks = mutableListOf<Long>()
        var finished = 0
        val timer = CountDownTimer("t", 50)
        timer.countDownMillis = 300
        timer.onFinish = { finished++ }
        timer.start()
        // The first run is cancelled after about 100 of its 300 ms and restarted at 200 ms. The
        // single finish counted belongs to the second run only.
        runFor(100)
        timer.cancel()
        timer.countDownMillis = 200
        timer.onTick = { ticks += it }
        timer.start()
        runFor(1000)
        assertTrue(ticks.isNotEmpty())
        assertEquals(1, finished)
    }

    @Test
    fun cancelStopsTheFinish() {
        var finished = false
        val timer = CountDownTimer("t", 50)
        timer.countDownMillis = 300
        timer.onFinish = { finished = true }
        timer.start()
        runFor(100)
        timer.cancel()
        runFor(400)
        // The cancel also leaves the timer reporting that it has not timed out.
        assertFalse(finished)
        assertFalse(timer.isTimeout())
    }

    @Test
    fun customTimerCountsDownInSeconds() {
        val ticks = mutableListOf<Int>()
        var finished = false
        val timer = CustomTimer(1, { ticks += it }, { finished = true })
        timer.start()
        runFor(2500)
        // A one-second CustomTimer reports 1 once, never 0, then finishes with 0 remaining.
        assertEquals(listOf(1), ticks)
        assertTrue(finished)
        assertEquals(0, timer.getRemainTime())
    }
}
