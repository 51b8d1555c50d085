/*
 * Route parameters for the book detail page: the book ID, collection and tag tracking info, and a
 * source string derived from the route.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent

class BookDetailIntent : RouteIntent() {
    var bookId: String? = null//书籍ID。

    var collectionDotInfoVo: CollectionDotInfoVo? = null// 合集相关的埋点信息数据结构，包含了与合集相关的埋点信息。
    var tagDotInfoVo: TagDotInfoVo? = null // 标签相关的埋点信息数据结构。

    /**
     * 获取书籍路由来源的详细信息。
     * @return 返回书籍路由来源的JSON表示字符串，如果路由来源为空，则返回空字符串。
     */
    val bookRouteSource: String
        get() {
            // Recomputed on every read. routeSource is parsed into a SourceNode and serialized
            // back to JSON; when parsing yields null, an empty string is returned.
            val sourceNode = SourceNode.fromJson(routeSource)
            return sourceNode?.toJson() ?: ""
        }
}
