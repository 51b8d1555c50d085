package com.dz.business.base.video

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
        val today = System.currentTimeMillis() / DAY_MS
        if (today != jumpDay) {
            jumpDay = today
            jumpsToday = 0
        }
        jumpsToday++
    }

    /** The jumps made today. */
    fun getAutoJumpCountToday(): Int =
        if (System.currentTimeMillis() / DAY_MS == jumpDay) jumpsToday else 0

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        val instance: VideoPlayHelper by lazy { VideoPlayHelper() }
    }
}
