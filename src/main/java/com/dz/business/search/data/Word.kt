/*
 * Holds one search word entry with its title, type, optional corner badge, strategy info, short
 * tag and action.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class Word(
    var cornerVo: CornerVo?,

    var title: String,

    var type: Int,

    var bigDataDotInfoVo: StrategyInfo?,

    var shortTag: Int? = null,

    val action: String? = null,
) : BaseBean() {
    /**
     * This is declared in the body, so it is left out of the data class's equals, hashCode, copy
     * and toString.
     */
    var sourceNode: SourceNode? = null
}
