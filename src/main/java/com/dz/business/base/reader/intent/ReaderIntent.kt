/*
 * Route intent for opening the reader that carries the book, the chapter, the read-aloud position,
 * source and tracking beans, and a fromType taken from the constants below. bookRouteSource
 * derives a source JSON from the inherited routeSource. The callback slot is typed to
 * ReaderCallback2 through the shared router helpers.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

class ReaderIntent : RouteIntent(), Routable<ReaderCallback2> {
    companion object {
        /**
         * [fromType] 阅读器互斥参数
         * 固定参数:
         *
         * 1. shelf (书架)
         * 2. store_reading (书城阅读)
         * 3. widget (桌面小组件)
         */
        const val FORM_TYPE_SHELF: String = "shelf"
        const val FORM_TYPE_STORE_READING: String = "store_reading"
        const val FORM_TYPE_WIDGET: String = "widget"
    }

    // 书籍 id
    var bookId: String = ""

    // 简标签
    var shortTag: String? = null

    // 简标签short_tag_push
    var shortTagPush: String? = null

    // 下一本id
    var nextBookId: String? = null

    // 章节 id
    var chapterId: String? = null

    // 当前朗读位置
    var currentPos: Int? = null

    // 当前章节的段落
    var currentParagraphIndex: Int? = null

    // 书籍跳转来源
    val bookRouteSource: String
        get() {
            // The source is parsed again on every read, so changes to the returned JSON never
            // write back into routeSource.
            val c = SourceNode.fromJson(routeSource)
            // If the source has no content id, bookId fills it. For example, a source with a blank
            // contentId and bookId "123" yields JSON whose contentId is "123". When parsing gives
            // null, the assignment is skipped and the getter returns an empty string.
            if (c?.contentId.isNullOrBlank()) {
                c?.contentId = bookId
            }
            return c?.toJson() ?: ""
        }

    // 书籍跳转打开阅读器 数据源
    var bookOpenBean: BaseBean? = null

    /**
     * 互斥
     */
    var fromType: String? = null

    var ocpcDataId: String? = null

    // 收藏点相关
    var collectionDotInfoVo: CollectionDotInfoVo? = null

    // Tag点相关
    var tagDotInfoVo: TagDotInfoVo? = null

    override fun getRouteCallback(): ReaderCallback2? {
        return routeCallbackOf()
    }

    override fun setRouteCallback(id: String?, callback: ReaderCallback2?) {
        return bindRouteCallback(id, callback)
    }
}
