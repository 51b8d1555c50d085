/*
 * Runs a single file download through the system DownloadManager and polls its progress.
 * startDownload resets the shared counters, builds a hidden-notification request that saves to a
 * file under folder, enqueues it, and starts a one-second poller. Each poll calls queryProgress,
 * which reads the bytes, total and status and passes them to a DownloadStatusListener. That
 * listener reads and writes pauseCount, retryCount, downloading, downloadId and progressExecutor
 * here, so those fields are state shared between the two classes.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object DownloadHelper2 {
    var downloadId: Long? = 0L
    lateinit var mDownloadManager: DownloadManager
    var progressExecutor: ScheduledExecutorService? = null
    private var progressListener: ProgressListener? = null
    lateinit var saveFile: File
    var pauseCount = 0
    var retryCount = 0
    var downloading: Boolean? = false

    @SuppressLint("Range")
    fun startDownload(
        context: Context,
        url: String,
        folder: String,
        fileName: String,
        listener: DownloadCallback
    ) {
        // Only one download runs at a time: a call made while downloading is true returns at once,
        // and its listener never receives events.
        if (downloading == true) return
        downloading = true

        saveFile = File(folder, fileName)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            setVisibleInDownloadsUi(true)
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        }

        // The counters start at zero for each download; DownloadStatusListener increments and
        // checks them while the download runs.
        pauseCount = 0
        retryCount = 0
        progressListener = DownloadStatusListener(listener, request, context)

        request.setDestinationUri(
            Uri.fromFile(
                saveFile,
            ),
        )
        mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = mDownloadManager.enqueue(request)

        // Polls once per second, starting one second after enqueue, on a single background thread,
        // so listener callbacks arrive on that thread. The listener shuts this executor down when
        // the download ends.
        progressExecutor =
            Executors.newSingleThreadScheduledExecutor().apply {
                scheduleAtFixedRate(
                    DownloadPoller(),
                    1,
                    1,
                    TimeUnit.SECONDS,
                )
            }
    }

    @SuppressLint("Range")
    fun queryProgress(): IntArray {
        // The slots hold bytes so far, total bytes and status. The defaults -1, -1, 0 are returned
        // when no row matches or the query throws, and the listener is called only when a row is
        // found. startDownload must run first to set mDownloadManager and downloadId.
        val result = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query().setFilterById(downloadId!!)

        var cursor: Cursor? = null
        try {
            cursor = mDownloadManager.query(query)
            if (cursor.moveToFirst()) {
                result[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                result[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                result[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                progressListener?.onStatus(result[0], result[1], result[2])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return result
    }

    interface DownloadCallback {
        fun onProgress(
            bytesDownloaded: Int,
            totalBytes: Int,
        )

        fun onSuccess()

        fun onFailed(msg: String)
    }

    interface ProgressListener {
        fun onStatus(
            bytesDownloaded: Int,
            totalBytes: Int,
            status: Int,
        )
    }

    class DownloadPoller : Runnable {
        override fun run() {
            queryProgress()
        }
    }
}
