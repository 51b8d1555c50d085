/*
 * Holds one read record for a video book, with its progress strings, time stage and shelf status.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class VideoUserReadRecordVo(
    val bookId: String? = null,
    val bookName: String? = null,
    val coverWap: String? = null,
    val currentChapterId : String? = null,
    var onTheShelf: Int? = null,
    val readChapterStr: String? = null,
    val timeStage: String? = null,
    val totalChapterStr: String? = null,
    val userId: String? = null,
    val whichChapter: String? = null,
) : BaseBean() {

    /**
     * Starts false; equality and copy leave it out because it is declared in the class body.
     */
    var isSelected : Boolean = false
}
