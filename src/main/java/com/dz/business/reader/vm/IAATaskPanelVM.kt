/*
 * Runs the reader's half-screen IAA task panel. It first takes the task config from the route
 * intent, can replace it with a network refresh, and keeps currentTaskIndex recomputed from
 * whichever config is current. The view observes countdownText, taskPanelLiveData and
 * taskEmptyLiveData. A once-per-second countdown in viewModelScope ends by switching to the
 * watch-ad-free state and posting the advert operation event. startCountdown cancels any earlier
 * job first, while cancelCountdown keeps countdownSeconds, so resumeCountdown can carry on from
 * where it stopped.
 */
package com.dz.business.reader.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskConfigVo
import com.dz.business.base.reader.intent.IAATaskPanelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onResult
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IAATaskPanelVM : PageVM<IAATaskPanelIntent>() {

    /** 倒计时文本 */
    val countdownText: CommLiveData<String> = CommLiveData()

    /** 当前任务配置，为 null 时说明无可展示任务 */
    var taskConfig: IaaTaskConfigVo? = null
        private set

    /** 当前任务索引（状态=2 的最后一个任务） */
    var currentTaskIndex: Int = -1
        private set

    /** 接口无任务时返回的运营位 */
    var taskOperate: OperationBean? = null
        private set

    /** 空数据事件：为 true 表示接口无任务，由 [taskOperate] 渲染 */
    val taskEmptyLiveData: CommLiveData<Boolean> = CommLiveData()

    /** 任务面板事件：有任务数据时发出 */
    val taskPanelLiveData: CommLiveData<Boolean> = CommLiveData()

    /** 是否已请求过任务数据 */
    private var requested = false

    /** 内部倒计时剩余秒数 */
    private var countdownSeconds: Long = 0

    /** 倒计时 Job */
    private var countdownJob: Job? = null

    /** 已请求过任务数据时回调任务结束监听 */
    fun notifyTaskFinished() {
        // The listener fires only after requestTaskData has run at least once, because only that
        // method sets requested.
        if (requested) {
            routeIntent?.onTaskFinishListener?.invoke()
        }
    }

    /** 当前任务列表，无配置时为 null */
    fun getIaaTasks(): List<IaaTask>? = taskConfig?.iaaTasks

    /** 从路由意图读取 taskConfig，定位当前任务索引 */
    fun loadTaskConfigFromIntent() {
        val config = routeIntent?.orderPageInfo?.iaaTaskConfigVo
        taskConfig = config
        currentTaskIndex = findActiveTaskIndex()
    }

    /** 预请求任务数据 */
    fun prefetchTaskData() {
        val api = ReaderApi2.get()
        api.getPlaceholder().execute()
    }

    /**
     * 请求 iaaTaskRefresh 接口：
     * - 有任务数据 → 更新 taskConfig 并触发 [taskPanelLiveData]
     * - 无数据/无任务 → 设置 [taskOperate] + 触发 [taskEmptyLiveData]
     */
    fun requestTaskData() {
        requested = true
        val bookId = routeIntent?.orderPageInfo?.bookId ?: ""
        val chapterId = routeIntent?.orderPageInfo?.chapterId ?: ""
        ReaderApi2.get().getIaaTaskRefresh().setRefreshParams(bookId, chapterId)
            .onResult { rsp ->
                // 无任务列表时走空数据事件
                if (rsp.data?.iaaTaskConfigVo?.iaaTasks.isNullOrEmpty()) {
                    taskOperate = rsp.data?.iaaTaskOpera
                    taskEmptyLiveData.value = true
                    return@onResult
                }
                // 更新 taskConfig，沿用原广告运营位的 tag
                if (rsp.isSuccess) {
                    rsp.data?.iaaTaskConfigVo?.let { newConfig ->
                        rsp.data?.iaaTaskConfigVo?.advertOperate?.tag = taskConfig?.advertOperate?.tag
                        taskConfig = newConfig
                        // The index is recomputed right after the swap so it points into the new
                        // list.
                        currentTaskIndex = findActiveTaskIndex()
                        val desc = newConfig.autoWatchVideoDesc
                        countdownText.value = "${newConfig.countDown}${desc}"
                        taskPanelLiveData.value = true
                    }
                }
            }
            .execute()

    }

    /** 初始化倒计时 */
    fun initCountdown() {
        val config = taskConfig ?: return
        countdownText.value = "${config.countDown}${config.autoWatchVideoDesc}"
        // A null countDown becomes 0, and startCountdown(0) never enters its loop, so no reset
        // happens.
        startCountdown(config.countDown ?: 0L)
    }

    fun resumeCountdown() {
        val remaining = countdownSeconds
        // Example: a countdown of 5 that is cancelled after two ticks leaves 3, and resuming
        // restarts from 3. At 0 it does nothing.
        if (remaining <= 0) return
        startCountdown(remaining)
    }

    /** 重置为"看视频免广告"状态，并发出广告运营位事件 */
    fun resetToWatchAdFree() {
        // Stops any running countdown before the state switch so no later tick overwrites the
        // text.
        cancelCountdown()
        taskConfig?.advertOperate?.run {
            mRewardAdScene = 2
            AdEventBus.getEvents().operationEvent().postEvent(this)
        }
        countdownText.value = "看视频免广告"
        countdownSeconds = 0
    }

    /** 从 iaaTasks 列表定位状态=2 的最后一个任务索引 */
    fun findActiveTaskIndex(): Int {
        val tasks = taskConfig?.iaaTasks ?: return -1
        // Example: statuses [2, 2, 1] give 1. If no task has status 2, the result is -1.
        return tasks.indexOfLast { it.status == 2 }
    }

    /** 启动倒计时 */
    @Suppress("LabeledExpression")
    private fun startCountdown(seconds: Long) {
        cancelCountdown()
        countdownSeconds = seconds
        // The loop also ends when the job is cancelled or the ViewModel's scope is cleared.
        countdownJob = viewModelScope.launch {
            while (isActive && countdownSeconds > 0) {
                delay(1000)
                countdownSeconds--
                if (countdownSeconds < 0) countdownSeconds = 0
                countdownText.value = "${countdownSeconds}${taskConfig?.autoWatchVideoDesc}"
                if (countdownSeconds == 0L) {
                    // Clearing the field first keeps the cancelCountdown inside resetToWatchAdFree
                    // from cancelling this running coroutine. The reset also sets countdownSeconds
                    // to 0, which ends the loop.
                    countdownJob = null
                    resetToWatchAdFree()
                    TrackEvents.get().positionActionEvent()
                        .setAction(2).setTitle("iaa任务半屏弹窗").setEleContent("广告自动跳转").send()
                }
            }
        }
    }

    fun buildSourceNode(): SourceNode = SourceNode().apply {
        // 固定值：阅读器IAA运营位弹窗
        origin     = "ydq"
        channelId  = "ydq"
        channelName = "阅读器IAA运营位弹窗"
        // The column fields come from the current book, and channel and origin are fixed.
        columnId   = routeIntent?.orderPageInfo?.bookId ?: ""
        columnName = routeIntent?.orderPageInfo?.bookName ?: ""
    }

    /**
     * No node is built when fromJson yields null.
     */
    fun buildExitSourceNode(exitRetainAct: OperationBean): SourceNode? = SourceNode.fromJson(routeIntent?.orderPageInfo?.source)?.apply {
        // Starts from the source JSON in the intent, overrides the column fields, and takes
        // contentType from the action parsed out of the deep link.
        columnId   = "iaawltc"
        columnName = "iaa退出挽留弹窗"
        contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
    }

    fun cancelCountdown() {
        // Clearing the job does not touch countdownSeconds, which resumeCountdown relies on.
        countdownJob?.cancel()
        countdownJob = null
    }

    companion object
}
