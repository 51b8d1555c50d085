/*
 * Calls TtsCompatService.updateProgress on the given looper whenever a MSG_UPDATE_PROGRESS message
 * arrives, and ignores any other message code.
 */
package tts.xo.base

import android.os.Handler
import android.os.Looper
import android.os.Message

class ProgressHandler(private val service: TtsCompatService, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == TtsCompatService.MSG_UPDATE_PROGRESS) {
            service.updateProgress()
        }
    }
}
