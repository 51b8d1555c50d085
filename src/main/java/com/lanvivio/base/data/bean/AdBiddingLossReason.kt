package com.lanvivio.base.data.bean

/**
 * Why a sky lost a bidding and who won it, as the sources' loss notices carry it. winEcpm is in
 * cents.
 */
class AdBiddingLossReason(
    val reasonCode: Int,
    val winAdnId: Int,
    val winEcpm: Int,
    val winIsBidding: Boolean,
    val extMap: Map<String, String>? = null
)
