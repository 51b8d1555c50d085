/*
 * Carries nullable sex, category, word-count and sort filter lists; category display rows default
 * to two.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.track.trace.SourceNode

/**
 * @Description 算法排序（新分类筛选）实体类
 */
data class ArithmeticBookEndVo(
    val sexVoList: List<SexVoBean>?,
    val bookEndCategoryVo: BookEndCategoryVo?,
    val wordNumList: List<WordNumBean>?,
    val sortList: List<SortBean>?,
) : BaseBean() {
    /**
     * Declared outside the constructor, so data-class equals and hashCode ignore it.
     */
    var sourceNode: SourceNode? = null

    /** 分类展示行数 */
    var maxCategoryRow: Int? = 2
}
