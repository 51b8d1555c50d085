/*
 * Shows home-screen pop-ups one at a time from an in-memory queue. Enqueue methods wrap a payload
 * in a PopupTask and add it, with OCPC tasks at the front; some then call showNextIfReady, which
 * shows the head only when the queue is non-empty, MainActivity is on top and no dialog is marked
 * showing. Each task's dismiss callback calls resetAndShowNext, which clears dialogShowing and
 * chains to the next task. The initialized flag, set by markInitialized, lets the float tasks show
 * only before that call.
 */
package com.dz.business.main.util

import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.TimeUtil
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.routeDialog

object PopupQueue {
    private var initialized: Boolean = false
    private var tasks = mutableListOf<PopupTask>()
    /**
     * True from a task's show until its dismiss callback runs; while set, canShowNext refuses, so
     * dialogs do not stack.
     */
    private var dialogShowing: Boolean = false

    /**
     * Drops pending tasks and clears the flag; a dialog already on screen is not closed here, and
     * its later dismiss calls resetAndShowNext on an empty queue.
     */
    fun clearQueue() {
        tasks.clear()
        dialogShowing = false
    }

    fun resetAndShowNext() {
        dialogShowing = false
        if (canShowNext()) {
            showNextTask()
        }
    }

    fun hasTasks(): Boolean {
        return tasks.isNotEmpty()
    }

    /**
     * Callers check this before showNextTask, which does not check it itself.
     */
    fun canShowNext(): Boolean {
        return hasTasks() && ActivityTracker.getTopActivity() is MainActivity && !dialogShowing
    }

    // Takes the head of the queue; a task that can't be shown now is dropped and the next one is tried.
    fun showNextTask() {
        val task = tasks.removeFirstOrNull() ?: return
        if (task.canShow()) {
            task.show()
            dialogShowing = true
        } else {
            // showNextIfReady re-checks canShowNext, so skipping continues until a task shows or
            // the queue is empty; skipped tasks are lost.
            showNextIfReady()
        }
    }

    fun markInitialized() {
        this.initialized = true
    }

    // Priority 0 tasks jump to the front of the queue.
    fun addTask(task: PopupTask) {
        // Equal priorities keep insertion order, except that OCPC tasks stack newest first.
        // Example: [Home], add OCPC gives [OCPC, Home]; add Version gives [OCPC, Home, Version].
        if (task.getPriority() == 0) {
            tasks.add(0, task)
        } else {
            tasks.add(task)
        }
    }

