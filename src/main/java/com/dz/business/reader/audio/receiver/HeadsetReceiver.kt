/*
 * Pauses TTS playback when audio output is about to become noisy, such as a headset being
 * unplugged, and offers companion helpers to register and unregister the receiver. The registered
 * filter covers both headset plug and becoming-noisy broadcasts, but onReceive acts only on
 * becoming-noisy, so plug events arrive and are ignored. Both helpers catch any exception and only
 * print its stack trace.
 */
package com.dz.business.reader.audio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 耳机广播监听
 */
class HeadsetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The tracking hook runs before the action check, so every broadcast is reported,
        // including ones with a null intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A null intent or a null action ends handling here.
        val action = intent?.action ?: return

        // 如果是耳机被拔出
        when (action) {
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                LogUtil.logger(
                    "TTS_Headset",
                    "耳机被拔下"
                )
                TtsPlayer.instance.pause(abandonFocus = false)
            }
        }
    }

    companion object {
        fun registerReceiver(
            context: Context,
            receiver: HeadsetReceiver
        ) {
            try {
                val filter = IntentFilter()
                // 此处只监听耳机插拔和耳机被拔出
                filter.addAction(Intent.ACTION_HEADSET_PLUG)
                filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unregisterReceiver(
            context: Context,
            receiver: HeadsetReceiver
        ) {
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // that case is caught below and only printed.
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
