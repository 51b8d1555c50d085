/*
 * Drives rewarded-ad unlocking on the play detail screen. Each OperationBean becomes load
 * parameters stamped with the current chapter, and a single RewardAdLoader, kept until
 * releaseRewardAd, either preloads the ad or loads and shows it. When the ad is shown, or is
 * closed without having been shown, the reward endpoint is called. A business code of 0 confirms
 * the unlock through the view model and may open a follow-up dialog; any other result marks the
 * chapter's load status and shows the message.
 */
package com.dz.business.video.feed.detail.presenter

import android.app.Activity
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.data.AdShowParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class AdUnlockPresenter(
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {
    /**
     * Created on first need and shared by showAd, loadRewardAd and the preload after close; null
     * again after releaseRewardAd.
     */
    private var rewardAd: RewardAdLoader? = null

    private val activity: Activity?
        get() = mViewModel.getActivity()

    /**
     * Returns null when advertId is empty, and every caller then returns early. It also changes
     * the bean: optId is linked to the bean id, and the current chapter is copied into the
     * localCur fields that reportRewardEcpm later requires.
     */
    private fun buildAdLoadParam(operationBean: OperationBean): AdLoadParam? {
        val advertInfoVo = operationBean.advertInfoVo
        val advertId = advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        operationBean.userTacticInfo?.optId = operationBean.id
        return AdLoadParam(advertId).apply {
            adPosition = operationBean.advertInfoVo?.locationId?.toString()
            userTacticsVo = operationBean.userTacticInfo
            loadTimeOut = 10000L
            mViewModel.getCurrentPageItem()?.data?.chapterInfo?.let {
                bookId = it.bookId
                chapterId = it.chapterId
                chapterName = it.chapterName
                chapterIndex = it.index
                //广告这里要追加章节信息
                //追加本地章节信息
                operationBean.localCurBookId = bookId
                operationBean.localCurChapterId = chapterId
                operationBean.localCurChapterName = chapterName
                operationBean.localCurChapterIndex = it.index
            }
            adShowParam = AdShowParam().apply {
                visible = false
            }
        }
    }

    fun releaseRewardAd() {
        rewardAd?.recycle()
        rewardAd = null
    }

    fun showAd(operationBean: OperationBean) {
        val param = buildAdLoadParam(operationBean) ?: return
        activity?.let {
            rewardAd = rewardAd ?: AdService.getService()?.rewardAd()
            rewardAd?.preload(it, param)
        }
    }

    fun loadRewardAd(operationBean: OperationBean) {
        val param = buildAdLoadParam(operationBean) ?: return
        val listener = object : RewardAdLoadCallback {
            override fun onLoadStart(adLoadParam: AdLoadParam) {}

            override fun onLoadSuccess(adLoadParam: AdLoadParam, value: RewardAd) {}

            override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) {
                ToastUtil.showIfNotEmpty("广告请求失败，请稍后重试")
            }

        }

        val adListener = object : RewardAdListener {
            // Set by onAdShown, so a later close does not report a second time with
            // rewarded=false.
            var isRewarded = false

            //发起奖励
            override fun onAdShown(ad: RewardAd) {
                isRewarded = true
                reportRewardEcpm(operationBean, ad.getEcpm(), isRewarded)
            }

            override fun onStart(value: RewardAd) {}

            override fun onSuccess(value: RewardAd) {}

            override fun onShow(value: RewardAd) {}

            override fun onError(value: RewardAd, code: Int, msg: String) {}

            override fun onClose(ad: RewardAd) {

                if (!isRewarded) {
                    reportRewardEcpm(operationBean, ad.getEcpm(), isRewarded)
                }

                // 关闭后预加载下一个激励广告
                buildAdLoadParam(operationBean)?.let { nextParam ->
                    activity?.let { rewardAd?.preload(it, nextParam) }
                }
            }
        }
        // With no live activity, no loader is created and nothing loads.
        activity?.let {
            rewardAd = rewardAd ?: AdService.getService()?.rewardAd()
            rewardAd?.load(it, param, listener, adListener)
        }
    }

    /**
     * 广告播放完成，准备解锁章节
     */
    private fun onRewardSuccess() {
        LogUtil.d("AdUnlockPresenter", "onRewardSuccess")
        AdEventBus.getEvents().closeEvent().postEvent(null)
        mViewModel.getCurrentPageItem()?.data?.let { currentPageItem ->
            val unlockInfo = UnlockInfo().apply {
                chapterInfo = currentPageItem.chapterInfo
            }
            // Turns off the player's start-on-resume interception before the view model unlocks
            // the chapter.
            mViewBinding.videoPlayerComp.setInterceptStartPlaybackOnResume(false)
            mViewModel.onUnlockConfirmed(unlockInfo)
        }
    }

    private fun onRewardFail(chapterId: String?, msg: String?) {
        LogUtil.d("AdUnlockPresenter", "onRewardFail")

        if (!msg.isNullOrEmpty()) {
            ToastUtil.showFor(msg, 1700)
        }
        // Marks the chapter with status 1; the onFinish handler in requestAdReward also writes 0
        // for the same chapter.
        updateLoadStatus(chapterId, 1)
    }

    /**
     * Does nothing when no page item matches chapterId; otherwise only the item's extra data is
     * refreshed in the player.
     */
    private fun updateLoadStatus(chapterId: String?, status: Int) {
        val item = mViewModel.findPageItemByChapterId(chapterId)
        if (item != null) {
            item.data?.loadStatus = status
            mViewBinding.videoPlayerComp.updatePageItemOnlyExtraData(item)
        }
    }

    private fun reportRewardEcpm(operationBean: OperationBean, ecpm: Double?, isRewarded: Boolean) {
        // Skips the report without notice when no chapter was stamped at build time or the bean
        // has no key.
        val chapterId = operationBean.localCurChapterId ?: return
        val key = operationBean.key ?: return
        requestAdReward(chapterId, key, ecpm, isRewarded)
    }

    /**
     * Unlocking needs both a successful HTTP result and data.code 0. For example, isSuccess true
     * with code 1 calls onRewardFail with data.msg, and a transport error passes the exception
     * message.
     */
    private fun requestAdReward(chapterId: String, key: String, ecpm: Double?, rewarded: Boolean) {
        DetailApi.get()
            .loadAdReward().withAdvert(key, ecpm, rewarded)
            .onFinish {
                updateLoadStatus(chapterId, 0)
            }.onResult { d ->
                if (d.isSuccess) {
                    if (d.data?.code == 0) {
                        onRewardSuccess()
                        ToastUtil.showFor(d.data?.msg, 2000)
                        d.data?.iaaMoreOpera?.let {
                            openMoreUnlock(it)
                        }
                    } else {
                        onRewardFail(chapterId, d.data?.msg)
                    }
                } else {
                    onRewardFail(chapterId, d.msg)
                }
            }.onError { e ->
                onRewardFail(chapterId, e.message)
            }.onStart {
            }.execute()
    }

    /**
     * Stamps the current page's book and chapter into the bean. If there is no current page, the
     * bean's existing localCur values feed the SourceNode columns, and a null becomes an empty
     * string.
     */
    fun openMoreUnlock(operationBean: OperationBean) {
        val currentPageItem = mViewModel.getCurrentPageItem()
        currentPageItem?.let {
            operationBean.localCurBookId = it.data?.bookId
            operationBean.localCurChapterId = it.data?.chapterInfo?.chapterId
            operationBean.localCurChapterName = it.data?.chapterInfo?.chapterName
            operationBean.localCurBookName = it.data?.bookName
        }
        val node = SourceNode().apply {
            origin = "bfq"
            channelId = "iaagdjs"
            channelName = "iaa更多解锁"
            columnId = operationBean.localCurBookId.orEmpty()
            columnName = operationBean.localCurBookName.orEmpty()
            operationBean.action?.let {
                contentType = SchemeRouter.getActionFromDeepLink(it)
            }
        }
        MarketingDialogManager.showDialog(
            activity, operationBean, node
        )
    }
}
