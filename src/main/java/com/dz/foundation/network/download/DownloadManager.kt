/*
 * Downloads files with OkHttp, keeping one active call per key in calls, and reports a shared
 * DownloadInfo to that key's listener on the main thread. startDownload cancels any call under the
 * key, and then enqueue starts a request. save streams the body to a .tmp file while reporting
 * progress, then renames it into place. fail either retries with a fresh call or marks the info
 * failed. A call that is no longer the one stored for its key reports neither success nor failure.
 */
package com.dz.foundation.network.download

import android.os.Handler
import android.os.Looper
import com.dz.foundation.network.requester.okhttp.OkHttpClientFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * 文件下载：按 key 管理下载任务，把进度和结果（[DownloadInfo.state]）在主线程通知给该 key 的监听。
 */
class DownloadManager private constructor() {

    /**
     * One instance lives through every retry of a download. Its fields are written on OkHttp
     * threads and read by listeners on the main thread.
     */
    class DownloadInfo(val key: String, val url: String, val path: String) {
        /** [STATE_WAITING]、[STATE_DOWNLOADING]、[STATE_SUCCESS] 或 [STATE_FAILED] */
        var state: Int = STATE_WAITING
        var downloadedBytes: Long = 0
        /**
         * -1 means the length is unknown, and contentLength also gives -1 when the server sends no
         * length.
         */
        var totalBytes: Long = -1
        var error: Throwable? = null
    }

    fun interface DownloadListener {
        fun onUpdate(info: DownloadInfo)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One listener per key; adding again for a key replaces the previous listener.
     */
    private val listeners = ConcurrentHashMap<String, (DownloadInfo) -> Unit>()
    /**
     * The call each key currently owns. onResponse and fail compare against it to tell a
     * superseded call from the live one.
     */
    private val calls = ConcurrentHashMap<String, Call>()

    fun addListener(key: String, listener: (DownloadInfo) -> Unit) {
        listeners[key] = listener
    }

    /** 移除 key 的任务记录（不取消进行中的下载，也不移除监听） */
    fun remove(key: String) {
        calls.remove(key)
    }

    /** 取消 key 的下载；已取消的任务不再通知 */
    fun cancel(key: String) {
        // The call is removed before it is cancelled, so its failure path finds itself no longer
        // stored and stays silent.
        calls.remove(key)?.cancel()
    }

    /**
     * 把 [url] 下载到 [path]（先写临时文件，完成后改名）；失败时最多再试 [retryCount] 次。
     * 同一 key 正在下载时，先取消旧的。
     */
    fun startDownload(key: String, url: String, path: String, retryCount: Int) {
        // Any older call for the key is dropped first, so only the new download reports success or
        // failure.
        cancel(key)
        val info = DownloadInfo(key, url, path)
        // The listener sees STATE_WAITING before any network work starts.
        notify(info)
        enqueue(info, retryCount)
    }

    private fun enqueue(info: DownloadInfo, retriesLeft: Int) {
        val call = OkHttpClientFactory.getClient().newCall(Request.Builder().url(info.url).build())
        // Each retry replaces the stored call with its new one.
        calls[info.key] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = fail(call, info, e, retriesLeft)

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response even when save throws, and the exception goes to
                    // fail just like a network error.
                    response.use { save(call, info, it) }
                    // Success is reported only if this call is still the key's current one.
                    if (calls[info.key] === call) {
                        info.state = STATE_SUCCESS
                        notify(info)
                    }
                } catch (e: Exception) {
                    fail(call, info, e, retriesLeft)
                }
            }
        })
    }

    private fun save(call: Call, info: DownloadInfo, response: Response) {
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code}")
        }
        val body = response.body ?: throw IOException("empty body")
        val target = File(info.path)
        // The temp file sits next to the target, so the rename stays within one folder.
        target.parentFile?.mkdirs()
        val temp = File(info.path + ".tmp")
        info.totalBytes = body.contentLength()
        // State is set before reading so every progress notice carries STATE_DOWNLOADING.
        info.state = STATE_DOWNLOADING
        body.byteStream().use { input ->
            temp.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                // Checking isCanceled before each 8 KB read stops the copy soon after a cancel,
                // and each chunk written posts one notice.
                while (!call.isCanceled()) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    info.downloadedBytes += read
                    // The same info object is posted every time, so a listener may see a later
                    // byte count than the one at posting.
                    notify(info)
                }
            }
        }
        // A cancelled copy leaves a partial temp file, which is deleted, and the exception then
        // reaches fail, which returns at once for a cancelled call.
        if (call.isCanceled()) {
            temp.delete()
            throw IOException("canceled")
        }
        // renameTo reports failure by returning false, so that result is turned into an exception
        // for fail to handle.
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("cannot write ${info.path}")
        }
    }

    private fun fail(call: Call, info: DownloadInfo, e: Throwable, retriesLeft: Int) {
        // Cancelled or superseded calls end here, with no retry and no notice.
        if (call.isCanceled() || calls[info.key] !== call) {
            return
        }
        if (retriesLeft > 0) {
            // Progress restarts at zero because the retry downloads the whole file again. Example:
            // retryCount 2 allows three attempts in all.
            info.downloadedBytes = 0
            enqueue(info, retriesLeft - 1)
            return
        }
        info.error = e
        info.state = STATE_FAILED
        notify(info)
    }

    private fun notify(info: DownloadInfo) {
        val listener = listeners[info.key] ?: return
        // The listener is looked up when notifying, and it runs on the main thread.
        mainHandler.post { listener(info) }
    }

    companion object {
        /**
         * The values stored in DownloadInfo.state.
         */
        const val STATE_WAITING = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_SUCCESS = 3
        const val STATE_FAILED = 4

        private val INSTANCE = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = INSTANCE
    }
}
