package com.dz.business.base.data.bean

import com.dz.business.video.data.RecommendBookInfo

/**
 * 推荐书籍配置，recommendBookStyle 为 1 时展示
 */
data class RecommendVoBean(
    val recommendBookStyle: Int? = null,
    val recommendBookInfo: List<RecommendBookInfo>? = null,
) : BaseBean()
