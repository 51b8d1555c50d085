package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 免费阅读页（1704）的一个榜单：标题和书。
 */
data class PersonalRecommendBookVo(
    val rankId: Long? = null,
    val title: String? = null,
    val bookList: List<PersonalSearchBookInfo>? = null
) : BaseBean()
