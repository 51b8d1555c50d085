/*
 * Holds a corner tip's title and type, where type is meant to be compared against the companion
 * constants.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

data class CornerTipBean(
    var title: String? = null, var type: String? = null
) : BaseBean() {

    companion object {
        const val CORNER_TYPE_UPGRADE = "upgrade"
        const val CORNER_TYPE_LIMIT_FREE = "limitFree"
        const val CORNER_TYPE_QUALITY = "quality"
        const val CORNER_TYPE_SHORT = "short"
        const val CORNER_TYPE_DELETED = "deleted"
    }

    /**
     * True only when type equals CORNER_TYPE_QUALITY; a null type gives false.
     */
    fun isMarketingBook(): Boolean {
        return type == CORNER_TYPE_QUALITY
    }
}
