/*
 * Holds one sub-range of chapters, from chapterBegin to chapterEnd, with a default flag and a
 * position.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean

data class VideoSubChapter(
    var isDefault: Int? = 0, //是否为默认子节点
    val chapterBegin: Int, //章节开始位置
    val chapterEnd: Int, //章节结束位置
    var position:Int //位置
) : BaseBean() {

}
