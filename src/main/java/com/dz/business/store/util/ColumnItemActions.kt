/*
 * Sends the tracking events for a store column item and routes its tap. trackColumnItemShow
 * reports a display, and onColumnItemClick reports a tap and then opens the item's action URL.
 * reportSourceNode separately sends the item's source node as a hive exposure event in click form.
 * All three read only the ColumnItem passed in and keep no state between calls.
 */
package com.dz.business.store.util

import android.text.TextUtils
import android.view.View
import com.dz.business.base.main.MainService
import com.dz.business.store.data.ColumnItem
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.business.track.utis.ElementClickUtils
import com.dz.platform.common.router.SchemeRouter

class ColumnItemActions{
    /**
     * 处理列表项的埋点和点击事件
     */
    companion object {
        /**
         * 处理列表项的埋点上报
         */
        fun reportSourceNode(columnItem: ColumnItem) {
            val sourceNode = columnItem.sourceNode
                // Nothing is sent when the item has no source node.
                sourceNode?.let { node ->
                    TrackEvents.get().hiveExposureEvent()
                        .asClick(node)
                        .send()
                }
        }

        fun trackColumnItemShow(columnItem: ColumnItem) {
            // Action 1 here and 2 in onColumnItemClick mark the two kinds of position event.
            // recordEvent likewise gets 1 here and 0 on click, with an empty chapter id, and with
            // an empty book id when the item id is null.
            TrackEvents.get().positionActionEvent()
                .setAction(1)
                .setTactics(columnItem.userTacticInfo)
                .setContentId(columnItem.id)
                .setTitle(columnItem.title)
                .applyScheme(columnItem.action).send()
            MainService.get()?.recordEvent(
                columnItem.id.orEmpty(),// 书籍ID
                "", // 章ID
                1 // 事件类型（0:点击 1:曝光）
            )
        }

        /**
         * 处理列表项的点击事件
         */
        fun onColumnItemClick(columnItem: ColumnItem, itemView: View) {
            // TextUtils.isEmpty is true for both null and empty, so an item without an action
            // sends no events and does not route.
            if (TextUtils.isEmpty(columnItem.action)) return

            // 埋点上报
            TrackEvents.get().positionActionEvent()
                .setAction(2)
                .setTactics(columnItem.userTacticInfo)
                .setContentId(columnItem.id)
                .setTitle(columnItem.title)
                .applyScheme(columnItem.action).send()


            // 处理sourceNode
            val sourceNode = columnItem.sourceNode
            if (sourceNode != null) {
                SourceTrace.record(sourceNode)
            }

            MainService.get()?.recordEvent(
                columnItem.id.orEmpty(),// 书籍ID
                "", // 章ID
                0 // 事件类型（0:点击 1:曝光）
            )


            // 路由跳转
            SchemeRouter.routeUrl(columnItem.action)

            // 补充自定义上报埋点
            val itemSourceNode = columnItem.sourceNode
            // The route URL is parsed only for book_detail or reader content, so bookId comes from
            // its extras there; for any other content type, or with no source node, uriInfo and
            // bookId stay null.
            val contentTypeSpecified =
                itemSourceNode?.contentType == "book_detail" || itemSourceNode?.contentType == "reader"

            val uriInfo = if (contentTypeSpecified) SchemeRouter.parseUriInfo(columnItem.action) else null

            val bookId = uriInfo?.extras?.getString("bookId")
            val channelId = itemSourceNode?.channelId
            val channelName = itemSourceNode?.channelName
            val columnId = itemSourceNode?.columnId
            val columnName = itemSourceNode?.columnName
            // The view carries these properties before it is handed to
            // ElementClickUtils.reportClick.
            itemView.applyPropertiesWithDefaults(
                bookName = columnItem.title,
                uniqueId = bookId,
                channelId = channelId,
                channelName = channelName,
                columnId = columnId,
                columnName = columnName
            )
            ElementClickUtils.reportClick(itemView)
        }
    }
}
