/*
 * Handles taps on welfare task items: it claims a finished task's reward, routes an unfinished
 * task to the page or flow that completes it, and starts small recharges and shares. A claim
 * starts in claimReward, may detour through login, and ends in requestReceive. Both share the
 * requesting flag, so only one claim request is open at a time. Outcomes go out as sticky events
 * keyed by the task's action type: observeTaskProgress when the user leaves to do a task, and
 * observeCoinCount after a claim or share finishes.
 */
package com.dz.business.welfare.vm

import android.text.TextUtils
import android.view.View
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.intent.LoginCallback
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.welfare.network.WelfareApi
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class WelfareCommonVM : ComponentVM() {
    /**
     * Blocks repeat claims while a receive request is in flight. requestReceive's result or error
     * callback clears it, and so does handing the claim off to the login flow.
     */
    private var requesting = false

    /**
     * Entry point for a claim. A logged-out user whose login guide operation has actionPos 1 logs
     * in first and claims afterwards. With any other actionPos, the claim is sent at once and
     * flagged so the guide dialog follows. A logged-in user, or one with no guide operation,
     * claims directly.
     */
    fun claimReward(uiId: String, actionType: Int) {
        if (requesting) {
            return
        }
        requesting = true
        if (!BaseConfigUtils.isLogin() && WelfareData.getLoginGuideOperation() != null) {
            if (WelfareData.getLoginGuideOperation()?.actionPos == 1) { // 登录前置
                LogUtil.log(LOG_TAG, "引导登录前置")
                // Captured before login so the callback can compare: the deferred claim runs only
                // if AppDataKv.userId is unchanged once login succeeds.
                val srcUserId2 = AppDataKv.userId
                PersonalMR.route().login().apply {
                    isGuide = true
                    setRouteCallback(uiId, object : LoginCallback {
                        override fun onLoginSuccess() {
                            LogUtil.log(LOG_TAG, "登录返回")
                            if (srcUserId2 == AppDataKv.userId) {
                                requesting = true
                                requestReceive(actionType, false)
                            }
                        }

                        // A failed login leaves the flag cleared, so the item can be tapped to
                        // claim again.
                        override fun onLoginFail(code: Int, msg: String) {}
                    })
                }.start()
                MainService.get()?.recordEvent(
                    WelfareData.getLoginGuideOperation()?.id ?: "",
                    WelfareData.getLoginGuideOperation()?.activityId ?: "",
                    1
                )
                trackTaskClick(WelfareData.getLoginGuideOperation()!!)
                // Cleared right after handing off to login, so no request counts as pending while
                // the login page is open and the item stays tappable if login is abandoned.
                requesting = false
                return
            }
            LogUtil.log(LOG_TAG, "引导登录后置")
            // The true flag makes requestReceive show the login guide dialog instead of the
            // receive-success page.
            requestReceive(actionType, true)
            return
        }
        LogUtil.log(LOG_TAG, "直接领取奖励")
        requestReceive(actionType, false)
    }

    /**
     * Starts a direct payment for a recharge gear from the welfare page. It uses the first zCList
     * entry as descId, or an empty string when the list is null or empty, and source type 9.
     */
    fun payRecharge(gearVo: RechargeMoneyBean) {
        val zcList = gearVo.zCList
        val descId = if (zcList != null && zcList.size > 0) zcList[0] else ""
        val source = SourceNode()
        source.origin = "welfare_page"
        source.channelId = "day_recharge_task"
        source.channelName = "小额充值任务"
        source.contentType = ""
        val payInfo = RechargePayInfo().apply {
            id = gearVo.id
            this.descId = descId
            verifyParam = gearVo.verifyParam.toString()
            sourceType = 9
            this.source = source.toJson()
        }
        // Nothing starts when there is no top activity or no recharge service;
        // WelfareRechargeListener only shows the result message.
        ActivityTracker.getTopActivity()?.let { activity ->
            RechargeService.holder?.startPay(activity, payInfo, WelfareRechargeListener())
        }
    }

    /**
     * Sends a position-action tracking event with action 1, built from the operation's fields.
     */
    fun trackTaskClick(operation: OperationBean) {
        TrackEvents.get().positionActionEvent()
            .setAction(1)
            .setActivityId(operation.activityId).setOtypeId(operation.id).setTitle(operation.title)
            .setTactics(operation.userTacticInfo).applyScheme(operation.action)
            .setPtype(operation.popupScene)
            .setOtypeType(operation.actTypeInfo).send()
    }

    /**
     * Only status 1 (claim) and status 0 (route to the task) act; any other status, or an unlisted
     * action type, makes the tap do nothing.
     */
    fun onItemClick(uiId: String, itemData: DailyItem, itemView: View) {
        when (itemData.status) {
            1 -> {
                // 领取现金/金币
                claimReward(uiId, itemData.actionType)
            }

            0 -> {
                when (itemData.actionType) {

                    // Reading task: after recording a source trace, it opens the reader at the
                    // shelf's current book, or else at the item's own book and chapter, or with
                    // neither opens the main page's store tab.
                    14 -> {
                        // 阅读任务
                        val source = SourceNode()
                        source.origin = "welfare_page"
                        source.channelId = "readingtime_task"
                        source.channelName = "阅读时长任务"
                        source.contentType = SchemeRouter.getActionFromUrl(itemData.action ?: "") ?: ""

                        SourceTrace.record(source)
                        val book = ShelfService.service?.getCurrentBook()
                        if (book != null) {
                            ReaderMR.router.reader().apply {
                                bookId = book.bid
                                shortTag = book.short_tag?.toString()
                            }.start()
                        } else if (!TextUtils.isEmpty(itemData.bookId)) {
                            ReaderMR.router.reader().apply {
                                bookId = itemData.bookId
                                shortTag = itemData.shortTag?.toString()
                                chapterId = itemData.chapterId ?: ""
                            }.start()
                        } else {
                            MainMR.get().main().apply { selectedTab = "store" }.start()
                        }
                        // Tells task-progress observers, as a sticky event, which action type the
                        // user went off to complete; the login, reading-preference and recharge
                        // branches post the same event.
                        WelfareEvents.getEvents().observeTaskProgress()
                            .postStickyEvent(itemData.actionType)
                    }

                    22 -> {
                        WelfareMR.get().openPush().start()
                    }

                    16 -> {
                        WelfareMR.get().addShelf().start()
                    }

                    15, 18 -> {
                        MainMR.get().main().apply { selectedTab = "store" }.start()
                    }

                    25 -> {
                        share(itemData.shareConfInfosVo, itemView, itemData.actionType)
                    }

                    19 -> {
                        // 登录
                        WelfareEvents.getEvents().observeTaskProgress()
                            .postStickyEvent(itemData.actionType)
                        PersonalMR.route().login().start()
                    }
                    20 -> {
                        WelfareEvents.getEvents().observeTaskProgress()
                            .postStickyEvent(itemData.actionType)
                        PersonalMR.route().readPrefer().apply {
                            guide = false
                        }.start()
                    }
                    // Recharge tasks record a recharge_task source trace and post task progress
                    // before opening the recharge page with source type 5.
                    13, 17 -> {
                        // 充值任务
                        val recharge = SourceNode()
                        recharge.origin = "welfare_page"
                        recharge.channelId = "recharge_task"
                        recharge.channelName = "充值任务"
                        recharge.contentType = SchemeRouter.getActionFromUrl(itemData.action ?: "") ?: ""
                        SourceTrace.record(recharge)
                        WelfareEvents.getEvents().observeTaskProgress()
                            .postStickyEvent(itemData.actionType)
                        RechargeMR.get().recharge().apply { sourceType = 5 }.start()
                    }
                    // A null gear makes the tap do nothing.
                    24 -> {
                        val gearVo = itemData.gearVo
                        if (gearVo != null) {
                            payRecharge(gearVo)
                        }
                    }
                    // Seeds the widget book id from the item only when none is stored yet and the
                    // item has a non-empty book id; the widget dialog opens either way.
                    21 -> {
                        val welfareKvData = WelfareKvData
                        if (welfareKvData.widgetBookId.isEmpty() && itemData.bookId != null
                            && itemData.bookId?.isNotEmpty() == true) {
                            welfareKvData.widgetBookId = itemData.bookId
                        }
                        WelfareMR.get().showWidgetDialog().start()
                    }
                }

            }
        }
    }

    /**
     * A null share bean does nothing. Otherwise the bean is tagged welfare_task, the view gets
     * tracking properties derived from that tag, and every non-null share entry is set to dismiss
     * the share dialog on failure before sharing starts.
     */
    fun share(shareBean: ShareInfoBean?, view: View, actionType: Int) {
        if (shareBean != null) {
            shareBean.from = "welfare_task"
            view.applyProperties(
                positionName = ShareInfoBean.sourceLabel(shareBean.from),
                elementContent = "分享",
            )
            shareBean.shareConfInfoVos?.forEach {
                it?.dismissShareDialogOnFail = true
            }
            BCommonService.service?.share(shareBean, WelfareShareCallback(actionType))
        }
    }

    /**
     * Reports the task to the server to receive its reward. The result and error callbacks both
     * clear requesting and post the action type as a sticky coin-count event, so observers hear of
     * the claim whether or not it worked. The error path also toasts a network error.
     */
    fun requestReceive(actionType: Int, isLoginFrontBenefit: Boolean) {
        WelfareApi.getApi().reportTask().setActionType(actionType).onResult {
            requesting = false
            // The dialog or success page shows only while the welfare page is on top; otherwise
            // only the event below goes out.
            if (ActivityTracker.getTopActivity() is WelfareActivity) {
                if (isLoginFrontBenefit && WelfareData.getLoginGuideOperation() != null) {
                    MarketingDialogManager.showDialog(
                        activity = ActivityTracker.getTopActivity(),
                        marketingBean = WelfareData.getLoginGuideOperation()!!,
                        dialogType = 1
                    )
                } else {
                    WelfareMR.get().receiveSuccess().apply {
                        // A missing response body or award shows 0.
                        award = it.data?.award ?: 0
                        from = 0
                    }.start()
                }
            }
            WelfareEvents.getEvents().observeCoinCount().postStickyEvent(actionType)
        }.onError {
            requesting = false
            WelfareEvents.getEvents().observeCoinCount().postStickyEvent(actionType)
            ToastUtil.showIfNotEmpty(AppModule.application.resources.getString(R.string.welfare_network_error))
        }.execute()
    }

    companion object {
        private const val LOG_TAG = "loginGuideWelfare"
    }
}
