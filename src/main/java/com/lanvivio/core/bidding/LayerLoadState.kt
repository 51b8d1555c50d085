package com.lanvivio.core.bidding

import com.lanvivio.base.Sky.IAd

/**
 * The loader's view of the layer it is loading, as FlowBiddingAlgo reads it.
 */
interface LayerLoadState {
    fun hasWinResult(): Boolean
    fun isAllTimeOut(): Boolean
    fun isLastLayer(): Boolean
    fun currLayerNum(): Int
    fun currLayerBiddingAdsAllReturn(): Boolean
    fun currLayerAdsAllReturned(): Boolean
    fun currLayerDynamicMaxEcpmFilledAd(): IAd?
    fun currLayerGuaranteeMaxEcpm(): Double
    fun nextLayerGuaranteeMaxEcmp(): Double
}
