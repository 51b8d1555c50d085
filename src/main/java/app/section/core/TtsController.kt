/*
 * Drives online text-to-speech for a stream of text sections. Sections in pendingSections are
 * synthesized one at a time over HTTP into mp3 files, and each result, success or error, is queued
 * in playQueue for the callback to play. scheduleSynthesize and schedulePlay post their work to
 * the main looper, and the synthesis coroutine returns to the main thread before enqueueSegment
 * touches the queues. Both queues and the currentSection/currentItem markers are therefore changed
 * only on the main thread. Each finished synthesis calls both schedulers again, which keeps the
 * pipeline moving. While currentItem is non-null, no new item is taken for playback.
 */
package app.section.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import common.xo.log.Logger
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.ResponseBody
import reader.xo.base.TextSection
import tts.xo.base.BdResp
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.ext.exceptionInfo
import tts.xo.ext.fileName
import tts.xo.ext.reqId

/**
 * 百度在线 TTS 的合成调度、队列管理与文件保存。
 *
 * - [schedulePlay] — 在主线程从播放队列取出下一段播放，队列为空时进入 loading
 * - [scheduleSynthesize] — 在主线程检查队列后，从待合成队列取第一段启动合成
 * - [buildRequest] — 构造合成 HTTP 请求
 * - [saveAudio] — 写入 mp3 文件
 *
 * 错误码 3011/4009/4010/4011/501/503 视为服务器不能处理的文字段——入队后直接跳到下一段，不重试。
 * 其他错误在 1500ms 后重试。
 *
 */
