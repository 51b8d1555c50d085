/*
 * Holds rank books alongside channel, sub-channel and tag lists, plus hasMore and lastIndexId;
 * every field is nullable.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreRankData(
    val bankChannelVoList: List<BankChannelVo>?,
    val hasMore: Int?,
    val lastIndexId: String?,
    val rankList: List<RankBook>?,
    val rankSubChannelVoList: List<RankSubChannelVo>?,
    val tagList: List<RankTagVo>?
) : BaseBean()
