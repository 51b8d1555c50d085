/*
 * Coordinates launch attribution results and a compensation polling loop that keeps asking the
 * server for a book to open. A launch result or a launch failure registers an app lifecycle
 * listener. A result carrying book info becomes an OcpcResult, held in lastResult and pushed to
 * listener and resultCallback, while a result without book info only keeps its deeplink.
 * CompensationLoop reads this object's launchStage, launchTime and inForeground, and its responses
 * come back through onCompensateResult. Going to the background stops the loop, and returning to
 * the foreground restarts it in stage 2. Call recordLaunchTime before onLaunchResult so durations
 * count from launch.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.os.SystemClock
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.network.ApiService
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import java.util.UUID

object OCPCManager {

    /**
     * Elapsed-realtime milliseconds set by recordLaunchTime; while it is null, durations are
     * measured from 0, that is, from device boot.
     */
    private var launchTime: Long? = null

    private val compensator: CompensationLoop = CompensationLoop()
    /**
     * Loop limits in seconds. A launch result overwrites them only when it carries duration or
     * interval, and every startLoop call receives them.
     */
    private var loopDuration: Int = 1800
    private var loopInterval: Int = 10

    var deeplink: String? = null
        private set

    private var inForeground: Boolean = false

    var listener: OcpcListener? = null

    private val appStateListener = object : AppStateDispatcher.StateListener {

        override fun onResume(activeActivity: Activity) {

        }

        override fun onRestart(restartActivity: Activity) {
        }

        // inForeground becomes true only when the result service reports the background timestamp
        // as expired. A missing timestamp counts as 0 and a missing service gives false. The next
        // stage-2 request consumes the flag.
        override fun onForeground(activity: Activity) {
            val bgTime = AppStateDispatcher.backgroundTimestamp ?: 0L
            val resultService = ResultNotifier.ResultService.getService()
            inForeground = resultService?.isTimeExpired(bgTime) == true
            if (inForeground) {
                resultService?.resetState()
            }
            LogUtil.log("OCPCManager", "onForeground  ")
            launchStage = 2
            // Stage 2 is set before the delayed start so that startLoop takes its foreground
            // branch: state 0, an immediate request and a fresh start time.
            TaskManager.delayTask(200) {
                startCompensateLooping()
            }
        }

        override fun onBackground(activity: Activity) {
            LogUtil.log("OCPCManager", "onBackground  ")
            // Stopping cancels the pending request; only onForeground starts the loop again.
            stopCompensateLooping()
        }

    }

    // ocpc 补偿拉起阶段
    var launchStage = 1  //1 初始化，2 切后台回前台，3 启动归因结束，4 热启补偿重试

    var resultReceived = false      // 是否收到过结果
        private set
    var lastResult: OcpcResult? = null // 最近一次缓存结果（信号量：非null=有结果待拉起，null=无结果）
        private set
    var sourceTag: String? = null
        private set

    /**
     * Clears resultReceived for the new tag. The next launch or compensation response sets it true
     * again, even one without book info.
     */
    fun setPendingTag(tag: String?) {
        resultReceived = false
        this.sourceTag = tag
    }

    fun onLaunchResult(ocpcInfo: OCPCInfo) {
        registerLifecycle()
        ocpcInfo.requestTimes = 1
        // Measured from launchTime: launched at 5000 ms and called at 12500 ms gives (7500 / 1000)
        // = 7 seconds.
        ocpcInfo.requestDuration =
            ((SystemClock.elapsedRealtime() - (launchTime ?: 0L)) / 1000).toInt()
        resultReceived = true

        LogUtil.log("OCPCManager", "onLaunchOcpcResult")
        val baseBookInfo = ocpcInfo.baseBookVo
        if (baseBookInfo != null) {
            val result = OcpcResult(
                type = ocpcInfo.requestType ?: 1,
                bookInfo = baseBookInfo,
                chapterId = ocpcInfo.chapterId,
                chapterIndex = ocpcInfo.chapterIndex,
                onShelf = ocpcInfo.onTheShelf == 1,
                pullType = ocpcInfo.pullType,
                requestTimes = ocpcInfo.requestTimes,
                requestDuration = ocpcInfo.requestDuration,
                bookDealType = ocpcInfo.bookDealType
            )
            handleOcpcBookBack(result)
        } else {
            deeplink = ocpcInfo.deeplink
        }
        // 补偿拉起参数配置
        loopDuration = ocpcInfo.duration?.toInt() ?: loopDuration
        loopInterval = ocpcInfo.interval?.toInt() ?: loopInterval
        // A stop value of 1 skips polling entirely; any other value, including null, starts the
        // loop in stage 3.
        if (ocpcInfo.stop != 1) {
            launchStage = 3
            startCompensateLooping()
        }
    }

    // 补偿轮询返回的结果
    private fun onCompensateResult(info: OCPCInfo) {
        // Unlike the launch path, no deeplink is kept here, and handleInfo has already filled
        // requestTimes and requestDuration.
        resultReceived = true
        val baseBookInfo = info.baseBookVo
        if (baseBookInfo != null) {
            handleOcpcBookBack(
                OcpcResult(
                    type = info.requestType ?: 1,
                    bookInfo = baseBookInfo,
                    chapterId = info.chapterId,
                    chapterIndex = info.chapterIndex,
                    onShelf = info.onTheShelf == 1,
                    pullType = info.pullType,
                    requestTimes = info.requestTimes,
                    requestDuration = info.requestDuration,
                    bookDealType = info.bookDealType
                )
            )
        }
    }

    fun onLaunchOcpcFail() {
        registerLifecycle()
        LogUtil.log("OCPCManager", "onLaunchOcpcFail")
        // After a failed launch request the loop runs only for a logged-in user, meaning a
        // non-empty userId.
        val isLogin = AppDataKv.userId.isNotEmpty()
        if (isLogin) {
            launchStage = 3
            startCompensateLooping()
        }
    }

    fun registerLifecycle() {
        AppStateDispatcher.addListener("app", appStateListener)
    }

    fun startCompensateLooping() {
        LogUtil.log("OCPCManager", "startCompensateLooping")
        compensator.startLoop(loopDuration, loopInterval)
    }

    fun stopCompensateLooping() {
        LogUtil.log("OCPCManager", "startCompensateLooping")
        compensator.stop()
    }

    /**
     * 记录启动时间并重置阶段
     */
    fun recordLaunchTime() {
        launchTime = SystemClock.elapsedRealtime()
        launchStage = 1
    }

    private fun handleOcpcBookBack(result: OcpcResult) {
        lastResult = result
        listener?.onOcpcResult(result)
        dispatchResultToCallback()
    }

    private var resultCallback: OcpcResultCallback? = null

    fun setResultCallback(cb: OcpcResultCallback?) {
        this.resultCallback = cb
        // Replays a result that arrived before the callback was set. It stays pending until a
        // notifyListener method clears lastResult.
        if (lastResult != null) dispatchResultToCallback()
    }

    private fun dispatchResultToCallback() {
        LogUtil.log("OCPCManager", "handleOcpcBookBack")
        // Does nothing without a pending result; without a callback, the result stays in
        // lastResult for a later replay.
        lastResult?.let { result ->
            LogUtil.log("OCPCManager", "handleOcpcBookBack result =${result.toJson()}")
            resultCallback?.let {
                LogUtil.log("OCPCManager", "handleOcpcBookBack back result =${result.toJson()}")

                it.onResult(result)
            }
        }
    }

    private fun clearSemaphore() {
        lastResult = null
    }

    class OcpcResult(
        val type: Int = 1,
        val bookInfo: OcpcBookInfo,
        val chapterId: String? = null,
        val chapterIndex: Int? = null,
        val onShelf: Boolean,
        var pullType: String? = null,
        var requestTimes: Int = 1,
        var requestDuration: Int = 1,// 拉起请求时长
        var bookDealType: Int? = 2,
    ) : BaseBean() {
        val typeName: String
            get() = when (type) {
                1 -> "启动归因拉起"
                2 -> "热启归因拉起"
                3 -> "补偿归因拉起"
                4 -> "热启补偿归因拉起"
                else -> "未知"
            }

        private var dataId: String? = null
        fun getDataId(): String? {
            // The id is created on first request and stays the same for this result afterwards.
            if (dataId == null) dataId = UUID.randomUUID().toString()
            return dataId
        }

        val bookOpenFrom: String
            get() {
                // Only bookDealType 1 counts as direct; null and the default 2 both give the popup
                // label.
                return if (bookDealType == 1) {
                    "直接拉起"
                } else {
                    "归因弹窗拉起"
                }
            }
    }

    interface OcpcResultCallback {
        fun onResult(result: OcpcResult)
    }

    /**
     * 补偿拉起循环器
     */
    class CompensationLoop {
        /**
         * State 0 requests immediately, 1 waits interval seconds between requests, and 2 is
         * stopped until startLoop runs in stage 2 or 3.
         */
        private var state = 0
        private var startTime = -1L
        private var timeout = 1800 // 最大运行时间（秒）
        private var interval = 10   // 查询间隔（秒）
        private var retryCount = 1  // 请求次数

        private var task: TaskHandle? = null

        fun startLoop(timeout: Int, interval: Int) {
            LogUtil.log("OCPCManager", "OcpcCompensate  start")
            this.timeout = timeout
            this.interval = interval
            val currentTime = SystemClock.elapsedRealtime()
            // Only stages 3 and 2 reset the loop; for any other stage the previous state, start
            // time and count carry over, so a stopped loop stays stopped. Stage 3 counts time from
            // launch and delays the first request by interval, while stage 2 counts from now and
            // requests at once.
            when (launchStage) {
                3 -> {//开屏结束调用
                    state = 1
                    startTime = launchTime ?: currentTime
                    retryCount = 1
                }

                2 -> {//进入前台调用
                    state = 0
                    startTime = currentTime
                    retryCount = 0
                }
            }
            checkToRequest()
        }

        /**
         * 检查是否需要继续轮询并进行下一次请求
         */
        private fun checkToRequest() {
            LogUtil.log("OCPCManager", "checkToRequest  ")
            if (state == 2) {
                LogUtil.log("OCPCManager", "checkToRequest  STOPPED return")
                return
            }
            var delayMills = interval * 1000L
            if (state == 0) {//state 0 为初始化状态，立即请求一次
                delayMills = 0
            }
            LogUtil.log("OCPCManager", "checkToRequest  delayMills =$delayMills")
            // Cancelling the old handle keeps at most one delayed request pending, so overlapping
            // starts do not double the polling.
            task?.cancel()
            task = TaskManager.delayTask(delayMills) {
                doRequest()
            }
        }

        private fun doRequest() {
            state = 1//查询状态
            // A stage-2 start sets the count to 0, so its first request sends 1 and stays in stage
            // 2, and its second moves to stage 4. A stage-3 start begins at 1, so its first
            // request already sends 2.
            retryCount++
            if (retryCount > 1) {
                if (launchStage == 2) {
                    launchStage = 4
                }
            }
            val taskExecuteTime = elapsedSeconds()
            LogUtil.log(
                "OCPCManager",
                "doRequest  requestTimes=$retryCount taskExecuteTime:$taskExecuteTime"
            )
            // The foreground flag is sent only with a stage-2 request and is then cleared, so at
            // most one request per foreground return carries it.
            var isForeground = launchStage == 2 && inForeground
            inForeground = false
            ApiService.api.requestOcpc()
                .withOcpcParams(launchStage, taskExecuteTime, isForeground)
                .onResult { response ->
                    // 保存结果
                    val info = response.data
                    // A response with data reschedules through handleInfo. An empty response or a
                    // failed request goes through checkDuration, the only place the timeout is
                    // checked.
                    if (info != null)
                        handleInfo(info)
                    if (response.data == null) {
                        checkDuration()
                    }
                    //刷新开屏
                    val openScreenInfo = response.data
                    // Every successful response is also broadcast to ResultNotifier with its data,
                    // even when that data is null.
                    ResultNotifier.notifyListeners(
                        ResultNotifier.OperationResult(
                            19,
                            openScreenInfo?.hotOpenScreenOpera, null, openScreenInfo
                        )
                    )
                }.onError {
                    // 请求失败
                    checkDuration()
                }.execute()
        }

        private fun handleInfo(
            ocpcInfo: OCPCInfo
        ) {
            ocpcInfo.requestTimes = retryCount
            ocpcInfo.requestDuration = elapsedSeconds()
            onCompensateResult(ocpcInfo)

            // An interval from the server replaces this loop's interval only; the manager's
            // loopInterval stays unchanged.
            ocpcInfo.interval?.let {
                interval = it.toInt()
            }
            if (ocpcInfo.stop == 1) {
                stop()
            }
            // Checking state again means a stop from this response, or from onBackground while the
            // request was in flight, ends the loop.
            if (state != 2) {
                checkToRequest()
            }
        }

        /**
         * Whole seconds since startTime, truncated: 29,999 ms gives 29.
         */
        private fun elapsedSeconds(): Int = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()

        private fun checkDuration() {
            // With a timeout of 1800, the loop stops at the first empty or failed response once
            // 1800 seconds have passed since startTime.
            if (elapsedSeconds() >= timeout) {
                stop()
            }
            if (state != 2) {
                checkToRequest()
            }
        }


        fun stop() {
            task?.cancel()
            // State 2 also makes checkToRequest return early when a response that was still in
            // flight arrives.
            state = 2 // 停止状态
            LogUtil.log("OCPCManager", "stop ")
        }
    }

    interface OcpcListener {
        fun onStart()

        fun onBackground()

        fun onPrimary()

        fun onCancel()

        fun onComplete()

        fun onDismissed()

        /**
         * ocpc拉起结果
         */
        fun onOcpcResult(result: OcpcResult)
    }


    fun notifyListenerStart() {
        listener?.onStart()
        // Start, complete, cancel, background and dismissed clear lastResult so it is not replayed
        // to a later callback; primary leaves it pending.
        clearSemaphore()
    }


    fun notifyListenerComplete() {
        listener?.onComplete()
        clearSemaphore()
    }

    fun notifyListenerPrimary() {
        listener?.onPrimary()
    }

    fun notifyListenerCancel() {
        listener?.onCancel()
        clearSemaphore()
    }

    fun notifyListenerBackground() {
        listener?.onBackground()
        clearSemaphore()
    }

    fun notifyListenerDismissed() {
        listener?.onDismissed()
        clearSemaphore()
    }

    fun resolveTag(): String? {
        val kv = AppDataKv
        // A used pack book disables the tag. Otherwise the first non-empty of ttBookId and
        // ksBookId wins, and if both are empty the cached book channel is used.
        if (kv.packBookUsed) {
            return null
        } else {
            if (kv.ttBookId.isNotEmpty()) {
                return kv.ttBookId
            }
            if (kv.ksBookId.isNotEmpty()) {
                return kv.ksBookId
            }
            return PackageConfig.bookChannelCache
        }
    }

    fun resolveFallbackTag(): String? {
        val kv = AppDataKv
        // Returns the chapter channel only in the case where resolveTag fell through to the book
        // channel cache. If either book id is set, or the pack book was used, it returns null.
        if (kv.packBookUsed) {
            return null
        } else {
            if (kv.ttBookId.isNotEmpty()) {
                return null
            }

            if (kv.ksBookId.isNotEmpty()) {
                return null
            }

            return PackageConfig.chapterChannel
        }
    }
}
