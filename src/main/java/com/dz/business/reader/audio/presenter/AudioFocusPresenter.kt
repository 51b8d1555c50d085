/*
 * Ties the TTS player to Android audio focus. It requests focus when the player enters state 3 and
 * abandons it on states 5, 6 and 7. As the focus listener, it pauses, ducks or resumes the player.
 * The resumeOnFocus flag carries state between callbacks, so only playback paused by a transient
 * loss is resumed when focus returns.
 */
package com.dz.business.reader.audio.presenter

import android.content.Context
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.LogUtil

class AudioFocusPresenter(player: TtsPlayer) : BasePresenter(player),
    AudioManager.OnAudioFocusChangeListener {

    private val audioManager: AudioManager =
        player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Set only when a transient loss pauses a player in state 3. It is cleared on regain or on
     * states 5, 6 and 7, so a later gain never restarts stopped playback.
     */
    private var resumeOnFocus = false


    override fun onStateChanged(state: Int) {
        when (state) {
            3 -> {
                requestFocus()
            }

            5, 6, 7 -> {
                abandonFocus()
                resumeOnFocus = false
            }
        }
    }

    fun requestFocus(): Boolean {
        val result = audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // True only when focus is granted at once; the call in onStateChanged ignores the result.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonFocus() {
        audioManager.abandonAudioFocus(this)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // 短暂失去焦点，如来电
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                LogUtil.d(
                    "TTS", "短暂丢失焦点，如来电"
                )
                if (player.state == 3) {
                    player.pause(abandonFocus = false)
                    resumeOnFocus = true
                }
            }

            // 短暂失去焦点，如通知
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                LogUtil.d(
                    "TTS", "瞬间丢失焦点，如通知"
                )
                // Ducking halves the volume instead of pausing; the gain branch restores it to 1.
                player.playerPresenter.setVolume(0.5f)
            }

            //永久丢失焦点，如被其他播放器抢占
            AudioManager.AUDIOFOCUS_LOSS -> {
                LogUtil.d(
                    "TTS", "永久丢失焦点，如被其他播放器抢占"
                )
                if (player.state == 3){
                    // Unlike the transient case, this leaves resumeOnFocus unset, so regaining
                    // focus does not resume playback.
                    player.pause(abandonFocus = true)
                }
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                LogUtil.d(
                    "TTS", "重新获得焦点"
                )
                if (resumeOnFocus) {
                    player.resume()
                    resumeOnFocus = false
                }
                player.playerPresenter.setVolume(1f)
            }
        }
    }
}
