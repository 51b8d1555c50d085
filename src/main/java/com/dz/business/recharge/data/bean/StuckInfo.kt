/*
 * Holds one stuck item from the server with every field nullable; the three local* vars sit
 * outside the constructor, so data-class equals, hashCode and copy ignore them.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class StuckInfo(
    val deadline: Long?,
    val directRec: Int?,
    val expireDaysDesc: String?,
    val id: Int?,
    val limit: Int?,
    val limitDesc: String?,
    val mon: Int?,
    val monText: String?,
    val name: String?,
    val scene: String?,
    val stuckScene: String?,
    val stuckTemplateId: Int?,
    val useScene: String?,
    val useType: Int?
): BaseBean() {
    var localReceived: Boolean? = null

    var localActivityId: String? = null

    var localOperateId: String? = null
}
