/*
 * Chapter-end reading event that adds score details, duration, listening mode, voice type and
 * progress to ReadingTE. Each setter returns EndReadingChapterTE from withParam.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

// 章节阅读结束
class EndReadingChapterTE : ReadingTE() {

    fun score(score: Int): EndReadingChapterTE {
        return withParam(key = "score", score)
    }

    /**
     * is_show_score and is_score are flags kept apart from the numeric score key.
     */
    fun isShowScore(isShowScore: Boolean): EndReadingChapterTE {
        return withParam(key = "is_show_score", isShowScore)
    }

    fun isScore(isScore: Boolean): EndReadingChapterTE {
        return withParam(key = "is_score", isScore)
    }

    fun readingDuration(readingDuration: Int): EndReadingChapterTE {
        return withParam(key = "reading_duration", readingDuration)
    }

    fun isListening(isListening: Boolean): EndReadingChapterTE {
        return withParam(key = "is_listening", isListening)
    }

    fun voiceType(voiceType: String): EndReadingChapterTE {
        return withParam(key = "voice_type", voiceType)
    }

    /**
     * This is the only setter here that accepts null. By contrast, rateOfProgress on
     * EndReadingBookTE takes a non-null Float.
     */
    fun rateOfProgress(rateOfProgress: Float?): EndReadingChapterTE {
        return withParam(key = "rate_of_progress", rateOfProgress)
    }
}
