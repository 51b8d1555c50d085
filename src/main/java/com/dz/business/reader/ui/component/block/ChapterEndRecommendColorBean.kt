/*
 * Holds the five color ints that the recommendation card applies to its views.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.base.data.bean.BaseBean

data class ChapterEndRecommendColorBean(
    val sloganColor: Int,
    val rootBg: Int,
    val titleColor: Int,
    val descColor: Int,
    val labelBg: Int
) : BaseBean()
