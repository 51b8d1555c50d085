/*
 * Wraps a nullable rankList of TagRankBook entries as a BaseBean.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class TagRankData(
    val rankList: List<TagRankBook>?
) : BaseBean()
