/*
 * Lets a reader unlock content by watching a reward ad, reaching the host activity and current
 * chapter through the page opener. showRewardAd builds load parameters, lazily creates one shared
 * RewardAd and loads it with listeners. On reward it clears the ad cache, reports the bean key and
 * ecpm to the server, and reopens the current chapter when the server returns code 0.
 * releaseRewardAd recycles the ad so the next call creates another.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.ad.AdFactory
import com.dz.business.base.ad.AdManager
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardAd
import com.dz.business.base.ad.reward.RewardAdInfo
import com.dz.business.base.ad.reward.RewardAdListener
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.BookOpener
import com.dz.business.reader.ui.page.PageOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.platform.common.toast.ToastUtil

class AdUnlockPresenter(private val bookOpener: PageOpener) {
    /**
     * Created on first use by showRewardAd or loadRewardAd and reused until released; stays null
     * if AdFactory returns no instance.
     */
    private var rewardAd: RewardAd? = null

    private fun createAdLoadParam(adOperationBean: OperationBean): AdLoadParam? {
        val advertInfoVo = adOperationBean.advertInfoVo
        val advertId = advertInfoVo?.advertId
        // Without an advert id no ad can be requested, so both callers do nothing when the id is
        // null or empty.
        if (advertId.isNullOrEmpty()) {
            return null
        }
        // Writes the bean's id into its own tactic info as optId, mutating the caller's bean.
        val userTacticsVo: UserTacticInfoBean? = adOperationBean.userTacticInfo?.apply {
            this.optId = adOperationBean.id
        }

        return AdLoadParam(advertId).apply {
            this.adPosition = advertInfoVo?.locationId?.toString()
            this.userTacticsVo = userTacticsVo
            this.loadTimeOut = 10000L
            // Chapter fields are set only when the view model has a loaded chapter; otherwise they
            // keep AdLoadParam's defaults.
            getCurrentChapter()?.let { chapter ->
                this.bookId = chapter.bid
                this.chapterId = chapter.cid
                this.chapterName = chapter.chapter_name
                this.chapterIndex = chapter.chapter_num
            }
        }
    }

    private fun showToastIfNotEmpty(toast: String?) {
        if (!toast.isNullOrEmpty()) {
            ToastUtil.show(toast)
        }
    }

    private fun getActivity() = bookOpener.getHostActivity()

    private fun getCurrentChapter(): ChapterEntity? {
        return bookOpener.getViewModel().chapterLoadState.value?.result?.chapter
    }

    fun showRewardAd(operationBean: OperationBean) {
        val adLoadParam = createAdLoadParam(operationBean) ?: return
        val rewardLoadListener = AdLoadFailToastCallback()
        val rewardAdListener = object : RewardAdListener {
            // Flag for this one call: set on reward, read and reset on close, so closing without a
            // reward never unlocks.
            var rewarded = false
            override fun onRewarded(adInfo: RewardAdInfo) {
                rewarded = true
                // Book pages unlock as soon as the reward fires, while audio pages wait until the
                // ad is closed.
                if (bookOpener is BookOpener) {
                    handleUnlock(operationBean, adInfo.ecpm)
                }
            }

            override fun onAdClosed(adInfo: RewardAdInfo) {
                if (rewarded) {
                    if (bookOpener is AudioOpener) {
                        handleUnlock(operationBean, adInfo.ecpm)
                    }
                }
                rewarded = false
            }
        }

        getActivity()?.let { activity ->
            if (rewardAd == null) {
                rewardAd = AdFactory.getInstance()?.createRewardAd()
            }
            rewardAd?.load(activity, adLoadParam, rewardLoadListener, rewardAdListener)
        }
    }

    private fun handleUnlock(
        op: OperationBean,
        ecpm: Double,
    ) {
        AdManager.instance.getCache().clear(null)
        op.key?.let {
            requestUnlock(it, ecpm)
        }
    }

    private fun requestUnlock(adKey: String, ecpm: Double) {
        ReaderApi2.get().getAdReward().setAdvert(adKey, ecpm).onResult {
                if (it.isSuccess) {
                    // Only a server code of 0 counts as unlocked: the chapter reopens, then the
                    // server message shows; other codes or failures show only a non-empty message.
                    if (it.data?.code?.toInt() == 0) {
                        openCurrentChapter()
                        ToastUtil.show(it.data?.msg)
                    } else {
                        showToastIfNotEmpty(it.data?.msg)
                    }
                } else {
                    showToastIfNotEmpty(it.msg)
                }
            }.onError {
                showToastIfNotEmpty(it.message)
            }.execute()

    }

    /**
     * Reopens whichever chapter is loaded when the response arrives, not necessarily the one
     * loaded when the ad began.
     */
    private fun openCurrentChapter() {
        getCurrentChapter()?.let {
            bookOpener.openChapter(it)
        }
    }

    /**
     * Shows the ad without attaching listeners here, so this path never reaches handleUnlock.
     */
    fun loadRewardAd(operationBean: OperationBean) {
        createAdLoadParam(operationBean)?.let {
            getActivity()?.let { activity ->
                if (rewardAd == null) {
                    rewardAd = AdFactory.getInstance()?.createRewardAd()
                }
                rewardAd?.show(activity, it)
            }
        }
    }

    fun releaseRewardAd() {
        this.rewardAd?.recycle()
        this.rewardAd = null
    }
}
