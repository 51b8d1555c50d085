/*
 * Whole-book finished-reading event that adds progress, reading duration and a listening flag to
 * ReadingTE. Every parameter is non-null, so callers holding nullable values must check them
 * first.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

// 读完整本书
class EndReadingBookTE : ReadingTE() {

    fun rateOfProgress(rateOfProgress: Float): EndReadingBookTE {
        return withParam(key = "rate_of_progress", rateOfProgress)
    }

    fun readingDuration(readingDuration : Int): EndReadingBookTE {
        return withParam(key = "reading_duration", readingDuration)
    }

    fun isListening(isListening: Boolean): EndReadingBookTE {
        return withParam(key = "is_listening", isListening)
    }
}
