/*
 * Holds one reading-record entry, with mutable flags for edit mode and selection.
 */
package com.dz.business.base.data.bean

/**
 * @Description: 阅读记录
 */
data class UserReadRecordVo(
    val bookId: String,
    val bookName: String,
    val chapterId: String,
    val coverWap: String,
    val userId: Int,
    val whichChapter: String,
    // 是否在编辑模式
    var editMode: Boolean? = false,
    // 是否选中
    var isSelected: Boolean = false,
    var contentPosition: String,
    var mOrigin: String? = "",
    val readPercent: String?,
    val shortTag: Int?,
    val continueReadText: String? = null,
    var displayDuration: Int? = null,
    ) : BaseBean() {
    /**
     * Declared in the body, so Kotlin leaves it out of equals, hashCode, toString and copy; copies
     * start with null.
     */
    var sourceNode: Any? = null

}
