/*
 * Tracks a free-reading-time reward and grants more of it by showing a rewarded video ad. The
 * remaining time and its key live in companion fields, so every instance shares them.
 * updateRewardTime stores new values, reports each change to the timer, and shows a used-up
 * overlay when the time runs out. showRewardAd loads an ad for an activity found by page id; a
 * completed view goes to requestReward, which claims the reward from the server with the ad's ecpm
 * and reports the result through the stored RewardCallback.
 */
package com.dz.business.bcommon.utils

import android.app.Activity
import android.text.TextUtils
import com.dz.business.base.ad.AdManager
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.ad.reward.RewardLoadListener
import com.dz.business.base.ad.reward.RewardVideoListener
import com.dz.business.base.bcommon.BCommonHelper
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.OperationRecord
import com.dz.business.base.bcommon.OperationState
import com.dz.business.base.bcommon.RewardCallback
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.OperationQuery
import com.dz.business.base.main.MainHelper
import com.dz.business.base.reader.ReaderHelper
import com.dz.business.bcommon.data.BCommonDataStore
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.error
import com.dz.foundation.network.success
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class FreeReadTimeRewardManagerImpl : OperationRecord {
    /**
     * 免费阅读时长奖励回调
     */
    private var rewardCallback: RewardCallback? = null

    /**
     * 广告加载
     */
    private var rewardAdLoader: RewardAdLoader? = null

    companion object {
        /**
         * Static, so a value set through one instance is what getRewardTime returns on every
         * instance.
         */
        private var storedRewardTime: Long? = null
        private var storedRewardKey: String? = null
    }

    override fun getRewardTime(): Long? = storedRewardTime

    /**
     * A null or empty message fails silently, apart from the callback.
     */
    private fun onRewardFailed(msg: String?) {
        rewardCallback?.onFail()
        if (!msg.isNullOrEmpty()) {
            ToastUtil.show(msg)
        }
    }

    /**
     * 更新奖励时间
     */
    override fun updateRewardTime(key: String?, time: Long?) {
        // An empty key is ignored, so the stored values stay as they are.
        if (key.isNullOrEmpty()) return

        val isKeyChanged = !TextUtils.equals(storedRewardKey, key)
        // A new key starts with no current time, so any value is accepted, for example stored
        // ("a", 300) followed by ("b", 100) stores 100.
        val currentTime = if (isKeyChanged) null else storedRewardTime

        // 同一key下，不接受比当前更小的时长
        if (time != null && currentTime != null && time < currentTime) return

        storedRewardKey = key
        storedRewardTime = time

        // 奖励时间结束时，若当前页面为阅读器/主界面，弹出已用完浮层
        if (currentTime != null && time == null) {
            // Runs only on a change from a time to null, for example ("a", 300) followed by ("a",
            // null); it does not run when a new key arrives with null.
            onRewardTimeEnd()
        }

        // Equal values, such as ("a", 300) sent twice, are not reported again.
        if (currentTime != time) {
            BCommonHelper.instance().timer().report(time)
        }
    }

    override fun isRewardAvailable(): Boolean =
        BCommonDataStore.instance.isRewardAvailable()

    private fun isRewardPageShowing(): Boolean {
        // With no top activity, neither page counts as showing.
        val top = ActivityTracker.getTopActivity()() ?: return false
        val name = top.javaClass.name
        return name == MainHelper.instance()?.mainActivityName() ||
            name == ReaderHelper.instance()?.readerActivityName()
    }

    private fun showExpireOverlay(bean: OperationBean) {
        val top = ActivityTracker.getTopActivity()() ?: return
        val topName = top.javaClass.name
        val main = MainHelper.instance()
        // Only reached after isRewardPageShowing, so a top that is not the main activity is taken
        // to be the reader.
        if (topName == main?.mainActivityName()) {
            MainHelper.instance()?.showOverlay(bean)
        } else {
            // 阅读器
            val sourceNode = SourceNode().apply {
                origin = "ydq"
                channelId = "reader_expo_expire"
                channelName = "阅读器浮层_已用完"
                columnId = ReaderHelper.instance()?.columnId() ?: ""
                columnName = ReaderHelper.instance()?.columnName() ?: ""
                contentType = SchemeRouter.getActionFromDeepLink(bean.action)
            }
            OperationManager.showOperation(ActivityTracker.getTopActivity()(), bean, sourceNode)
        }
    }

    /**
     * 根据页面id查找当前activity
     */
    private fun findActivity(activityPageId: String): Activity? =
        ActivityTracker.findActivityByName(activityPageId)

    /**
     * 奖励成功授予
     */
    private fun onRewardGranted() {
        LogUtil.i("广告领时长成功", "显示浮球等")
        setRewardEnabled(true)
        BCommonHelper.instance().rewardReporter().reportReward(storedRewardTime)
    }

    private fun onRewardComplete() {
        onRewardGranted()
        rewardCallback?.onSuccess()
    }

    private fun buildAdParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        // This changes the caller's bean, so the tactic info sent with the ad carries the
        // operation id.
        bean.userTacticInfo?.optId = bean.id
        return AdLoadParam(advertId).apply {
            adPosition = bean.advertInfoVo?.locationId?.toString()
            userTacticsVo = bean.userTacticInfo
            // The load timeout is 10000, which is 10 s if the value is in milliseconds.
            loadTimeOut = 10000L
        }
    }

    private fun requestReward(bean: OperationBean, revenue: Double) {
        rewardCallback?.onStart()
        // With no operation key, the callback gets onStart and then onFail, and no request is
        // sent.
        val operationKey = bean.key ?: run {
            onRewardFailed(null)
            return
        }
        BCommonNetWork.instance().getApi1520().receiveReward(operationKey, revenue).success {
            if (it.isSuccess) {
                // The key returned by the server replaces the bean's key before the status is
                // checked, so even a failed status updates the key for the next claim.
                bean.key = it.data?.key
                if (it.data?.status == 1) {
                    onRewardComplete()
                    ToastUtil.show(it.data?.msg)
                } else {
                    onRewardFailed(it.data?.msg)
                }
            } else {
                onRewardFailed(it.msg)
            }
        }.error {
            onRewardFailed(it.message)
        }.execute()
    }

    override fun showRewardAd(
        activityPageId: String,
        operationBean: OperationBean,
        callback: RewardCallback?
    ) {
        this.rewardCallback = callback
        // With no advert id, nothing is loaded and the callback is stored but never called.
        val param = buildAdParam(operationBean) ?: return

        val listener = object : RewardLoadListener {
            override fun onLoadFail(
                adLoadParam: AdLoadParam,
                errCode: Int,
                msg: String
            ) {
                ToastUtil.show("广告请求失败，请稍后重试")
                // Dropping the loader on a failed load means the next showRewardAd gets a fresh
                // one from AdManager.
                recycle()
            }
        }
        val rewardListener = object : RewardVideoListener {
            private var mStatus = false
            override fun onClosed(ad: RewardAd) {
                // 关闭广告，回收广告对象，重置状态
                mStatus = false
                recycle()
            }

            override fun onRewarded(ad: RewardAd) {
                mStatus = true
                // The reward is claimed when the ad reports a reward, not when it closes, and the
                // ad's ecpm is passed as revenue.
                onAdRewarded(operationBean, ad.ecpm)
            }
        }
        // If the page id matches no live activity, the method returns and the callback is not
        // called.
        val activity = findActivity(activityPageId) ?: return
        // The loader is reused across calls until recycle clears it.
        if (rewardAdLoader == null) {
            rewardAdLoader = AdManager.instance()?.rewardLoader()
        }
        rewardAdLoader?.load(activity, param, listener, rewardListener)
    }

    override fun setRewardEnabled(available: Boolean) {
        BCommonDataStore.instance.setRewardEnabled(available)
    }

    /**
     * 奖励时间结束时，检测到当前页面为阅读器/主界面时，弹出已用完浮层
     */
    private fun onRewardTimeEnd() {
        if (!isRewardPageShowing()) return
        // The query is asynchronous, so the page check is repeated inside the callback, because
        // the user may have left the reader or main page by then.
        OperationState.current()?.query(OperationQuery().build()) { opera ->
            if (!isRewardPageShowing()) return@query
            opera.homePageOverlay?.let { showExpireOverlay(it) }
        }
    }

    override fun recycle() {
        // Recycling the ad also clears the field, so no later call uses a released loader.
        rewardAdLoader?.recycle()
        rewardAdLoader = null
    }

    private fun onAdRewarded(bean: OperationBean, ecpm: Double) {
        requestReward(bean, ecpm)
    }
}
