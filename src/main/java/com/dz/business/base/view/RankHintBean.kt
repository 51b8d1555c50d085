/*
 * Immutable holder for a rank hint: tag, list name, place and sort order.
 */
package com.dz.business.base.view

data class RankHintBean(
    val tagName: String, //标签名
    val rankName: String, //榜单名称
    val index: String, //第几名
    val tagSort: Int
)
