package com.lanvivio.base.data.cache

import com.lanvivio.base.Sky.IAd

/**
 * The filled ads a loader holds, as FlowBiddingAlgo reads them. "Above layer" means the current
 * layer and every layer requested before it.
 */
interface AdCacheProvider {
    fun aboveLayerCacheEmpty(): Boolean
    fun aboveLayerHasGuaranteeAd(): Boolean
    fun aboveLayerMaxEcpmAd(): IAd?
    fun aboveLayerMaxEcpm(): Double
    fun maxEcpmAd(): IAd?
}
