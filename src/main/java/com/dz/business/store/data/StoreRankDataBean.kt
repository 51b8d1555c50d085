/*
 * Carries a ranking column item together with its channel id and a rank-show flag, compared,
 * hashed and printed using all three fields.
 */
package com.dz.business.store.data

class StoreRankDataBean(
    val rankData: ColumnItem,
    val channelId: String?,
    val rankShow: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreRankDataBean) return false

        if (rankData != other.rankData) return false
        if (channelId != other.channelId) return false
        if (rankShow != other.rankShow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rankData.hashCode()
        // A null channelId or rankShow contributes 0 to the hash, so two beans that are both null
        // in a field still hash equally.
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (rankShow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreRankDataBean(rankData=$rankData, channelId=$channelId, rankShow=$rankShow)"
    }

}
