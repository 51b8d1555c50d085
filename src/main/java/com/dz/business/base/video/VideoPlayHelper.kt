package com.dz.business.base.video

import java.util.TimeZone

/**
 * Holds the feed's task that jumps from a drama in the feed to its play page once it has played
 * uninterrupted for long enough: the tracker hands it the time counted so far (-1 when the count
 * stops), and how many such jumps the user has had today.
 */
class VideoPlayHelper private constructor() {

    class PlayDetailTask {
        /** The time counted towards the jump, -1 while none is being counted. */
        var delayTime: Long = -1L
            private set

        fun setDelayTime(time: Long) {
            delayTime = time
        }
    }

    val playDetailTask = PlayDetailTask()

    private var jumpDay: Long = -1L
    private var jumpsToday: Int = 0

    /** Counts a jump made today. */
    fun recordAutoJump() {
        val today = currentDay()
        if (today != jumpDay) {
            jumpDay = today
            jumpsToday = 0
        }
        jumpsToday++
    }

    /** The jumps made today. */
    fun getAutoJumpCountToday(): Int =
        if (currentDay() == jumpDay) jumpsToday else 0

    private fun currentDay(): Long {
        val now = System.currentTimeMillis()
        return (now + TimeZone.getDefault().getOffset(now)) / DAY_MS
    }

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        val instance: VideoPlayHelper by lazy { VideoPlayHelper() }
    }
}
