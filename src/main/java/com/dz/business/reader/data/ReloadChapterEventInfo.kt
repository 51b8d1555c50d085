/*
 * Event payload with one nullable field, which stays null until it is set.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class ReloadChapterEventInfo : BaseBean() {
    /**
     * 从哪个章节开始重载章节
     */
    var chapterId: String? = null
}
