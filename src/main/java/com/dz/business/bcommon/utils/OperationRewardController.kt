/*
 * Runs a rewarded-ad flow for an operation slot and tracks a countdown per page. showOperation
 * builds load parameters from the OperationBean and loads a reward ad on the activity found by
 * page id. When the ad is shown, it asks the server to grant the reward using the ad's ecpm. The
 * reply updates the bean's key, notifies the ActionCallback and may open a marketing dialog.
 * saveCountDown keeps the countdown in companion state shared by all instances, posts changes, and
 * when a countdown ends requests a home-page overlay config that is routed to the main page or
 * shown as a dialog. recycle, called after an ad closes or fails to load, releases the loader.
 */
package com.dz.business.bcommon.utils

import android.app.Activity
import android.text.TextUtils
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.bcommon.ActionCallback
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.OperationHost
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.main.MainService
import com.dz.business.base.reader.ReaderService
import com.dz.business.bcommon.data.BCommonKV
import com.dz.business.bcommon.network.ApiService
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class OperationRewardController : OperationHost {
    /**
     * These values live in the companion, so every controller instance reads and writes the same
     * page id and countdown.
     */
    companion object {
        private var pageId: String? = null
        private var timestamp: Long? = null
    }

    /**
     * Pendant visibility is kept in BCommonKV, not in this instance, so it is shared with any
     * other code that reads that value.
     */
    override fun isReady(): Boolean = BCommonKV.freeReadPendantDisplayable

    override fun setVisible(visiable: Boolean) {
        BCommonKV.freeReadPendantDisplayable = visiable
    }

    override fun getCountDown(): Long? = timestamp
    private var callback: ActionCallback? = null
    private var rewardAdLoader: RewardAdLoader? = null
    /**
     * This is kept so the activity can be looked up again when the asynchronous server reply
     * arrives.
     */
    private var activityPageId: String = ""

    override fun showOperation(
        activityPageId: String,
        operationBean: OperationBean,
        actionCallback: ActionCallback?,
        scene: Int,
        index: Int
    ) {
        this.activityPageId = activityPageId
        callback = actionCallback
        val adLoadParam = buildAdLoadParam(operationBean)
        // Without an advertId nothing is loaded and the callback is never called.
        if (adLoadParam != null) {
            val rewardAdLoadCallback = object : RewardAdLoadCallback {
                override fun onLoadStart(adLoadParam: AdLoadParam) {}

                override fun onLoadSuccess(adLoadParam: AdLoadParam, value: RewardAd) {}

                override fun onLoadFail(
                    adLoadParam: AdLoadParam,
                    errorCode: Int,
                    msg: String
                ) {
                    // Recycling on failure clears the loader, so the next showOperation creates a
                    // new one.
                    ToastUtil.showIfNotEmpty("广告请求失败，请稍后重试")
                    recycle()
                }
            }
            val rewardAdListener = object : RewardAdListener {
                override fun onStart(value: RewardAd) {}

                override fun onSuccess(value: RewardAd) {}

                override fun onError(value: RewardAd, code: Int, msg: String) {}


                private var rewardPending = false

                override fun onClose(ad: RewardAd) {
                    rewardPending = false
                    recycle()
                }

                // The reward request is sent as soon as the ad is shown, using its ecpm; onSuccess
                // is empty, so finishing the ad triggers nothing more here.
                override fun onShow(ad: RewardAd) {
                    rewardPending = true
                    dispatchRequest(operationBean, ad.getEcpm(), scene, index)
                }
            }
            // If the activity is no longer tracked, nothing loads. The loader is reused across
            // calls until recycle clears it.
            findActivity(activityPageId)?.let {
                if (rewardAdLoader == null) {
                    rewardAdLoader = AdService.getService()?.rewardAd()
                }
                rewardAdLoader?.load(it, adLoadParam, rewardAdLoadCallback, rewardAdListener)
            }
        }
    }

    /**
     * Only an empty pageId is rejected, since the parameter cannot be null.
     */
    override fun saveCountDown(pageId: String, countDown: Long?) {
        if (pageId.isNullOrEmpty()) {
            return
        }
        var oldCountDown = Companion.timestamp
        if (!TextUtils.equals(Companion.pageId, pageId)) {//pageId 变化，不可能复用上次的countDown
            oldCountDown = null
        }
        // On the same page, with a stored 60000: 30000 is discarded, 90000 is stored and posted,
        // and null is stored, triggers the overlay request and posts null. On a new page the old
        // value counts as null, so any value is accepted and no overlay is requested.
        if (countDown != null && oldCountDown != null && countDown < oldCountDown) {
            //丢弃比上次更短的countDown
            return
        }
        Companion.pageId = pageId
        Companion.timestamp = countDown
        if (oldCountDown != null && countDown == null) {
            requestOverlayConfig()
        }
        // Storing an equal value posts no event.
        if (oldCountDown != countDown) {
            MarketingEvents.get().countDownEvent().postEvent(countDown)
        }
    }


    /**
     * 获取广告加载参数
     */
    private fun buildAdLoadParam(operationBean: OperationBean): AdLoadParam? {
        val advertId = operationBean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) {
            return null
        }
        // This writes the operation id into the bean's own tactic info, which is then sent with
        // the ad load.
        operationBean.userTacticInfo?.optId = operationBean.id
        return AdLoadParam(advertId).apply {
            adPosition = operationBean.advertInfoVo?.locationId?.toString()
            userTacticsVo = operationBean.userTacticInfo
            // The timeout is in milliseconds, giving 10 seconds.
            loadTimeOut = 10 * 1000L
        }
    }

    private fun dispatchRequest(
        operationBean: OperationBean,
        ecpm: Double,
        scene: Int,
        index: Int
    ) {
        requestOperationKey(operationBean, ecpm, scene, index)
    }

    private fun notifyRewardSuccess() {
        showFloatingBall()
        callback?.onSuccess()
    }

    private fun notifyRewardFail(msg: String?) {
        callback?.onFail()
        if (!msg.isNullOrEmpty()) {
            ToastUtil.showIfNotEmpty(msg)
        }
    }

    private fun requestOperationKey(
        operationBean: OperationBean,
        ecpm: Double,
        scene: Int,
        index: Int
    ) {
        callback?.onStart()
        val key = operationBean.key ?: return
        ApiService.getService()
            .lookAdvertAgain()
            .withAdvertParams(key, ecpm, scene, index)
            .onResult { response ->
                if (response.isSuccess) {
                    val data = response.data
                    // The server's new key replaces the old one, even if null, so the next request
                    // from this bean uses it. Scene 1 also broadcasts it.
                    operationBean.key = data?.key
                    if (scene == 1) {
                        MarketingEvents.get().messageEvent().postEvent(data?.key)
                    }
                    val status = response.data?.status
                    // Only status 1 counts as success. Null data or any other status goes to the
                    // fail path with the server's message.
                    if (response.data != null && status == 1) {
                        notifyRewardSuccess()
                        ToastUtil.showIfNotEmpty(response.data?.msg)
                    } else {
                        notifyRewardFail(response.data?.msg)
                    }
                    // The follow-up dialog is shown on both the success and fail paths whenever
                    // the reply includes one.
                    findActivity(activityPageId)?.let { activity ->
                        response.data?.let { responseBean ->
                            responseBean.lookAdvertAgainOperatingVo?.let {
                                MarketingDialogManager.showDialog(activity, it)
                            }
                        }
                    }
                } else {
                    // A failed response uses the top-level msg rather than the data's msg.
                    notifyRewardFail(response.msg)
                }
            }
            .onError { e ->
                notifyRewardFail(e.message)
            }.execute()
    }

    override fun recycle() {
        rewardAdLoader?.recycle()
        rewardAdLoader = null
    }

    private fun findActivity(uiId: String): Activity? = ActivityTracker.findActivityByUiId(uiId)

    private fun showFloatingBall() {
        LogUtil.log("广告领时长成功", "显示浮球等")
        setVisible(true)
        // This posts the shared countdown, which may be null, after the pendant is made visible.
        MarketingEvents.get().durationEvent().postEvent(timestamp)
    }

    private fun requestOverlayConfig() {
        // The page is checked again in onOverlayLoaded because the top activity may change while
        // the config loads.
        if (!isOnSupportedPage()) {
            return
        }
        BCommonService.service?.loadOpera1030(
            ShareExtrasBuilder().withHomePageOverlay(),
            ::onOverlayLoaded
        )
    }

    private fun onOverlayLoaded(bean: Opera1030Bean) {
        if (!isOnSupportedPage()) {
            return
        }
        bean.homePageOverlay?.let {
            showReaderExpireDialog(it)
        }
    }

    private fun showReaderExpireDialog(operationBean: OperationBean) {
        ActivityTracker.getTopActivity()?.let { activity ->
            if (activity.javaClass.name == MainService.get()?.token) {
                MainService.get()?.handleOperation(operationBean)
                return
            }

            val sourceNode = SourceNode().apply {
                origin = "ydq"
                channelId = "reader_expo_expire"
                channelName = "阅读器浮层_已用完"
                // These fields take the reader's speech rate and current book id, or an empty
                // string when the reader service is absent.
                columnId = ReaderService.service?.getSpeechRate() ?: ""
                columnName = ReaderService.service?.getCurrentBookId() ?: ""
                contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
            }
            MarketingDialogManager.showDialog(ActivityTracker.getTopActivity(), operationBean, sourceNode)
        }
    }

    /**
     * 顶层页面是否为主页面或阅读器
     */
    private fun isOnSupportedPage(): Boolean {
        ActivityTracker.getTopActivity()?.let { activity ->
            val className = activity.javaClass.name
            // The page is supported when the top activity's class name equals MainService's token
            // or the value of ReaderService's getChapterName. With no top activity, it is not
            // supported.
            if (className != MainService.get()?.token && className != ReaderService.service?.getChapterName()) {
                return false
            }
            return true
        } ?: return false
    }
}
