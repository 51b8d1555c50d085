/*
 * Describes one ranking list with its tag, where tagSort gives the tag ordering.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class RankVo(//榜单
    val index: String?,
    val rankName: String?,//榜单名称
    val tagId: String?,
    val tagName: String?,
    val tagSort: Int?//标签排序
) : BaseBean()
