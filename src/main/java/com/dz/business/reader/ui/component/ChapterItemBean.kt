/*
 * Holds one catalog row's data, bound by both catalog item components.
 */
package com.dz.business.reader.ui.component

data class ChapterItemBean(
    var chapterName: String?,
    var chapterId: String?,
    var chapterIndex: Int?,
    var readType: Int?,
    var hasLock: Int?,
)
