/*
 * Drives a panel of ad-watching tasks. It holds the current operation and locates the last task
 * with status 2 in both its main and transition task lists. It also runs a one-second countdown
 * that ends by showing a rewarded ad. The operation comes from the route intent or from a refresh
 * response, and setOperationBean recomputes both indices and clears the remaining seconds each
 * time. A successful ad play triggers a refresh, whose result either replaces the task config and
 * signals readiness, swaps in a new operation and signals completion, or signals failure.
 */
package com.dz.business.bcommon.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.ActionCallback
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskConfigVo
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.vm.PageVM
import com.dz.business.bcommon.network.ApiService
import com.dz.business.bcommon.network.IaaTaskRefreshBean
import com.dz.foundation.network.onResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OperationIAATaskPanelVM : PageVM<OperationIntent>() {

    companion object {

        /**
         * Empty or missing task lists take priority over the success flag: with a replacement
         * operation the panel switches to it and reports the ad finished, otherwise it reports
         * failure.
         */
        private fun OperationIAATaskPanelVM.handleRefreshResponse(
            rsp: HttpResponseModel<IaaTaskRefreshBean>
        ) {
            val hasTasks = rsp.data?.iaaTaskConfigVo
                ?.iaaTasks?.isNotEmpty() ?: false
            if (!hasTasks) {
                val iaaTaskOpera = rsp.data?.iaaTaskOpera
                if (iaaTaskOpera != null) {
                    setOperationBean(iaaTaskOpera)
                    advertFinishLiveData.value = true
                } else {
                    this.failLiveData.value = true
                }
                return
            }
            if (rsp.isSuccess) {
                val bean = rsp.data?.iaaTaskConfigVo
                if (bean != null) {
                    bean.advertOperate?.apply {
                        // Read before the config is replaced below, so the new config inherits the
                        // tag of the previous advertOperate.
                        this.tag = this@handleRefreshResponse.getIaaTaskConfigVo()?.advertOperate?.tag
                    }
                    // If operationBean is null the new config is not stored, getIaaTaskConfigVo
                    // stays null and the index becomes -1.
                    this.operationBean?.iaaTaskConfigVo = bean
                    this.iaaTaskIndex = findLastPendingIndex(getIaaTaskConfigVo())
                    countdownText.value = "${bean.countDown}${bean.autoWatchVideoDesc}"
                    taskReadyLiveData.value = true
                }
            }
        }
    }

    private val countdownText = CommLiveData<String?>()

    private val failLiveData = CommLiveData<Boolean?>()
    /**
     * Index of the last status-2 task in the main list, or -1 when there is none.
     */
    private var iaaTaskIndex = -1

    private var transitionIndex = -1

    private val taskReadyLiveData = CommLiveData<Boolean?>()
    private val advertFinishLiveData = CommLiveData<Boolean?>()

    /**
     * Kept after cancelCountdown so resumeCountdown can continue from it; zeroed by
     * setOperationBean and showRewardAd.
     */
    private var remainSeconds = 0L

    private var countdownJob: Job? = null

    private var operationBean: OperationBean? = null

    fun getCountdownText(): CommLiveData<String?> = countdownText

    fun getIaaTaskIndex(): Int = iaaTaskIndex

    fun getTransitionIndex(): Int = transitionIndex

    fun getTransitionIaaTaskVo(): IaaTaskConfigVo? =
        operationBean?.transitionIaaTaskVo

    /**
     * Walks the list from the end; after previous(), nextIndex() is the index of the element just
     * returned. Example: statuses [2, 1, 2, 0] give 2, while an empty, null or status-2-free list
     * gives -1.
     */
    fun findLastPendingIndex(vo: IaaTaskConfigVo?): Int {
        val tasks = vo?.iaaTasks?.takeIf { it.isNotEmpty() }
        if (tasks != null) {
            var lastPending = -1
            val iterator = tasks.listIterator(tasks.size)
            while (iterator.hasPrevious()) {
                val task = iterator.previous()
                if (task.status == 2) {
                    lastPending = iterator.nextIndex()
                    break
                }
            }
            return lastPending
        }
        return -1
    }

    fun initFromIntent() {
        val operationBean = routeIntent?.operationBean
        setOperationBean(operationBean)
    }

    fun fetchNextTask() {
        val iaaTaskRequest = ApiService.getService().taskRefresh()
        iaaTaskRequest.withTaskInfo(
            getTransitionIaaTaskVo()?.nextTaskDate.nullToEmpty(),
            operationBean?.id.nullToEmpty()
        ).execute()
    }

    fun setOperationBean(operationBean: OperationBean?) {
        this.operationBean = operationBean
        iaaTaskIndex = findLastPendingIndex(getIaaTaskConfigVo())
        transitionIndex = findLastPendingIndex(getTransitionIaaTaskVo())
        remainSeconds = 0
    }

    fun requestRefresh() {
        ApiService.getService().iaaTaskRefresh().onResult { rsp ->
            handleRefreshResponse(rsp)
        }.execute()
    }

    fun getAdvertFinishLiveData(): CommLiveData<Boolean?> = advertFinishLiveData

    /**
     * 停止倒计时
     */
    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Stops the countdown before the push helper runs the ad operation; only success leads to a
     * refresh, while start and failure are ignored. The text and remaining seconds are reset even
     * when there is no advertOperate.
     */
    fun showRewardAd() {
        cancelCountdown()
        getIaaTaskConfigVo()?.advertOperate?.let { operate ->
            BCommonService.service?.getPushHelper()
                ?.handleOperation(activityPageId, operate, object : ActionCallback {
                    override fun onStart() {}
                    override fun onSuccess() {
                        requestRefresh()
                    }

                    override fun onFail() {}
                })
        }
        countdownText.value = "看视频免广告"
        remainSeconds = 0
    }

    /**
     * 从当前剩余秒数恢复倒计时
     */
    fun resumeCountdown() {
        val remaining = remainSeconds
        // Nothing to resume when the countdown already ended or never started.
        if (remaining <= 0) return
        startCountdown(remaining)
    }

    fun getFailLiveData(): CommLiveData<Boolean?> = failLiveData

    /**
     * 开始倒计时，结束后自动播放激励广告
     */
    fun startCountdownFromConfig() {
        val vo = getIaaTaskConfigVo() ?: return
        countdownText.value = "${vo.countDown}${vo.autoWatchVideoDesc}"
        // A null countDown starts with 0 seconds, which exits the loop at once without showing the
        // ad.
        startCountdown(vo.countDown ?: 0L)
    }

    fun startCountdown(seconds: Long) {
        // Cancelling first keeps at most one countdown job running, and remainSeconds is shared
        // with resumeCountdown.
        cancelCountdown()
        remainSeconds = seconds
        countdownJob = viewModelScope.launch {
            // Example: starting at 3 shows 2, 1, then 0 at one-second steps. At 0 the job clears
            // its own reference before showRewardAd, so the cancelCountdown inside it does not
            // cancel this coroutine before the dismissal is reported.
            while (isActive && remainSeconds > 0L) {
                delay(1000)
                remainSeconds--
                if (remainSeconds < 0) remainSeconds = 0
                countdownText.value = "${remainSeconds}${getIaaTaskConfigVo()?.autoWatchVideoDesc}"
                if (remainSeconds == 0L) {
                    countdownJob = null
                    showRewardAd()
                    operationBean?.let {
                        MarketingDialogManager
                            .reportDismissed(it, "广告自动跳转")
                    }
                    break
                }
            }
        }
    }

    fun getOperationBean(): OperationBean? = operationBean

    /**
     * 是否存在transitionIaaTaskVo
     */
    fun hasTransitionTask(): Boolean = getTransitionIaaTaskVo() != null

    fun getIaaTaskConfigVo(): IaaTaskConfigVo? = operationBean?.iaaTaskConfigVo

    fun getIaaTasksOfConfig(): List<IaaTask>? = getIaaTaskConfigVo()?.iaaTasks

    fun getTransitionIaaTasks(): List<IaaTask>? = getTransitionIaaTaskVo()?.iaaTasks


    fun getTaskReadyLiveData(): CommLiveData<Boolean?> = taskReadyLiveData

}
