/*
 * Turns each polled DownloadManager status into callback events and drives the pause-and-retry
 * logic by reading and writing DownloadHelper2's shared fields. It keeps the original request so
 * it can enqueue that request again after a stalled download is removed.
 */
package com.dz.foundation.base.utils

import android.app.DownloadManager
import android.content.Context

class DownloadStatusListener(
    private val callback: DownloadHelper2.DownloadCallback,
    private val request: DownloadManager.Request,
    private val context: Context
) : DownloadHelper2.ProgressListener {
    override fun onStatus(
        bytesDownloaded: Int,
        totalBytes: Int,
        status: Int
    ) {
        // Statuses other than these four, such as pending, produce no callback.
        when (status) {
            DownloadManager.STATUS_RUNNING -> {
                callback.onProgress(bytesDownloaded, totalBytes)
                if (totalBytes > 0) {
                    // Multiplying as a Long keeps large files from overflowing Int; for example,
                    // 512 of 2048 bytes gives 25. The check skips the percentage while the total
                    // is unknown.
                    val progress = (bytesDownloaded * 100L) / totalBytes
                    request.setDescription("下载进度:$progress%")
                }
                // A running poll resets the count, so only consecutive paused polls lead to a
                // retry.
                DownloadHelper2.pauseCount = 0
            }

            DownloadManager.STATUS_PAUSED -> {
                DownloadHelper2.pauseCount++
                if (DownloadHelper2.pauseCount > 3) {
                    DownloadHelper2.pauseCount = 0
                    DownloadHelper2.downloading = false
                    DownloadHelper2.mDownloadManager.remove(DownloadHelper2.downloadId!!)
                    DownloadHelper2.retryCount++

                    if (DownloadHelper2.retryCount <= 3 && NetworkUtils2.isNetworkAvailable(context)) {
                        // 重新下载
                        DownloadHelper2.downloadId = DownloadHelper2.mDownloadManager.enqueue(request)
                    } else {
                        DownloadHelper2.progressExecutor!!.shutdown()
                        Logger.log("APP_DOWNLOAD", "重试超限报错!")
                        if (!NetworkUtils2.isNetworkAvailable(context)) {
                            callback.onFailed("您的网络连接异常，请稍后重试！")
                        } else {
                            callback.onFailed("下载异常，请稍后重试！")
                        }
                    }
                    Logger.log("APP_DOWNLOAD", "重试次数${DownloadHelper2.retryCount}")
                }
                Logger.log("APP_DOWNLOAD", "暂停次数${DownloadHelper2.pauseCount}")
            }

            DownloadManager.STATUS_SUCCESSFUL -> {
                DownloadHelper2.downloading = false
                request.setDescription("下载进度:100%")
                DownloadHelper2.progressExecutor!!.shutdown()
                // A success with no known size is reported as a failure.
                if (totalBytes > 0) {
                    callback.onSuccess()
                } else {
                    callback.onFailed("下载异常，请稍后重试！")
                }
            }

            DownloadManager.STATUS_FAILED -> {
                DownloadHelper2.downloading = false
                DownloadHelper2.progressExecutor!!.shutdown()
                // The failed entry is removed from DownloadManager after polling stops.
                DownloadHelper2.mDownloadManager.remove(DownloadHelper2.downloadId!!)
                callback.onFailed("下载异常，请稍后重试！")
            }

            else -> {}
        }
    }
}
