/*
 * Tests FlowBiddingAlgo's decisions with no SDK involved. Ad, Cache and State are in-memory
 * implementations of IAd, AdCacheProvider and LayerLoadState whose fields the tests change between
 * calls. Each test builds the algorithm over one cache and one state and calls one of the compute
 * methods for an ad return, a layer timeout or a total timeout. It then checks the returned
 * action, winner and code. Because mutating a field and calling again changes the answer, one
 * event can be replayed under a new layer condition.
 */
package com.lanvivio.core.bidding

import com.lanvivio.base.Sky.IAd
import com.lanvivio.base.data.cache.AdCacheProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FlowBiddingAlgoTest {

    /**
     * The agent id is built from the price, so an ad at 10.0 reports a10.0.
     */
    private class Ad(val price: Double, val layer: Int, val failed: Boolean = false) : IAd {
        override fun isFail() = failed
        override fun getEcpm() = price
        override fun getAgentId() = "a$price"
        override fun getLayerNum() = layer
    }

    /**
     * Every query reads the ads list, so adding or clearing ads changes the answers. An empty list
     * gives null for the max ad and 0.0 for the max ecpm, and maxEcpmAd answers the same as
     * aboveLayerMaxEcpmAd.
     */
    private class Cache(val ads: MutableList<IAd> = mutableListOf(), var guarantee: Boolean = false) :
        AdCacheProvider {
        override fun aboveLayerCacheEmpty() = ads.isEmpty()
        override fun aboveLayerHasGuaranteeAd() = guarantee
        override fun aboveLayerMaxEcpmAd() = ads.maxByOrNull { it.ecpm }
        override fun aboveLayerMaxEcpm() = ads.maxOfOrNull { it.ecpm } ?: 0.0
        override fun maxEcpmAd() = aboveLayerMaxEcpmAd()
    }

    /**
     * hasWinResult and isAllTimeOut are always false and currLayerBiddingAdsAllReturn is always
     * true, so only the constructor fields vary between cases.
     */
    private class State(var layer: Int = 0, var last: Boolean = false, var filled: IAd? = null,
                        var allReturned: Boolean = true, var nextMax: Double = 0.0,
                        var currGuarantee: Double = 0.0) : LayerLoadState {
        override fun hasWinResult() = false
        override fun isAllTimeOut() = false
        override fun isLastLayer() = last
        override fun currLayerNum() = layer
        override fun currLayerBiddingAdsAllReturn() = true
        override fun currLayerAdsAllReturned() = allReturned
        override fun currLayerDynamicMaxEcpmFilledAd() = filled
        override fun currLayerGuaranteeMaxEcpm() = currGuarantee
        override fun nextLayerGuaranteeMaxEcmp() = nextMax
    }

    @Test
    fun filledAdWinsOnlyAgainstTheNextLayersPrice() {
        val ad = Ad(10.0, 0)
        val state = State(filled = ad, nextMax = 20.0)
        val algo = FlowBiddingAlgo(Cache(mutableListOf(ad)), state)
        // The ad filled at 10 while the next layer guarantees up to 20, so a better price may
        // still come and the next layer is requested.
        assertEquals(Action.RequestNextLayer, algo.computeBiddingStateWhenAdReturn(ad).action)
        // At 10 against 10, the filled ad wins, and the result carries that same instance.
        state.nextMax = 10.0
        val result = algo.computeBiddingStateWhenAdReturn(ad)
        assertEquals(Action.Winner, result.action)
        assertSame(ad, result.winnerAd)
    }

    @Test
    fun unfilledLayerWaitsThenMovesOnOrEndsWithoutWinner() {
        val state = State(allReturned = false)
        val algo = FlowBiddingAlgo(Cache(), state)
        val failed = Ad(0.0, 0, failed = true)
        // A failed ad while the layer's other ads are still out makes the algorithm wait.
        assertEquals(Action.WaitMaxAdReturn, algo.computeBiddingStateWhenAdReturn(failed).action)
        state.allReturned = true
        // Once all ads have returned with nothing filled, the algorithm moves on. The same event
        // on the last layer ends with no winner and the no-fill code.
        assertEquals(Action.RequestNextLayer, algo.computeBiddingStateWhenAdReturn(failed).action)
        state.last = true
        val result = algo.computeBiddingStateWhenAdReturn(failed)
        assertEquals(Action.NoWinner, result.action)
        assertEquals(CodeDesc.CODE_NO_FILL, result.codeDesc)
    }

    @Test
    fun lateAdFromEarlierLayerWinsOnlyAboveTheCurrentGuarantee() {
        val late = Ad(8.0, 0)
        val algo = FlowBiddingAlgo(Cache(mutableListOf(late)), State(layer = 1, currGuarantee = 8.0))
        // Layer 1 is current and its guarantee is 8.0. A late layer-0 ad at exactly 8.0 is
        // ignored, while one at 9.0 wins.
        assertEquals(Action.DoNothing, algo.computeBiddingStateWhenAdReturn(late).action)
        val higher = Ad(9.0, 0)
        val algo2 = FlowBiddingAlgo(Cache(mutableListOf(higher)), State(layer = 1, currGuarantee = 8.0))
        assertEquals(Action.Winner, algo2.computeBiddingStateWhenAdReturn(higher).action)
    }

    @Test
    fun timeoutsPickTheCachedMaxOrEndWithTimeout() {
        val cache = Cache()
        val state = State(nextMax = 5.0)
        val algo = FlowBiddingAlgo(cache, state)
        // With the cache empty, a middle-layer timeout requests the next layer, and a last-layer
        // timeout reports the time-out code.
        assertEquals(Action.RequestNextLayer, algo.computeBiddingStateWhenLayerTimeout().action)
        state.last = true
        assertEquals(CodeDesc.CODE_TIME_OUT, algo.computeBiddingStateWhenLayerTimeout().codeDesc)
        val small = Ad(3.0, 0)
        val big = Ad(6.0, 0)
        cache.ads += listOf(small, big)
        state.last = false
        // With 3.0 and 6.0 cached above and the next layer's max at 5.0, the timeout returns big
        // as the winner.
        val result = algo.computeBiddingStateWhenLayerTimeout()
        assertEquals(Action.Winner, result.action)
        assertSame(big, result.winnerAd)
        cache.ads.clear()
        // Once the cache has been emptied again, the total timeout ends with no winner.
        val total = algo.computeBiddingStateWhenTotalTimeout()
        assertEquals(Action.NoWinner, total.action)
    }

    @Test
    fun guaranteeWithEmptyCacheReportsMissingWinner() {
        val ad = Ad(1.0, 0)
        // The cache claims a guarantee ad but holds none, so the result is the null-winner
        // exception action with no ad.
        val algo = FlowBiddingAlgo(Cache(guarantee = true), State(filled = ad))
        val result = algo.computeBiddingStateWhenAdReturn(ad)
        assertEquals(Action.ExceptionNullWinnerAd, result.action)
        assertNull(result.winnerAd)
    }
}
