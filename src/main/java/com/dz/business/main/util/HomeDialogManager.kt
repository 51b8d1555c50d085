/*
 * Queues the home screen's startup dialogs and shows them one at a time while MainActivity is on
 * top. Tasks come from a server response through handleDialogInfo or from the direct add calls.
 * Priority 0 tasks go to the head of the shared queue and all others are appended. Each task's
 * show() opens its dialog with a dismissal callback that calls resetDialogShowing, which clears
 * the dialogShowing flag and pulls the next task. coldStartDone is a separate flag that disables
 * the overlay and free-read-time-end tasks once markColdStartDone is called.
 */
package com.dz.business.main.util

import com.dz.business.base.AppConfig
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.OperationState
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.BaseDataStore
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.PrivacyUtils
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.router.Router
import com.dz.platform.common.router.SchemeRouter

object HomeDialogManager {
    /**
     * Set only by markColdStartDone and never cleared here, so it stays true until the process
     * restarts.
     */
    private var coldStartDone = false

    /**
     * A unit of the queue: enqueue reads priority, showNextDialog calls canShow and then show, and
     * every show passes a callback that reaches resetDialogShowing so the queue can advance.
     */
    private abstract class DialogTask(
        val priority: Int = 1, // 0=最高，1=普通
        private val extra: Any? = null
    ) {
        open fun canShow(): Boolean = true
        abstract fun show()

        companion object
    }

    private val queue = mutableListOf<DialogTask>()
    /**
     * True from the moment a task is shown until its dismissal callback runs; while true,
     * isMainPageVisible returns false and nothing else is shown.
     */
    private var dialogShowing = false

    fun hasPendingDialogs(): Boolean = queue.isNotEmpty()

    /**
     * Also drops the showing flag, so a later tryShowNext is not blocked by a dialog whose
     * callback has not run.
     */
    fun clearQueue() {
        queue.clear()
        dialogShowing = false
    }

    /**
     * 外部在接口返回后先清空队列
     * 再根据返回值按优先级添加
     */
    fun handleDialogInfo(responseBean: HomeDialogInfoBean?) {
        // A null response keeps the current queue; otherwise every pending task is dropped,
        // including an OCPC task queued earlier, but dialogShowing is not reset.
        if (responseBean == null) return
        queue.clear()

        // 冷启动收银台弹窗 -> 优先级最高
        responseBean.cgeColdStartOpera?.let {
            addColdStartOperationDialogTask(it)
        }

        // 隐私协议更新弹窗 -> 第二优先级
        responseBean.privacyProtocol?.let {
            // Only an isShow() value of 1 adds the task; any other value leaves it out.
            val isShow = if (it.isShow() == 1
            ) it else {
                null
            }
            isShow?.let {
                addProtocolUpdateDialogTask()
            }
        }

        // 是否弹出青少年模式
        responseBean.isPopTeenModel()?.let { isPopTeenModel ->
            val isPop = if (responseBean.isPopTeenModel() == 1 && BaseDataStore.teenagerModeStatus() == 0) {
                isPopTeenModel
            } else {
                null
            }
            isPop?.let {
                addTeenagerModeDialogTask()
            }
        }

        // 常规运营弹窗
        responseBean.operating?.let {
            addCommonOperationDialogTask(it)
        }

        // 版本更新弹窗
        responseBean.versionUpdateVo?.let {
            addAppUpdateDialogTask(it)
        }

        // 首页浮层弹窗
        responseBean.homePageOverlay?.let {
            addOverlayOperationDialogTask(it)
        }

        // Starts showing only if MainActivity is on top; otherwise the tasks wait for a later
        // tryShowNext or resetDialogShowing.
        tryShowNext()
    }

