package com.lanvivio.base.Sky

/**
 * One ad as the bidding sees it: its layer, its price and whether its load failed.
 */
interface IAd {
    val isFail: Boolean
    val ecpm: Double
    val agentId: String?
    val layerNum: Int
}
