/*
 * Holds stuck-point details in a data class whose constructor fields are all nullable and default
 * to null.
 */
package com.dz.business.base.data.bean

/**
 * @Description 卡点信息
 */
data class StuckInfoBean(
    val expireDaysDesc: String? = null,
    val id: Int? = null,
    val limit: Int? = null,
    val limitDesc: String? = null,
    val mon: Int? = null,
    val directRec: Int? = null,
    val name: String? = null,
    val useScene: String? = null,
    val stuckScene: String? = null,
    ) : BaseBean() {
    /**
     * It is declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var localRcgList: List<String>? = null
}