    /**
     * 冷启动收银台弹窗
     */
    fun addColdStartOperationDialogTask(marketingBean: OperationBean) {
        // Preloading happens at enqueue time and is skipped when there is no top activity; the
        // task is queued either way.
        ActivityTracker.topActivity()?.let {
            OperationManager.preloadMarketing(it, marketingBean)
        }

        enqueue(object : DialogTask(extra = marketingBean) {
            override fun show() {
                marketingBean.fromType = "home"
                val eventConfig = SourceNode().apply {
                    origin = "dialog_lqsyt"
                    channelId = "dialog_lqsyt"
                    channelName = "冷启收银台"
                    contentType = SchemeRouter.getActionFromDeepLink(marketingBean.action)
                }
                // The top activity is read again at show time, so it can differ from the one used
                // for preloading.
                OperationManager.showOperation(
                    ActivityTracker.topActivity(),
                    marketingBean,
                    eventConfig
                ) {
                    resetDialogShowing()
                }
            }
        })
    }

    /**
     * 隐私协议更新弹窗
     */
    fun addProtocolUpdateDialogTask() {
        enqueue(object : DialogTask(priority = 1) {
            override fun show() {
                val navigation = MainMR.get().privacyPolicyUpdate()
                navigation.setAgree {
                    BaseDataStore.saveAgreedPrivacyVersion(PrivacyUtils.privacyVersion())
                }
                navigation.setRefuse {
                    AppManager.exitApp()
                }
                // The callback both clears the app-wide protocol flag and advances the queue.
                Router.navigate(navigation) {
                    AppConfig.setProtocolUpdateShowing(false)
                    resetDialogShowing()
                }.start()
                // Set after start() returns, so it is true while the update dialog is on screen.
                AppConfig.setProtocolUpdateShowing(true)
            }
        })
    }

    /**
     * 常规运营弹窗
     */
    fun addCommonOperationDialogTask(bean: OperationBean) {
        ActivityTracker.topActivity()?.let {
            OperationManager.preloadMarketing(it, bean)
        }

        enqueue(object : DialogTask(priority = 1, extra = bean) {
            override fun show() {
                bean.fromType = "home"
                val eventConfig = SourceNode().apply {
                    origin = "dialog_expo"
                    channelId = "dialog_expo"
                    channelName = "首页弹窗"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                }
                OperationManager.showOperation(
                    ActivityTracker.topActivity(),
                    bean,
                    eventConfig
                ) {
                    resetDialogShowing()
                }
            }
        })
    }

    /**
     * 版本更新弹窗
     */
    fun addAppUpdateDialogTask(versionUpdateBean: VersionUpdateBean) {
        enqueue(object : DialogTask(priority = 1, extra = versionUpdateBean) {
            override fun show() {
                val navigation = MainMR.get().updateAppDialog()
                navigation.title = versionUpdateBean.title
                navigation.address = versionUpdateBean.address
                navigation.content = versionUpdateBean.content
                navigation.isForceUpdate = versionUpdateBean.isForceUpdate
                navigation.version = versionUpdateBean.version

                Router.navigate(navigation) {
                    resetDialogShowing()
                }.start()
            }
        })
    }

    /**
     * 首页浮层弹窗
     */
    fun addOverlayOperationDialogTask(bean: OperationBean) {
        ActivityTracker.topActivity()?.let {
            OperationManager.preloadMarketing(it, bean)
        }

        enqueue(object : DialogTask(priority = 1, extra = bean) {
            override fun show() {
                bean.fromType = "home"
                val eventConfig = SourceNode().apply {
                    origin = "float_expo_rwd"
                    channelId = "float_expo_rwd"
                    channelName = "首页浮层_领取"
                    contentType = SchemeRouter.getActionFromDeepLink(bean.action)
                }
                OperationManager.showOperation(
                    ActivityTracker.topActivity(),
                    bean,
                    eventConfig
                ) {
                    resetDialogShowing()
                }
            }

            /**
             * 没有记录时间且未标记冷启动完成时才允许展示
             */
            override fun canShow(): Boolean {

                // lastTime is null when there is no current state or no record.
                val state = OperationState.currentState()
                val record = state?.record()
                val lastTime = if (state != null && record != null) {
                    record.lastShownTime()
                } else null

                val isColdStartDone = coldStartDone

                // Example: with no record and coldStartDone false the result is true; a recorded
                // time or a finished cold start gives false.
                val canShow = lastTime == null && !isColdStartDone
                return canShow
            }
        })
    }

