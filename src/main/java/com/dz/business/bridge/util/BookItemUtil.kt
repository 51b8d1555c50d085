package com.dz.business.bridge.util

import android.view.View
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.SchemeRouter

/**
 * Book/Video item 公共点击处理 + 埋点 + 打开跳转
 *
 * 统一处理 Book/Video item 的点击逻辑：
 * - 埋点上报（tag、collection）
 * - 识别跳转 type（DeepLink 动作 / 媒体类型）并设置到 SourceNode contentType
 * - 打开 Book（reader 或 deepLink）或 Video（play_detail）
 * - 曝光属性设置（trackViewExposure）
 *
 */
class BookItemUtil {
    companion object {

        /**
         * 埋点上报
         *
         * 上报逻辑：解析跳转 type → 设置 contentType → 上报事件
         *
         * @param mediaType 媒体类型，"book" 或 "video"，默认 "book"
         */
        fun reportTrack(
            originBookId: String? = null,
            card: Int? = null,
            shortTag: Int? = null,
            deepLink: String? = null,
            sourceNode: SourceNode? = null,
            tagDotInfo: TagDotInfoVo? = null,
            collectionDotInfo: CollectionDotInfoVo? = null,
            fromType: String? = null,
            clickable: Boolean? = null,
            mediaType: String = "book"
        ) {
            // A null sourceNode means nothing is resolved or reported.
            sourceNode?.let { node ->
                // 1.解析跳转 type 并设置到 SourceNode contentType
                resolveAndSetContentType(node, deepLink, card, shortTag, fromType, mediaType)

                // 2.上报事件
                trackItemEvent(
                    sourceNode = node,
                    tagDotInfo = tagDotInfo,
                    collectionDotInfo = collectionDotInfo,
                    clickable = clickable
                )
            }
        }

        /**
         * 识别跳转 type 的核心逻辑
         *
         * 优先级：H5 URL > DeepLink 动作 > video 播放详情 > 阅读器
         *
         * @param deepLink 原始跳转链接
         * @param card 书籍类型，为空或 1 时走阅读器
         * @param mediaType 媒体类型，"book"/"video"
         * @return 识别的跳转 type，无法识别时返回 null
         */
        fun resolveContentType(deepLink: String?, card: Int?, shortTag: Int?, fromType: String?, mediaType: String?): String? {
            // Priority: a non-empty deep link always wins, then video, then the card check. An
            // empty string counts as no link. The "http" prefix also matches "https".
            return if (!deepLink.isNullOrEmpty()) {
                if (deepLink.startsWith("http")) {
                    // H5 URL
                    "web"
                } else {
                    // DeepLink 解析
                    SchemeRouter.parseUriInfo(deepLink).action
                }
            } else if (mediaType == "video") {
                "play_detail"
            } else if (card != null && card != 1) {
                // A card other than null or 1, with no deep link and not a video, resolves to
                // null. openBook also ignores such cards, so a click like this opens nothing and
                // leaves contentType unchanged.
                null
            } else {
                "reader"
            }
        }

        /**
         * 解析跳转 type 并设置到 SourceNode contentType
         *
         * @return 已解析的 contentType
         */
        fun resolveAndSetContentType(sourceNode: SourceNode, deepLink: String?, card: Int?, shortTag: Int?, fromType: String?, mediaType: String?): String? {
            val contentType = resolveContentType(deepLink, card, shortTag, fromType, mediaType)
            // A null result leaves any contentType already on the node untouched.
            contentType?.let { sourceNode.contentType = contentType }
            return contentType
        }

        /**
         * 处理 Book/Video item 的通用点击逻辑
         *
         * 处理流程：
         * 1.解析并设置 contentType + 埋点上报
         * 2.打开内容（DeepLink/Video/Book）
         * 3.trackViewExposure 设置曝光属性
         *
         * @param originBookId 书籍ID
         * @param card 书籍类型
         * @param shortTag 短标签
         * @param deepLink 跳转链接
         * @param sourceNode 源节点链路信息
         * @param tagDotInfo 标签埋点信息
         * @param collectionDotInfo 集合埋点信息
         * @param binding 曝光绑定的 View
         * @param exposureScope 曝光 scope
         * @param exposureTab 曝光 tab
         * @param fromType 来源类型
         * @param mediaType 媒体类型，"book" 或 "video"，默认 "book"
         */
        fun onBookItemClick(
            originBookId: String? = null,
            card: Int? = null,
            shortTag: Int? = null,
            deepLink: String? = null,
            sourceNode: SourceNode? = null,
            tagDotInfo: TagDotInfoVo? = null,
            collectionDotInfo: CollectionDotInfoVo? = null,
            binding: View? = null,
            exposureScope: String? = null,
            exposureTab: String? = null,
            fromType: String? = null,
            mediaType: String = "book"
        ) {
            // 1.识别跳转 type 设置到 SourceNode contentType + 埋点上报
            sourceNode?.let {
                // contentType is written to the node before the event is built, so the click event
                // carries it.
                val routeAction = resolveAndSetContentType(it, deepLink, card, shortTag, fromType, mediaType)
                trackClick(it, tagDotInfo, collectionDotInfo, null)
                LogUtil.d("BookItemUtil", "onBookItemClick deepLink=$deepLink routeAction=$routeAction")
            }

            // 2.打开内容（跳转）
            if (deepLink.isNullOrEmpty().not()) {
                openDeepLink(deepLink, tagDotInfo, collectionDotInfo, fromType)
                LogUtil.d("BookItemUtil", "onBookItemClick deepLinkOpenBook")
            } else if (mediaType == "video") {
                openVideo(originBookId)
                LogUtil.d("BookItemUtil", "onBookItemClick openVideo")
            } else {
                // For video, openVideo passes the id on even when it is null. Here openBook does
                // the id and card checks itself.
                openBook(originBookId, card, shortTag, tagDotInfo, collectionDotInfo, fromType)
                LogUtil.d("BookItemUtil", "onBookItemClick openBook")
            }

            // 3.曝光处理
            trackViewExposure(sourceNode, binding, exposureScope, tagDotInfo, exposureTab)
        }

        /**
         * 打开视频详情页
         */
        fun openVideo(originBookId: String?) {
            val intent = VideoFeedMR.get().playDetail()
            intent.bookId = originBookId
            intent.start()
        }

        /**
         * 埋点上报
         */
        fun trackItemEvent(sourceNode: SourceNode?, tagDotInfo: TagDotInfoVo?, collectionDotInfo: CollectionDotInfoVo?, clickable: Boolean?) {
            sourceNode?.let {
                TrackEvents.get()
                    .hiveExposureEvent()
                    .asExposure(it)
                    .withTrackEnabled(clickable ?: true)
                    .withCollection(collectionDotInfo)
                    .withTag(tagDotInfo)
                    .send()
            }
        }

        /**
         * 点击埋点上报，clickable 为空时按 true 上报
         */
        fun trackClick(sourceNode: SourceNode?, tagDotInfo: TagDotInfoVo?, collectionDotInfo: CollectionDotInfoVo?, clickable: Boolean?) {
            sourceNode?.let {
                TrackEvents.get()
                    .hiveExposureEvent()
                    .asClick(it)
                    .withTrackEnabled(clickable ?: true)
                    .withTag(tagDotInfo)
                    .withCollection(collectionDotInfo)
                    .send()
            }
        }

        /**
         * 曝光处理
         *
         * 把 SourceNode 的链路信息设置到曝光绑定的 View 上
         *
         * @param sourceNode 源节点链路信息
         * @param binding 曝光绑定的 View
         * @param exposureScope 曝光 scope
         * @param tagDotInfo 标签埋点信息
         * @param exposureTab 曝光 tab
         */
        fun trackViewExposure(
            sourceNode: SourceNode?,
            binding: View?,
            exposureScope: String?,
            tagDotInfo: TagDotInfoVo?,
            exposureTab: String?
        ) {
            if (sourceNode != null && binding != null) {
                val cls = sourceNode.channelId
                val clsName = sourceNode.channelName
                val col = sourceNode.columnId
                val colName = sourceNode.columnName
                val focusId = sourceNode.contentId
                val focusName = sourceNode.contentName

                // The element content and the content name both come from contentName.
                binding.applyProperties(
                    elementContent = sourceNode.contentName,
                    channelId = cls,
                    channelName = clsName,
                    columnId = col,
                    columnName = colName,
                    contentId = focusId,
                    contentName = focusName,
                    contentExt = exposureScope,
                    tagName = tagDotInfo?.tagName,
                    positionName = exposureTab,
                )
            }
        }

        /**
         * DeepLink 跳转
         *
         * 有埋点信息：解析 DeepLink，native reader/book_detail 直接跳转并设置 collection/tag dot info
         * 其余情况：直接走 SchemeRouter.routeUrl
         */
        fun openDeepLink(deepLink: String?, tagDotInfo: TagDotInfoVo?, collectionDotInfo: CollectionDotInfoVo?, fromType: String?) {
            // With no dot info at all there is nothing to attach, so the link is routed as is.
            if (tagDotInfo != null || collectionDotInfo != null) {
                val uriInfo = SchemeRouter.parseUriInfo(deepLink)
                // Only native reader and book_detail links are built into intents here, so the dot
                // info can be attached. Any other link is routed by URL and does not carry the dot
                // info.
                if (uriInfo.goTo == "native" && (uriInfo.action == "reader" || uriInfo.action == "book_detail")) {
                    val intent = SchemeRouter.toRouteIntent(uriInfo)
                    if (intent is ReaderIntent) {
                        intent.collectionDotInfoVo = collectionDotInfo
                        intent.tagDotInfoVo = tagDotInfo
                        // fromType is set only when non-empty, so the intent keeps its own default
                        // otherwise. BookDetailIntent is never given fromType.
                        if (!fromType.isNullOrEmpty()) {
                            intent.fromType = fromType
                        }
                    } else if (intent is BookDetailIntent) {
                        intent.collectionDotInfoVo = collectionDotInfo
                        intent.tagDotInfoVo = tagDotInfo
                    }
                    intent.start()
                } else {
                    SchemeRouter.routeUrl(deepLink)
                }
            } else {
                SchemeRouter.routeUrl(deepLink)
            }
        }

        /**
         * 打开书籍（阅读器）
         *
         * - 仅处理 card 为空或 1 的书籍
         */
        fun openBook(
            originBookId: String?,
            card: Int?,
            shortTag: Int?,
            tagDotInfo: TagDotInfoVo?,
            collectionDotInfo: CollectionDotInfoVo?,
            fromType: String?
        ) {
            // A null or empty id opens nothing, even for card 1.
            if (originBookId.isNullOrEmpty()) return
            if (card == 1 || card == null) {
                val intent = ReaderMR.router.reader()
                intent.bookId = originBookId
                // A missing shortTag stays missing, so the reader route asks the book's type (1123).
                intent.shortTag = shortTag?.toString()
                intent.collectionDotInfoVo = collectionDotInfo
                intent.tagDotInfoVo = tagDotInfo
                if (!fromType.isNullOrEmpty()) {
                    intent.fromType = fromType
                }
                intent.start()
            }
        }
    }
}
