package com.dz.business.video.feed.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoChapterInfo

/**
 * 解锁章节所用的信息
 */
class UnlockInfo : BaseBean() {
    /** 解锁章节信息 */
    var chapterInfo: VideoChapterInfo? = null
    /** 解锁的时候是否设置自动解锁 */
    var autoPayChecked: Boolean? = null
}
