/*
 * Extends reading events with voice playback settings and timings: tone, voice type, speed, a
 * free-form action, a timing integer and four nullable Long timestamps. Each value is set through
 * a chained setter.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

/**
 * Open so that VoiceErrorTE can extend it. Setters here return VoiceReadingTE, so call the
 * subclass setters first to keep the subclass type in a chain.
 */
open class VoiceReadingTE : ReadingTE() {

    fun setTone(tone: String): VoiceReadingTE {
        return withParam("tone", tone)
    }

    fun setStartTime(startTime: Long?): VoiceReadingTE {
        return withParam("start_time", startTime)
    }

    fun setVoiceType(voiceType: String): VoiceReadingTE {
        return withParam("voice_type", voiceType)
    }

    fun setEndTime(endTime: Long?): VoiceReadingTE {
        return withParam("end_time", endTime)
    }

    fun setApiEndTime(apiEndTime: Long?): VoiceReadingTE {
        return withParam("api_end_time", apiEndTime)
    }

    fun setSpeed(speed: String): VoiceReadingTE {
        return withParam("speed", speed)
    }

    fun setAction(action: String): VoiceReadingTE {
        return withParam("action", action)
    }

    fun setTiming(timing: Int): VoiceReadingTE {
        return withParam("timing", timing)
    }

    fun setResEndTime(resEndTime: Long?): VoiceReadingTE {
        return withParam("res_end_time", resEndTime)
    }
}
