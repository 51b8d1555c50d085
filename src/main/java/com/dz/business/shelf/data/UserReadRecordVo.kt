/*
 * Carries one book's read record: chapter position, cover, read percent and corner tip, all
 * optional.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.repository.bean.CornerTipBean

data class UserReadRecordVo(
    val bookId: String? = null,
    val bookName: String? = null,
    val chapterId: String? = null,
    val coverWap: String? = null,
    val userId: Int? = null,
    val whichChapter: String? = null,
    val cornerTips: CornerTipBean? = null,
    val readPercent: String? = null,
    val shortTag: Int? = null,
    val freeChapterNum: Int? = null,
    val chapterIndex: Int? = null,
) : BaseBean() {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copied
     * record starts unselected.
     */
    var isSelected = false
}
