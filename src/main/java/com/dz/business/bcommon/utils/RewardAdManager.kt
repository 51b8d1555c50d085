/*
 * Handles an advert operation by loading a rewarded ad, then reports the ad's ecpm to the server
 * when it is shown. The server's answer decides whether the ActionCallback gets onSuccess or
 * onFail, with toasts for any message. The single rewardAd loader is shared across calls: it is
 * created lazily, reused, and released when loading fails or the ad closes. If the advert id, the
 * activity or the operation key is missing, the flow stops quietly without calling the callback.
 */
package com.dz.business.bcommon.utils

import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.bcommon.ActionCallback
import com.dz.business.base.bcommon.OperationListener
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.network.AdRewardBean
import com.dz.business.bcommon.network.ApiService
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * 广告管理类
 */
class RewardAdManager : OperationListener {

    /**
     * Loader reused between operations; release() clears it so the next call creates a new one.
     */
    private var rewardAd: RewardAdLoader? = null

    companion object {
        private fun handleRewardResponse(
            callback: ActionCallback?,
            manager: RewardAdManager,
            response: HttpResponseModel<AdRewardBean>
        ) {
            val data = response.data
            // Success needs all three: isSuccess, non-null data and data.code == 0. For example,
            // isSuccess true with code 1 takes the fail path.
            if (response.isSuccess && data != null && data.code == 0) {
                ToastUtil.showIfNotEmpty(response.data?.msg)
                callback?.onSuccess()
            } else {
                // The data message is preferred; the top-level response message is used only when
                // data or its msg is null.
                manager.notifyFail(response.data?.msg ?: response.msg, callback)
            }
        }

        private fun handleRewardError(
            manager: RewardAdManager,
            callback: ActionCallback?,
            e: RequestException
        ) {
            manager.notifyFail(e.message, callback)
        }

        private fun requestRewardAdByEcpm(
            manager: RewardAdManager,
            bean: OperationBean,
            ecpm: Double,
            callback: ActionCallback?
        ) {
            manager.fetchRewardAd(bean, ecpm, callback)
        }
    }

    override fun handleOperation(activityPageId: String, advertOperate: OperationBean, cb: ActionCallback) {
        val operationBean = advertOperate

        // 构建 AdLoadParam
        val adLoadParam = buildAdLoadParam(operationBean)
        // When there is no advert id, nothing loads and cb is never notified.
        if (adLoadParam == null) {
            return
        }
        // 根据 activityPageId 获取 activity
        val activity = findActivity(activityPageId)
        // The page id must match an activity that ActivityTracker knows; otherwise the call ends
        // without touching cb.
        if (activity == null) {
            return
        }

        val rewardAdLoadCallback = object : RewardAdLoadCallback {
            override fun onLoadStart(adLoadParam: AdLoadParam) {}

            override fun onLoadSuccess(adLoadParam: AdLoadParam, value: RewardAd) {}

            // Load failure shows a fixed toast and frees the loader, but does not call cb.
            override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) {
                ToastUtil.showIfNotEmpty("广告请求失败，请稍后重试")
                release()
            }
        }

        val rewardAdListener = object : RewardAdListener {
            override fun onStart(value: RewardAd) {}

            override fun onSuccess(value: RewardAd) {}

            override fun onError(value: RewardAd, code: Int, msg: String) {}

            // Closing the ad frees the loader, so the next operation loads with a fresh one.
            override fun onClose(ad: RewardAd) {
                release()
            }

            // The reward is claimed when the ad is shown, passing the ecpm the ad reports.
            override fun onShow(ad: RewardAd) {
                requestRewardAdByEcpm(this@RewardAdManager, operationBean, ad.getEcpm(), cb)
            }
        }

        if (rewardAd == null) {
            // When AdService provides no service, rewardAd stays null and the load below is
            // skipped.
            rewardAd = AdService.getService()?.rewardAd()
        }
        rewardAd?.load(activity, adLoadParam, rewardAdLoadCallback, rewardAdListener)
    }

    private fun findActivity(activityPageId: String) =
        ActivityTracker.findActivityByUiId(activityPageId)

    private fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) {
            return null
        }
        // Writes the operation id into the bean's own userTacticInfo, changing the caller's object
        // before it goes into the load params.
        bean.userTacticInfo?.optId = bean.id
        var adLoadParam = com.dz.business.base.ad.data.AdLoadParam(advertId).apply {
            // Position is the locationId as a string, or null when there is no locationId.
            adPosition = bean.advertInfoVo?.locationId?.toString()
            userTacticsVo = bean.userTacticInfo
            // Load timeout in milliseconds, so 10000L is 10 seconds.
            loadTimeOut = 10000L
        }
        return adLoadParam
    }

    fun release() {
        // The loader is recycled before the reference is cleared, so it is not dropped while still
        // holding its resources.
        rewardAd?.recycle()
        rewardAd = null
    }

    /**
     * 激励视频广告客户端回调接口
     *
     * @param bean 运营位，取其 key
     * @param ecpm 广告 ecpm
     */
    private fun fetchRewardAd(bean: OperationBean, ecpm: Double, callback: ActionCallback?) {
        // Without a key, the method returns before onStart, so the callback gets no calls at all.
        val key = bean.key ?: return
        callback?.onStart()
        ApiService.getService().adReward().withAdvertValue(key, ecpm)
            .onResult { response ->
                handleRewardResponse(callback, this, response)
            }
            .onError { e ->
                handleRewardError(this, callback, e)
            }.execute()
    }

    private fun notifyFail(rspMsg: String?, cb: ActionCallback?) {
        // onFail always runs; a toast appears only when there is a non-empty message.
        cb?.onFail()
        if (!rspMsg.isNullOrEmpty()) {
            ToastUtil.showIfNotEmpty(rspMsg)
        }
    }
}