    /**
     * 青少年模式弹窗
     */
    fun addTeenagerModeDialogTask() {
        enqueue(object : DialogTask(priority = 1) {
            override fun show() {
                Router.navigate(TeenagerMR.router.teenagerModeDialog()) {
                    resetDialogShowing()
                }.start()
                // Saved as soon as navigation starts, whether or not the user acts on the dialog.
                BaseDataStore.saveTeenagerDialogVersion(PrivacyUtils.privacyVersion())
            }
        })
    }

    /**
     * 标记冷启动已完成，之后首页浮层和免费时长用完弹窗不再展示
     */
    fun markColdStartDone() {
        coldStartDone = true
    }

    /**
     * OCPC书籍弹窗，插入队列头并尝试立即展示
     */
    fun addOcpcDialogTask(ocpcBookInfo: OcpcBookInfo) {
        // Priority 0 puts this task at the head, ahead of any earlier priority 0 task, so it is
        // the next one shown.
        enqueue(object : DialogTask(0, ocpcBookInfo) {
            override fun show() {
                val navigation = MainMR.get().ocpcBookDialog()
                // activityPageId is null when the top activity is not a MainActivity.
                val pageActivity: PBaseActivity? = ActivityTracker.topActivity() as? MainActivity
                navigation.activityPageId = pageActivity?.activityPageId
                navigation.bookInfo = ocpcBookInfo
                Router.navigate(navigation) {
                    resetDialogShowing()
                }.start()
            }
        })
        tryShowNext()
    }

    /**
     * 免费阅读时长用完弹窗
     */
    fun addFreeReadTimeEndDialogTask(operationBean: OperationBean) {
        enqueue(object : DialogTask(priority = 1, extra = operationBean) {
            override fun show() {
                operationBean.fromType = "home"
                val eventConfig = SourceNode().apply {
                    origin = "float_expo_expire"
                    channelId = "float_expo_expire"
                    channelName = "首页浮层_已用完"
                    contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
                }
                OperationManager.showOperation(
                    ActivityTracker.topActivity(),
                    operationBean,
                    eventConfig
                ) {
                    resetDialogShowing()
                }
            }

            /**
             * 未标记冷启动完成且没有记录时间时才允许展示
             */
            override fun canShow(): Boolean {
                val state = OperationState.currentState()
                val record = state?.record()
                val lastTime = if (state != null && record != null) record.lastShownTime() else null
                // Same rule as the overlay task: a finished cold start blocks it first, and
                // otherwise any recorded last shown time blocks it.
                return if (coldStartDone) false else lastTime == null
            }
        })
        tryShowNext()
    }


    /**
     * Example: with the queue [A, B], a priority 0 task X gives [X, A, B], while a priority 1 task
     * gives [A, B, X].
     */
    private fun enqueue(task: DialogTask) {
        // 高优先级插入队列头
        if (task.priority == 0) {
            queue.add(0, task)
        } else {
            queue.add(task)
        }
    }

    private fun tryShowNext() {
        if (isMainPageVisible()) {
            showNextDialog()
        }
    }

    private fun showNextDialog() {
        // The task is removed before canShow is checked, so a task that cannot show is dropped
        // rather than retried.
        val task = queue.removeFirstOrNull() ?: return
        // When canShow is false, the recursive tryShowNext keeps discarding tasks until one can
        // show or the queue is empty.
        if (task.canShow()) {
            task.show()
            // The flag is set only after show() returns.
            dialogShowing = true
        } else {
            // 当前任务不能展示，尝试下一个任务
            tryShowNext()
        }
    }

    /**
     * The flag must be cleared first, because isMainPageVisible requires it to be false before the
     * next task can be shown.
     */
    private fun resetDialogShowing() {
        dialogShowing = false
        if (isMainPageVisible()) {
            showNextDialog()
        }
    }

    /**
     * All three conditions must hold: tasks are pending, a MainActivity is on top, and no queued
     * dialog is showing.
     */
    private fun isMainPageVisible(): Boolean {
        return hasPendingDialogs()
                && ActivityTracker.topActivity() is MainActivity
                && !dialogShowing
    }
}
