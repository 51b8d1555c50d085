/*
 * Holds a chapter id, its nullable index and a viewing depth, all null until set.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

class ActTypeVo9 : BaseBean(){
    /**
     * 章节id
     */
    var chapterId: String? = null
    /**
     * 章节名 第、章
     */
    var chapterIndex: Int? = null
    /**
     * 浏览深度
     */
    var viewingDepth: Int? = null
}
