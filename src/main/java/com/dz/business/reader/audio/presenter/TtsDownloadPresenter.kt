/*
 * Downloads a TTS resource to a fixed file name in app storage through the shared DownloadManager
 * under one key, and forwards every update to an optional listener. The key listener is registered
 * once at construction. startDownload sets the timer presenter's load state to 4 first, and onStop
 * cancels the task.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.network.download.DownloadManager
import java.io.File

class TtsDownloadPresenter(player: TtsPlayer) : BasePresenter(player) {

    private val downloadKey = "dz_tts_mrc"
    private val cacheDir = FileUtils.getStoragePath()!!
    private var downloadListener: DownloadManager.DownloadListener? = null

    init {
        val downloadManager = DownloadManager.getInstance()
        downloadManager.addListener(downloadKey) {
            if (it?.state == 3) {
                // On state 3 the task entry is removed, and the update is still forwarded
                // afterwards.
                downloadManager.remove(downloadKey)
            }
            downloadListener?.onUpdate(it)
        }
    }

    override fun onStop() {
        super.onStop()
        cancelDownload()
    }

    fun setDownloadListener(listener: DownloadManager.DownloadListener?) {
        downloadListener = listener
    }

    fun startDownload(mrcUrl: String?) {
        if (mrcUrl.isNullOrEmpty()) return
        player.timerPresenter.setLoadState(4)
        download(downloadKey, "tts_mrc_temp.mrc", mrcUrl)
    }

    fun cancelDownload() {
        DownloadManager.getInstance().cancel(downloadKey)
    }

    fun download(mrcKey: String, saveFileName: String?, mrcUrl: String) {
        DownloadManager.getInstance().startDownload(
            mrcKey,
            mrcUrl,
            cacheDir + File.separator + saveFileName,
            0
        )
    }
}