class TtsController(
    val sectionInfo: SectionInfo,
    val ttsDir: File,
    val ttsInfo: ThirdInfo,
    var callback: PlayCallback?,
) {
    // ------------------------------- 状态 -------------------------------
    var loading = false
    /**
     * paused blocks schedulePlay only when started is also false; this class never changes either
     * flag.
     */
    var paused = false
    var started = true
    /**
     * Holds the running synthesis coroutine; scheduleSynthesize cancels it before launching the
     * next one.
     */
    var synthesisJob: Job? = null

    /** 正在合成的段落，为 null 时才会启动新的合成任务 */
    var currentSection: TextSection? = null
    /**
     * Holds the item handed to the callback; while it is non-null, schedulePlay takes nothing from
     * playQueue.
     */
    var currentItem: TtsPlayBean? = null

    /**
     * Both properties are Lazy and read through value; the HTTP client is first built by whichever
     * synthesis runs first, on the IO dispatcher.
     */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    val client = lazy { HttpClientProvider() }
    /**
     * A main-dispatcher scope with a SupervisorJob, so a failing synthesis coroutine does not
     * cancel the scope or later launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Holds the sections still to synthesize. The head is the one being worked on, and
     * enqueueSegment removes it only once its result is final.
     */
    val pendingSections = LinkedList<TextSection>()
    /**
     * Holds synthesis results in play order; each item carries either a file or an error code.
     */
    val playQueue = LinkedList<TtsPlayBean>()

    fun schedulePlay() {
        // Posting runs these checks on the main thread, the same thread on which enqueueSegment
        // changes playQueue.
        mainHandler.value.post {
            // 1. 已经有正在播放的文件了，不再启动
            if (null != currentItem) {
                Logger.info("BdServer requestPlay:已经有在播放的文件了")
                return@post
            }
            // 2. 暂停状态不启动
            if (!started && paused) {
                Logger.info("BdServer requestPlay: isPaused")
                return@post
            }
            // 3. 队列里有文件才取，否则进入 loading
            val itemPlay = playQueue.poll()
            currentItem = itemPlay
            when {
                itemPlay != null -> {
                    Logger.info("BdServer startPlay：${itemPlay.section.text}")
                    val f = itemPlay.file
                    if (f != null) {
                        callback?.startPlay(itemPlay, f)
                        callback?.notifyPlayProgressChange(itemPlay)
                    } else if (itemPlay.code == 3011 || itemPlay.code == 4009 || itemPlay.code == 4010 || itemPlay.code == 4011 || itemPlay.code == 501 || itemPlay.code == 503) {
                        Logger.info("BdServer startPlay:跳过服务器不能处理的文字段")
                        // These codes mark text that cannot become audio, so the item is dropped
                        // and both schedulers are posted again to take the next item.
                        currentItem = null
                        itemPlay.file?.takeIf { it.exists() }?.delete()
                        callback?.notifyPlayProgressChange(itemPlay)
                        schedulePlay()
                        scheduleSynthesize()
                    } else {
                        // For other codes currentItem keeps the failed item, so later schedulePlay
                        // calls stop at the first check until currentItem is set back to null.
                        Logger.error("BdServer startPlay:遇到错误段，回调错误：${itemPlay.code}")
                        callback?.notifyPlayError(itemPlay)
                    }
                    // Loading ends as soon as any item is taken, whether it plays, is skipped or
                    // reports an error.
                    if (loading) {
                        loading = false
                        callback?.notifyPlayLoadingEnd()
                    }
                }
                else -> {
                    // An empty queue means playback is waiting on synthesis; enqueueSegment calls
                    // schedulePlay after each result, and that call ends the loading state.
                    loading = true
                    callback?.notifyPlayLoadingStart()
                }
            }
        }
    }

    /**
     * 开启新合成任务：
     * 1. 确认无其他合成在跑、没积太多合成的文件
     * 2. 从 pendingSections 取第一段，取消旧任务并启动 synthesisJob
     * 3. 合成协程：在 IO 线程合成段落文件 → 在主线程入队、通知、按错误决定跳段或重试、调度下一轮并尝试播放
     */
    fun scheduleSynthesize() {
        mainHandler.value.post {
            // 1. 已经有任务在合成了，不再启动
            if (currentSection != null) {
                Logger.info("BdServer requestSynthesize:已经有任务在合成了")
                return@post
            }
            // 2. 已有足够多的合成文件（> 10），不再启动
            if (playQueue.size > 10) {
                // Example: with 10 items queued the check passes and one more synthesis runs, so
                // up to 11 results can wait before launches stop.
                Logger.info("BdServer requestSynthesize:已经有足够多的合成文件了")
                return@post
            }
            // 3. 可以启动合成了
            val nextSection = pendingSections.firstOrNull()
            if (nextSection != null) {
                synthesisJob?.let { job -> job.cancel() } // 中断旧的合成任务
                // 启动新的合成任务
                synthesisJob = scope.launch {
                    // currentSection is set once the coroutine runs and cleared in enqueueSegment,
                    // which keeps scheduleSynthesize from starting overlapping work meanwhile.
                    currentSection = nextSection
                    // IO 线程合成并保存音频
                    val synting = withContext(Dispatchers.IO) {
                        synthesizeSegments(nextSection)
                    }
                    // 主线程入队并调度后续
                    withContext(Dispatchers.Main) {
                        enqueueSegment(synting)
                    }
                }
            } else {
                Logger.info("BdServer requestSynthesize:待合成队列中无数据")
            }
        }
    }

    /**
     * IO 线程内的阻塞合成：
     * - 文本切段后逐段请求，Content-Type 为 audio/mp3 时收集音频数据
     * - 返回 application/json 或其他 Content-Type 时返回对应错误结果
     * - 全部成功后调用 saveAudio 写入文件
     * - 合成失败时返回带错误码的 TtsPlayBean
     */
    private fun synthesizeSegments(section: TextSection): TtsPlayBean {
        Logger.info("BdServer startSynthesize：${section.text}")
        try {
            val bytes = ArrayList<ByteArray>()
            val segments = TextSplitter.splitText(section.text)
            Logger.debug("BdServer synthesize textFragment count:${segments.size}, text:${section.text}")
            // Text that cleans down to nothing, such as text with only non-GBK chars, gives no
            // segments and code 3011, so the section is skipped.
            if (segments.isEmpty()) {
                return TtsPlayBean(section, 3011)
            }
            // 逐段调用 HTTP 合成语音
            var code: Int
            // Segments are requested in order and their audio is kept in order; the first failing
            // segment ends the whole section and discards any audio already received.
            for ((index, segment) in segments.withIndex()) {
                Logger.debug("BdServer synthesize fragment-$index-size[${segment.length}]:$segment")
                // Each segment is URL-encoded as UTF-8 before it becomes the tex form field.
                val content: String = URLEncoder.encode(segment, "UTF-8")
                val request = buildRequest(content, section.reqId)
                // execute blocks this IO thread until a response arrives or a client timeout
                // fires.
                val response = client.value.newCall(request).execute()
                // A non-2xx status gives code 4003, which is outside the skip list, so the section
                // is retried.
                if (response == null || !response.isSuccessful) {
                    code = 4003
                    response?.close()
                    return TtsPlayBean(section, code)
                } else {
                    val body = response.body
                    if (body != null) {
                        val contentType = response.header("Content-Type")
                        // Content types are matched as exact strings, so a value carrying
                        // parameters such as a charset falls through to the 4011 branch.
                        if (TextUtils.equals(contentType, "audio/mp3")) {
                            val byteArray = body.bytes()
                            // An empty audio body adds nothing; if every segment is empty, the
                            // section ends with 4009.
                            if (byteArray != null && byteArray.isNotEmpty()) {
                                bytes.add(byteArray)
                            }
                        } else if (TextUtils.equals(contentType, "application/json")) {
                            val errorResult = parseJsonError(body, section)
                            Logger.error("BdServer synthesize error: ${errorResult.msg}")
                            return errorResult
                        } else {
                            val errorResult = buildContentTypeError(contentType, section)
                            response.close()
                            Logger.error("BdServer synthesize error: ${errorResult.msg}")
                            return errorResult
                        }
                    } else {
                        Logger.error("BdServer synthesize body is null")
                        return TtsPlayBean(section, 4010)
                    }
                }
            }
            // 没有得到音频数据时返回错误，不执行 saveAudio
            val cachedFile: File?
            if (bytes.isEmpty()) {
                cachedFile = null
                code = 4009
            } else {
                // 将音频数据写入本地文件，之后回调播放
                cachedFile = saveAudio(section.fileName, bytes)
                // 3000 is the only code reported through notifySynthesizeSuccess; 4005 means no
                // file could be created, and that section is retried.
                code = if (cachedFile != null) {
                    3000
                } else {
                    4005
                }
            }
            return TtsPlayBean(section, code, cachedFile)
        } catch (e: Exception) {
            // Any exception, including network errors, JSON parsing and file writing in saveAudio,
            // becomes code 4000, which enqueueSegment retries after 1500 ms.
            val msg = StringBuilder()
                .append("Text:[")
                .append(section.text)
                .append("],")
                .append("Exception:[")
            msg.append(e.exceptionInfo)
            msg.append("]")
            val errorResult = TtsPlayBean(section, 4000, null, msg.toString())
            Logger.error("BdServer synthesize error: ${errorResult.msg}")
            return errorResult
        }
    }

    /**
     * Main 线程入队 + 通知回调 + 跳段逻辑 + 释放 currentSection + 调度下一轮 + 触发播放。
     * - 有文件或服务器不能处理的错误：移除 pendingSections 头元素
     * - 其他错误：等待 1500ms 后保留当前段重试
     */
    private suspend fun enqueueSegment(item: TtsPlayBean) {
        val last = playQueue.lastOrNull()

        // A tail item with the same fid and paragraphIndex is an earlier failed attempt at this
        // section, and this result replaces it.
        if (null != last && item.section.fid == last.section.fid && item.section.paragraphIndex == last.section.paragraphIndex) {
            // 队尾已是同一段落，是之前放入的错误结果，移除旧数据
            Logger.info("BdServer startSynthesize：播放队列存在相同数据，说明是放入备用的错误结果，移出旧数据")
            playQueue.removeLast()
        }

        // Every result goes into playQueue, so schedulePlay can play it, skip it or report it in
        // order.
        playQueue.add(item)
        if (item.code == 3000) {
            callback?.notifySynthesizeSuccess(item)
        } else {
            callback?.notifySynthesizeError(item)
        }

        if (item.file == null) {
            // Only results that have no file and a code outside the skip list keep the section at
            // the head for a retry.
            when (item.code) {
                3011, 4009, 4010, 4011, 501, 503 -> {
                    pendingSections.removeFirst()
                }
                else -> {
                    // 其他错误稍后重试当前段
                    delay(1500)
                }
            }
        } else {
            pendingSections.removeFirst()
        }

        // During the 1500 ms wait currentSection is still set, so scheduleSynthesize returns
        // early; clearing it here lets the next call take the head of pendingSections again.
        currentSection = null
        // Example: a 4003 result keeps its section at the head, waits 1500 ms, and then this call
        // synthesizes the same section again, whose new result replaces the queued error.
        scheduleSynthesize()
        schedulePlay()
    }

    /** Content-Type 既不是 audio/mp3 也不是 application/json 时的错误结果 **/
    fun buildContentTypeError(contentType: String?, section: TextSection): TtsPlayBean {
        // 4011 is in the skip list, so an unexpected content type drops the section instead of
        // retrying it.
        val msg = StringBuilder("Text:[")
            .append(section.text)
            .append("],")
            .append("ContentType:[")
        if (!TextUtils.isEmpty(contentType)) {
            msg.append(contentType)
        }
        msg.append("]")
        return TtsPlayBean(section, 4011, null, msg.toString())
    }

    /**
     * Content-Type 为 application/json 时，以响应中的 err_no 作为错误码
     **/
    fun parseJsonError(body: ResponseBody, section: TextSection): TtsPlayBean {
        // string reads the body to the end; an empty body leaves errNo at 0, which is outside the
        // skip list, so the section is retried.
        val string = body.string()
        var errNo = 0
        if (!TextUtils.isEmpty(string)) {
            // Example: a body with err_no 501 yields code 501, which both schedulePlay and
            // enqueueSegment treat as skippable.
            val bdResp = Gson().fromJson(string, BdResp::class.java)
            errNo = bdResp.err_no
        }
        val msg = StringBuilder()
            .append("Text:[").append(section.text).append("],")
            .append("Body:[")
        if (!TextUtils.isEmpty(string)) {
            msg.append(string)
        }
        msg.append("]")
        return TtsPlayBean(section, errNo, null, msg.toString())
    }

    fun buildRequest(content: String, reqId: String): Request {
        // Each segment is sent as a form POST to ttsInfo.serverUrl, with token, speaker and speed
        // taken from ttsInfo and the section's reqId as cuid.
        val formBody = FormBody.Builder()
            .add("lan", "zh")
            .add("ctp", "1")
            .add("tok", ttsInfo.token)
            .add("cuid", reqId)
            .add("tex", content)
            .add("per", ttsInfo.speechId)
            .add("spd", ttsInfo.speed)
            .add("aue", "3")
            .build()
        return Request.Builder()
            .url(ttsInfo.serverUrl)
            .post(formBody)
            .build()
    }

    fun saveAudio(fileName: String?, bytes: ArrayList<ByteArray>): File? {
        // Returns null when there is nothing to write, no file name, or the file cannot be
        // created; synthesizeSegments turns that null into 4005.
        if (bytes.isEmpty()) {
            return null
        }
        var file: File? = null
        if (fileName != null) {
            val output = File(ttsDir, fileName)
            val parent = output.parentFile
            // Any file already at the path is deleted first, because createNewFile fails when the
            // file exists.
            if ((parent.exists() || output.mkdirs()) && (!output.exists() || output.delete())) {
                if (output.createNewFile()) {
                    file = output
                }
            }
        }
        // The segments' audio is written back to back, in request order, into one file; write
        // failures propagate to the catch in synthesizeSegments.
        file?.let { f ->
            (FileOutputStream(f).use { sp ->
                for (byteVirtualPath in bytes) { sp.write(byteVirtualPath)}
                sp.flush()
            })
        }
        return file
    }

}
