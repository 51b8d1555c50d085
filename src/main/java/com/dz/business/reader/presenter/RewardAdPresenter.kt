/*
 * Preloads and shows rewarded video ads for a reader page host, then claims the reward from the
 * server. A single RewardAdLoader is created lazily from AdService by preloadRewardAd or
 * loadRewardAd, and it is kept until release recycles it. buildLoadParam turns an OperationBean
 * into load parameters and returns null when there is no advert id, which stops each caller. When
 * an ad shows or closes, depending on the host type, ecpmRequest posts a close event and
 * requestRewardAd sends the key and eCPM, then acts on the reward scene.
 */
package com.dz.business.reader.presenter

import android.app.Activity
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.ad.AdService
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.ad.reward.RewardAdLoadCallback
import com.dz.business.base.ad.reward.RewardAdLoader
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderPageHost
import com.dz.business.reader.ui.page.ReaderPageProvider
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.platform.common.toast.ToastUtil

class RewardAdPresenter(bookOpener: ReaderPageHost) {
    /**
     * Shared by preload and load; null until first use and again after release.
     */
    private var rewardAdLoader: RewardAdLoader? = null
    private val bookOpener = bookOpener

    /**
     * 预加载激励视频广告。
     */
    fun preloadRewardAd(operationBean: OperationBean) {
        val loadParam = buildLoadParam(operationBean) ?: return
        // Preloading needs both a usable advert id and an activity from the host.
        val currentActivity = currentActivity() ?: return
        if (rewardAdLoader == null) {
            rewardAdLoader = AdService.getService()?.rewardAd()
        }
        rewardAdLoader?.preload(currentActivity, loadParam)
    }

    /**
     * 发送广告事件并请求激励奖励。
     */
    private fun ecpmRequest(
        operation: OperationBean, ecpm: Double
    ) {
        // The close event is posted even when the operation has no key and no reward is requested.
        AdEventBus.getEvents().closeEvent().postEvent(null)
        val key = operation.key
        if (key == null) return
        requestRewardAd(key, ecpm, operation.mRewardAdScene)
    }

    fun requestRewardAd(
        operationKey: String,
        ecpm: Double,
        rewardAdScene: Int?
    ) {
        ReaderApi2.get().getAdReward().setAdvert(operationKey, ecpm).onResult {
            if (it.isSuccess) {
                // Only data whose code converts to 0 counts as rewarded. Scene 1 reloads the
                // insert-page operation on a ReaderActivity host and resets. Scene 2 toasts and
                // posts the observe-close event without resetting. Any other scene, including
                // null, resets and toasts.
                if ((it.data)?.code?.toInt() == 0) {
                    when (rewardAdScene) {
                        1 -> {
                            (bookOpener.activity as? ReaderActivity)?.insertPageAdPresenter?.loadOperation()
                            reset()
                            ToastUtil.showIfNotEmpty((it.data)?.msg)
                        }
                        2 -> {
                            ToastUtil.showIfNotEmpty((it.data)?.msg)
                            ReaderEvents.events.observeClose().postEvent(null)
                        }
                        else -> {
                            reset()
                            ToastUtil.showIfNotEmpty((it.data)?.msg)
                        }
                    }
                } else {
                    // The request succeeded but the reward was refused, so the server message is
                    // shown; failed requests show it.msg, and exceptions show their message.
                    showToast((it.data)?.msg)
                }
            } else {
                showToast(it.msg)
            }
        }.onError { e ->
            showToast(e.message)
        }.execute()
    }

    /**
     * 拉起当前激励视频广告。
     */
    fun loadRewardAd(operationBean: OperationBean) {
        val loadParam = buildLoadParam(operationBean) ?: return
        val callback = DefaultLoadCallback()
        val listener = object : RewardAdListener {
            // Set in onShow and cleared at the end of onClose, so a claim on close happens only
            // after the ad was shown.
            private var rewarded = false

            override fun onStart(ad: RewardAd) {
            }

            override fun onSuccess(ad: RewardAd) {
            }

            override fun onError(ad: RewardAd, code: Int, msg: String) {
            }

            override fun onClose(ad: RewardAd) {
                // AudioOpener hosts claim the reward on close, while ReaderPageProvider hosts
                // claim it in onShow.
                if (rewarded && bookOpener is AudioOpener) {
                    ecpmRequest(operationBean, ad.getEcpm())
                }
                // After each close the next ad is preloaded with freshly built parameters, so the
                // chapter fields follow the current position; if no parameters can be built, the
                // method returns before rewarded is cleared.
                val param = buildLoadParam(operationBean) ?: return
                currentActivity()?.let { activity ->
                    rewardAdLoader?.preload(activity, param)
                }
                rewarded = false
            }

            override fun onShow(ad: RewardAd) {
                rewarded = true
                if (bookOpener is ReaderPageProvider) {
                    ecpmRequest(operationBean, ad.getEcpm())
                }
            }
        }
        // Loading is skipped when the host has no activity; the callback reacts only to failures,
        // with a fixed toast.
        currentActivity()?.let { activity ->
            if (rewardAdLoader == null) {
                rewardAdLoader = AdService.getService()?.rewardAd()
            }
            rewardAdLoader?.load(activity, loadParam, callback, listener)
        }
    }

    /**
     * 获取当前章节实体。
     */
    fun currentChapterEntity(): ChapterEntity? {
        return bookOpener.readerVM?.getCurrentChapterEntity()
    }

    private fun buildLoadParam(operationBean: OperationBean): AdLoadParam? {
        val advertId = operationBean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        // Copies the operation id into the tactic info, changing the bean that was passed in.
        operationBean.userTacticInfo?.optId = operationBean.id
        return AdLoadParam(advertId).apply {
            adPosition = operationBean.advertInfoVo?.locationId?.toString()
            userTacticsVo = operationBean.userTacticInfo
            // The load timeout is fixed at 10000 ms; the chapter fields are filled only when the
            // host's view model returns a current chapter, and otherwise keep their defaults.
            loadTimeOut = 10000L
        }.also { param ->
            currentChapterEntity()?.let { entity ->
                param.bookId = entity.bid
                param.chapterId = entity.cid
                param.chapterName = entity.chapter_name
                param.chapterIndex = entity.chapter_num
            }
        }
    }

    fun reset() {
        bookOpener.reset()
    }

    /**
     * 释放激励广告加载器。
     */
    fun release() {
        // After release, the next preload or load creates a new loader from AdService.
        rewardAdLoader?.recycle()
        rewardAdLoader = null
    }

    /**
     * 获取当前 Activity。
     */
    private fun currentActivity(): Activity? {
        return bookOpener.activity
    }

    fun showToast(message: String?) {
        // Null or empty messages are dropped here before the toast call.
        if (message.isNullOrEmpty()) return
        ToastUtil.showIfNotEmpty(message)
    }

    /**
     * 默认的广告加载回调实现。
     */
    class DefaultLoadCallback : RewardAdLoadCallback {
        override fun onLoadStart(adLoadParam: AdLoadParam) {
        }

        override fun onLoadSuccess(adLoadParam: AdLoadParam, value: RewardAd) {
        }

        override fun onLoadFail(adLoadParam: AdLoadParam, code: Int, msg: String) {
            // The code and message from the loader are not shown; a fixed retry notice is toasted
            // instead.
            ToastUtil.showIfNotEmpty("广告请求失败，请稍后重试")
        }

    }
}
