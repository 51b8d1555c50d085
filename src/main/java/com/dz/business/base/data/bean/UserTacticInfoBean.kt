/*
 * Holds nullable group, option and tactic identifiers and names.
 */
package com.dz.business.base.data.bean

/**
 * @Description: 请求返回参数
 */
data class UserTacticInfoBean(
    val groupId: String?,
    val groupName: String?,
    val optName: String?,
    val tacticId: String?,
    val tacticName: String?
) : BaseBean() {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var optId: String? = null
}
