/*
 * Stores the TTS speed in ReaderKv and applies each new value to XoTts. It then posts the value as
 * a speed event and resumes a player in state 4.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import tts.xo.base.XoTts

class TtsSpeedController(player: TtsPlayer) : BasePresenter(player) {

    val minSpeed = 0.25f
    val maxSpeed = 2.0f
    val lowSpeed = 0.5f
    var speed: Float = ReaderKv.ttsSpeed
    var speedLocked: Boolean = false

    fun changeSpeed(speed: Float) {
        applySpeed(speed)
    }

    fun applySpeed(speed: Float) {
        this.speed = speed
        ReaderKv.ttsSpeed = this.speed
        XoTts.setSpeed(player.context, this.speed)
        ReaderEvents.events.observeSpeed().postEvent(this.speed)
        // Activity is checked on the shared TtsPlayer.instance, and state 4 on this player.
        if (TtsPlayer.instance.isActive() && player.state == 4) {
            player.resume()
        }
    }
}
