package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.view.VideoCornerVo

/**
 * Only corner has a default, so every other field must be passed explicitly, even as null.
 */
data class RecommendBookInfo(
    val author : String?,
    val bigDataDotInfoVo: StrategyInfo?,
    val bookId : String?,
    val bookName : String?,
    val coverWap : String?,
    val introduction : String?,
    val readUv : String?,
    val corner: VideoCornerVo? = null,
) : BaseBean()