    fun enqueueColdStart(bean: OperationBean) {
        // Preloads marketing content against the top activity when there is one; the task is
        // queued either way. This and the IAA, home, version, privacy and teenager enqueues do not
        // trigger a show.
        ActivityTracker.getTopActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, bean)
        }
        addTask(ColdStartCashierTask(bean))
    }

    fun enqueueFloatExpired(bean: OperationBean) {
        // Float and OCPC enqueues try to show immediately.
        addTask(FloatExpiredTask(bean))
        showNextIfReady()
    }

    fun enqueueFloatReward(bean: OperationBean) {
        ActivityTracker.getTopActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, bean)
        }
        addTask(FloatRewardTask(bean))
        showNextIfReady()
    }

    fun enqueueIaaDialog(bean: OperationBean) {
        ActivityTracker.getTopActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, bean)
        }
        addTask(IaaDialogTask(bean))
    }

    fun enqueueOcpcBook(bookInfo: OcpcBookInfo) {
        addTask(OcpcBookTask(bookInfo))
        showNextIfReady()
    }

    fun enqueueHomeDialog(bean: OperationBean) {
        ActivityTracker.getTopActivity()?.let {
            MarketingDialogManager.preloadMarketing(it, bean)
        }
        addTask(HomeDialogTask(bean))
    }

    fun enqueueVersionUpdate(bean: VersionUpdateBean) {
        addTask(VersionUpdateTask(bean))
    }

    fun enqueuePrivacyPolicy() {
        addTask(PrivacyPolicyTask())
    }

    fun enqueueTeenagerMode() {
        addTask(TeenagerModeTask())
    }

    fun enqueueHomeInfo(homeInfo: HomeDialogInfoBean?) {
        // A null homeInfo leaves the queue untouched. Otherwise all non-OCPC tasks are removed,
        // then tasks are appended in fixed order (cold start, privacy, teenager, IAA, home dialog,
        // version update), each only when its field is present, followed by one show attempt.
        homeInfo?.let {
            // A pop-up already showing (the OCPC offer, queued first) keeps its turn: the home pop-ups follow it.
            tasks.removeAll { task -> task !is OcpcBookTask }
            it.cgeColdStartOpera?.let { bean -> enqueueColdStart(bean) }
            it.privacyProtocol?.takeIf { bean -> bean.isShow == 1 }?.let { enqueuePrivacyPolicy() }
            // Queued only when isPopTeenModel is 1 and AppDataKv.isYoungMode is 0.
            it.isPopTeenModel?.takeIf { 1 == it && 0 == AppDataKv.isYoungMode }?.let {
                enqueueTeenagerMode()
            }
            it.iaaTaskOpera?.let { bean -> enqueueIaaDialog(bean) }
            it.operating?.let { bean -> enqueueHomeDialog(bean) }
            it.versionUpdateVo?.let { bean -> enqueueVersionUpdate(bean) }
            showNextIfReady()
        }
    }

    fun showNextIfReady() {
        if (canShowNext()) {
            showNextTask()
        }
    }

    /**
     * Priority 0 means front of queue and the default 1 means append; canShow lets a task be
     * skipped when dequeued; payload is kept for subclasses.
     */
    abstract class PopupTask(
        private val priority: Int = 1,
        protected val payload: Any? = null
    ) {
        abstract fun show()

        open fun canShow(): Boolean {
            return true
        }

        fun getPriority(): Int = priority
    }

    private class ColdStartCashierTask(private val bean: OperationBean) : PopupTask(1, bean) {

        @Override
        override fun show() {
            // Tags the bean as shown from home and builds the tracking node; the dismiss lambda
            // passed to showDialog is what advances the queue.
            bean.fromType = "home"
            val node = SourceNode().apply {
                origin = "dialog_lqsyt"
                channelId = "dialog_lqsyt"
                channelName = "冷启收银台"
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            MarketingDialogManager.showDialog(
                ActivityTracker.getTopActivity(), bean, node
            ) {
                onDismissed()
            }
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class FloatExpiredTask(private val bean: OperationBean) : PopupTask(1, bean) {

        @Override
        override fun canShow(): Boolean {
            // Passes only before markInitialized and while no countdown is reported; if
            // BCommonService.service or its page helper is null, the chain yields null and the
            // check passes.
            return !initialized && BCommonService.service?.getPageHelper()?.getCountDown() == null
        }

        @Override
        override fun show() {
            bean.fromType = "home"
            val node = SourceNode().apply {
                origin = "float_expo_expire"
                channelId = "float_expo_expire"
                channelName = "首页浮层_已用完"
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            MarketingDialogManager.showDialog(
                ActivityTracker.getTopActivity(),
                bean,
                node
            ) {
                onDismissed()
            }
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class FloatRewardTask(private val bean: OperationBean) : PopupTask(1, bean) {

        @Override
        override fun canShow(): Boolean {
            // Same conditions as FloatExpiredTask, checked in the other order.
            return BCommonService.service?.getPageHelper()?.getCountDown() == null && !initialized
        }

        @Override
        override fun show() {
            bean.fromType = "home"
            val node = SourceNode().apply {
                origin = "float_expo_rwd"
                channelId = "float_expo_rwd"
                channelName = "首页浮层_领取"
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            MarketingDialogManager.showDialog(
                ActivityTracker.getTopActivity(),
                bean,
                node
            ) {
                onDismissed()
            }
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class HomeDialogTask(private val bean: OperationBean) : PopupTask(1, bean) {

        @Override
        override fun show() {
            bean.fromType = "home"
            val node = SourceNode().apply {
                origin = "dialog_expo"
                channelId = "dialog_expo"
                channelName = "首页弹窗"
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            MarketingDialogManager.showDialog(
                ActivityTracker.getTopActivity(), bean, node
            ) {
                onDismissed()
            }
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class IaaDialogTask(private val bean: OperationBean) : PopupTask(1, bean) {

        @Override
        override fun show() {
            bean.fromType = "home"
            // Unlike the other marketing tasks, no contentType is set on this node.
            val node = SourceNode().apply {
                origin = "dialog_expo"
                channelId = "dialog_expo"
                channelName = "首页IAA弹窗"
            }
            MarketingDialogManager.showDialog(
                ActivityTracker.getTopActivity(), bean, node
            ) {
                onDismissed()
            }
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class OcpcBookTask(private val info: OcpcBookInfo) :
        PopupTask(priority = 0, payload = info) {

        @Override
        override fun show() {
            // activityPageId is null when the top activity is not MainActivity; the dialog still
            // routes.
            val activity = ActivityTracker.getTopActivity() as? MainActivity
            routeDialog(MainMR.get().ocpcBookDialog().apply {
                activityPageId = activity?.activityPageId
                bookInfo = info
            }, { onDismissed() }).start()
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class PrivacyPolicyTask : PopupTask() {

        @Override
        override fun show() {
            // Agreeing stores the agreement time; refusing calls exitApp, which only clears
            // AppManager's utils cache. BaseGlobals.debugEnabled is set true right after the route
            // starts and false again when the dialog closes, which also advances the queue.
            routeDialog(MainMR.get().privacyPolicyUpdate().apply {
                agree = { this@PrivacyPolicyTask.onAgree() }
                refuse = { exitApp() }
            }, { onDialogClosed() }).start()
            BaseGlobals.debugEnabled = true
        }

        private fun onDialogClosed() {
            BaseGlobals.debugEnabled = false
            resetAndShowNext()
        }

        private fun onAgree() {
            AppDataKv.lastPrivacyProtocolTime = TimeUtil.now()
        }

        private fun exitApp() {
            AppManager.clearUtilsCache()
        }
    }

    private class TeenagerModeTask : PopupTask() {

        @Override
        override fun show() {
            routeDialog(TeenagerMR.router.teenagerModeDialog(), { onDismissed() }).start()
            // The prompt time is recorded when the dialog is started, not on dismiss.
            AppDataKv.lastYongModelTime = TimeUtil.now()
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }

    private class VersionUpdateTask(private val bean: VersionUpdateBean) :
        PopupTask(payload = bean) {

        @Override
        override fun show() {
            routeDialog(MainMR.get().updateAppDialog().apply {
                title = bean.title
                address = bean.address
                content = bean.content
                // True only when isForceUpdate equals 1; any other value gives false.
                forceUpdate = bean.isForceUpdate == 1
                version = bean.version
            }, { onDismissed() }).start()
        }

        private fun onDismissed() {
            resetAndShowNext()
        }
    }
}
