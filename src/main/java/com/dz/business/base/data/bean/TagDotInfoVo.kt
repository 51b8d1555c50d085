/*
 * Carries a tag's id, name and position; each field is nullable but must be passed.
 */
package com.dz.business.base.data.bean

data class TagDotInfoVo(
    val tagId: String?,
    val tagName: String?,
    val tagPos: String?
) : BaseBean()
