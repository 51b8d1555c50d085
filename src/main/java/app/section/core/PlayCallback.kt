package app.section.core

import java.io.File

/** What [TtsController] reports to the service that plays its audio. */
interface PlayCallback {
    fun startPlay(item: TtsPlayBean, file: File)

    fun notifyPlayLoadingStart()

    fun notifyPlayLoadingEnd()

    fun notifyPlayError(item: TtsPlayBean)

    fun notifyPlayComplete(item: TtsPlayBean)

    fun notifySynthesizeError(item: TtsPlayBean)

    fun notifySynthesizeSuccess(item: TtsPlayBean)

    fun notifyPlayProgressChange(item: TtsPlayBean)
}
