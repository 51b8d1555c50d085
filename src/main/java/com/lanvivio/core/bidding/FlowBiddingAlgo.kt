/*
 * Decides the next step of a layered ad bidding flow at three triggers: an ad returning, the
 * current layer timing out, and the whole load timing out. Each public entry point reads layer
 * progress from LayerLoadState and the ads cached above the current layer from AdCacheProvider. It
 * then walks a fixed decision tree and records the chosen state on one shared BiddingResult, which
 * it returns. Winning branches first record their reason, then take the highest-ecpm ad above the
 * current layer from the cache as winnerAd.
 */
package com.lanvivio.core.bidding

import com.lanvivio.base.Sky.IAd
import com.lanvivio.base.data.cache.AdCacheProvider
import com.lanvivio.common.util.DzLog

//workflow
class FlowBiddingAlgo(private val cacheProvider: AdCacheProvider,
                      private val layerState: LayerLoadState,
                      private val skyLoaderHash: Int = 0) {

    /**
     * One instance serves every call and is returned by reference, so a result a caller still
     * holds changes when the algorithm runs again.
     */
    private val biddingResult: BiddingResult = BiddingResult()

    //----------------------------------------------------------------------------
    private fun computeCurrentLayerAdStateAndAction() {
        //当前层bidding广告未全部返回，等待
        if (!layerState.currLayerBiddingAdsAllReturn()) {
            biddingResult.waitBiddingReturn()
            return
        }

        // Branches on whether the layer has a filled ad with the highest dynamic ecpm; the run
        // block handles the null case.
        layerState.currLayerDynamicMaxEcpmFilledAd()?.let {
            //有填充
            currLayerDynamicMaxAdFilled(it)
        } ?: run {
            //无填充
            currLayerDynamicMaxAdNotFill()
        }
    }


    /**
     * Handles a returning ad from another layer, treated as one that timed out earlier. It wins
     * only if its ecpm is strictly above the current layer's highest guarantee ecpm: 12 against 10
     * wins, while 10 against 10 does nothing. The winner is then the cache's max above the current
     * layer, which need not be this ad.
     */
    private fun computeTimeoutAdStateAndAction(ad: IAd) {
        if (ad.isFail) {
            biddingResult.timeoutAdFailDoNothing()
            return
        }

        if (ad.ecpm > layerState.currLayerGuaranteeMaxEcpm()) {
            biddingResult.winReasonTimeoutAdLargerThanCurrLayerAdWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner(ad)
        } else {
            biddingResult.timeoutAdDoNothing()
        }
    }


    /**
     * Tests run in order, and the first true one wins: a guarantee ad cached above, then last
     * layer, then ecpm against the next layer's highest guarantee ecpm. For example, ecpm 8
     * against a next-layer max of 8 wins, while 7 requests the next layer.
     */
    private fun currLayerDynamicMaxAdFilled(ad: IAd) {
        //1.有保价广告（yes） : winReasonMaxAdFillGuaranteeWin
        if (cacheProvider.aboveLayerHasGuaranteeAd()) {
            biddingResult.winReasonMaxAdFillGuaranteeWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner(ad)
            return
        }

        //2.无保价广告, 最后一层（yes）直接胜出
        if (layerState.isLastLayer()) {
            biddingResult.winReasonMaxAdFillLastLayerWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner(ad)
            return
        }

        //3.无保价广告（no）, 不是最后一层（no）, >= 下层最大保价ecpm（yes）直接胜出。
        if (ad.ecpm >= layerState.nextLayerGuaranteeMaxEcmp()) {
            biddingResult.winReasonMaxAdFillLargerThanNextLayerWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner(ad)
            return
        }

        //4. 无保价广告（no），最大无更优（no），请求下一层
        biddingResult.maxAdFillNoGuaranteeRequestNextLayer(ad)
    }


    /**
     * Uses currLayerAdsAllReturned (all ads), not the bidding-only check used before. A non-last
     * layer waits until everything returns and then moves on. The last layer waits the same way,
     * then picks the cache max or reports no fill.
     */
    private fun currLayerDynamicMaxAdNotFill() {
        //1.当前层无填充，不是最后一层：有广告未返回则等待，否则请求下一层
        if (!layerState.isLastLayer()) {
            if (!layerState.currLayerAdsAllReturned()) {
                biddingResult.maxAdNotFillWaitMaxAdReturn()
                return
            } else {
                biddingResult.maxAdNotFillRequestNextLayer()
                return
            }
        }

        //2.当前层无填充，是最后一层，有广告未返回，等待
        if (!layerState.currLayerAdsAllReturned()) {
            biddingResult.maxAdNotFillLastLayerWaitMaxAdReturn()
            return
        }

        //所有广告都返回了
        //当前层无填充，是最后一层，所有广告都返回了，cache空，没有wiiner
        if (cacheProvider.aboveLayerCacheEmpty()) {
            biddingResult.maxAdNotFillLastLayerCacheEmptyNoWinner()
            return
        }

        //所有广告都返回了
        //当前层无填充，是最后一层，所有广告都返回了，cache不空，最大的胜出
        biddingResult.winReasonMaxAdNotFillLastLayerCacheMaxAdWin()
        // No ad is passed, so the debug ecpm comparison is skipped.
        biddingResult.winnerAd = getAboveLayerMaxAdAsWinner()

    }


    /**
     * Always returns cacheProvider.aboveLayerMaxEcpmAd(). The ad argument only feeds debug-mode
     * logs, which compare its ecpm with that cached max and compare the cached max with maxEcpmAd.
     * A null cache result switches the action to ExceptionNullWinnerAd, so callers invoke this
     * after the winReason method, letting the exception state overwrite Winner.
     */
    private fun getAboveLayerMaxAdAsWinner(ad: IAd? = null): IAd? {
        val aboveLayerMaxAd: IAd? = cacheProvider.aboveLayerMaxEcpmAd()
        if (aboveLayerMaxAd == null) {
            biddingResult.winReasonOccursException()
        }
        if (aboveLayerMaxAd != null && DzLog.getDebugMode() && ad != null) {
            if (aboveLayerMaxAd.ecpm != ad.ecpm) {
                DzLog.e("SkyLoader", "cacheProvider.aboveLayerMaxEcpmAd() != currLayerMaxAd " +
                        "${aboveLayerMaxAd.agentId} ${ad.agentId} skyLoader.hash:$skyLoaderHash")
            } else {
                if (aboveLayerMaxAd != cacheProvider.maxEcpmAd()) {
                    DzLog.e("SkyLoader", "下层有更大但咱不取, now:${aboveLayerMaxAd.agentId} max:${cacheProvider.maxEcpmAd()?.agentId}")
                }
            }
        }

        aboveLayerMaxAd?.let {
            return it
        }

        return null
    }

    /**
     * Any layerNum other than the current one sends the ad to the timed-out-ad path.
     */
    private fun isCurrentLayerAd(ad: IAd): Boolean =
        ad.layerNum == layerState.currLayerNum()


    private fun layerTimeoutCacheEmpty() {
        // With nothing cached there is no winner to pick, so the outcome depends only on whether a
        // further layer exists.
        if (layerState.isLastLayer()) {
            biddingResult.layerTimeoutCacheEmptyLastLayerNoWinner()
        } else {
            biddingResult.layerTimeoutCacheEmptyNotLastLayerRequestNextLayer()
        }
    }


    /**
     * Follows the same order as currLayerDynamicMaxAdFilled, but compares the cache's above-layer
     * max ecpm, because no current-layer ad triggered this call.
     */
    private fun layerTimeoutCacheNotEmpty() {
        //1.层超时了，有保价广告（yes），最大的胜出
        if (cacheProvider.aboveLayerHasGuaranteeAd()) {
            biddingResult.winReasonLayerTimeoutCacheNotEmptyHasPriceGuaranteeAdMaxAdWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner()
            return
        }

        //2.层超时了，无保价广告，最后一层 : winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLastLayerMaxAdWin
        if (layerState.isLastLayer()) {
            biddingResult.winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLastLayerMaxAdWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner()
            return
        }

        //3.层超时了，无保价广告，不是最后一层, >= 下层最大ecmp winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLargerThanNextLayerMaxAdWin
        if (cacheProvider.aboveLayerMaxEcpm() >= layerState.nextLayerGuaranteeMaxEcmp()) {
            biddingResult.winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLargerThanNextLayerMaxAdWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner()
            return
        }

        //4.层超时了，无保价广告，不是最后一层，< 下层最大ecmp，请求下一层
        biddingResult.layerTimeoutCacheNotEmptyNoGuaranteedAdRequestNextLayer()
        return
    }

    //------------------------------------------------------------------------

    fun computeBiddingStateWhenAdReturn(ad: IAd): BiddingResult {
        // A recorded win or the overall timeout takes precedence, so a returning ad then only
        // produces DoNothing.
        if (layerState.hasWinResult()) {
            biddingResult.hasWinResult()
        } else if (layerState.isAllTimeOut()) {
            biddingResult.allTimeOut()
        } else {
            if (isCurrentLayerAd(ad)) {
                //当前层广告
                computeCurrentLayerAdStateAndAction()
            } else {
                //上次超时的其他广告
                computeTimeoutAdStateAndAction(ad)
            }
        }
        return biddingResult
    }


    fun computeBiddingStateWhenLayerTimeout(): BiddingResult {
        // Unlike computeBiddingStateWhenAdReturn, this does not check hasWinResult or isAllTimeOut
        // first.
        if (cacheProvider.aboveLayerCacheEmpty()) {
            layerTimeoutCacheEmpty()
        } else {
            layerTimeoutCacheNotEmpty()
        }
        return biddingResult
    }

    fun computeBiddingStateWhenTotalTimeout(): BiddingResult {
        // Never waits or requests more. The result is either the cache max as winner or NoWinner
        // with CODE_TIME_OUT.
        if (cacheProvider.aboveLayerCacheEmpty()) {
            //1.cache空，无Winner
            biddingResult.totalTimeoutCacheEmptyNoWinner()
        } else {
            //2.cacheProvider不空
            biddingResult.winReasonTotalTimeoutCacheMaxAdWin()
            biddingResult.winnerAd = getAboveLayerMaxAdAsWinner()
        }

        return biddingResult
    }

}
