/*
 * Adds progress strings, a read percentage, an id and a selection flag to the base video info.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseVideoInfo

class VideoShelfBookInfo(
    private var whichChapter: String? = null, //已读x集
    val totalChapterStr: String? = null, //总共
    val readPercent: Double? = null,
    val readChapterStr: String? = null, //已经读到x集
) : BaseVideoInfo() {
    var id: String? = null;
    /**
     * Falls back to an empty string when whichChapter is null, so readers never get null.
     */
    val progressDes: String // 观看记录阅读进度
        get() = whichChapter ?: ""

    var  isSelected = false
}
