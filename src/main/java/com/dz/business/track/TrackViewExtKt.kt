/*
 * Attaches tracking properties to a View by keeping one TrackProperties object in the view's tag
 * under a fixed id, so repeated calls merge into the same object. trackView is a guarded shortcut
 * for a few fields. applyProperties copies any non-null argument, and applyPropertiesWithDefaults
 * maps alternative parameter names onto applyProperties.
 */
package com.dz.business.track

import android.view.View
import com.dz.business.track.R
import com.dz.business.track.tracker.UplogTracker

/**
 * Any Throwable raised while setting properties is printed and swallowed, so tagging a view never
 * makes the caller fail.
 */
fun <T: View> T.trackView(
    elementContent: String? = null,
    elementParam: Any? = null,
    title: String? = null,
    bookId: String? = null,
    pType: String? = null
) {
    try {
        applyProperties(
            elementContent = elementContent,
            elementParam = elementParam,
            title = title,
            bookId = bookId,
            pType = pType
        )

    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 获取或创建 TrackProperties 对象
 */
private fun View.getOrCreateProperties(): TrackProperties {
    // The safe cast yields null when the tag is missing or holds another type; in both cases a new
    // TrackProperties is stored, so later calls reuse it.
    val existing = getTag(R.id.tracker_view_element_properties_tag) as? TrackProperties
    return existing ?: TrackProperties().also {
        setTag(R.id.tracker_view_element_properties_tag, it)
    }
}

/**
 * 批量设置属性
 */
fun <T : View> T.applyProperties(
    elementId: String? = null,
    elementContent: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    columnPos: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    contentType: String? = null,
    title: String? = null,
    buttonFunction: String? = null,
    bookId: String? = null,
    bookName: String? = null,
    pType: String? = null,
    rankType: String? = null,
    tagName: String? = null,
    contentExt: String? = null,
    taskName: String? = null,
    taskType: String? = null,
    positionName: String? = null,
): TrackProperties {
    // Because the stored object is reused, a null argument keeps the earlier value: calling with
    // title "A" and then with bookId "1" leaves both set, and no argument can clear a field.
    val properties = this.getOrCreateProperties()

    // 只更新非null的值
    elementParam?.let { properties.elementParam = it  }
    elementContent?.let { properties.elementContent = it }
    elementId?.let { properties.elementId = it }
    channelId?.let { properties.channelId = it }
    channelName?.let { properties.channelName = it }
    columnId?.let { properties.columnId = it }
    columnName?.let { properties.columnName = it }
    columnPos?.let { properties.columnPos = it }
    contentId?.let { properties.contentId = it }
    contentName?.let { properties.contentName = it }
    contentType?.let { properties.contentType = it }
    title?.let { properties.title = it }
    buttonFunction?.let { properties.buttonFunction = it }
    bookId?.let { properties.bookId = it }
    bookName?.let { properties.bookName = it }
    pType?.let { properties.pType = it }
    rankType?.let { properties.rankType = it }
    tagName?.let { properties.tagName = it }
    contentExt?.let { properties.contentExt = it }
    taskName?.let { properties.taskName = it }
    taskType?.let { properties.taskType = it }
    positionName?.let { properties.positionName = it }

    // 处理忽略自动埋点
    if (ignoreAutoTrack == true) {
        // The view is bound in UplogTracker before the flag is set on its properties.
        UplogTracker.bindViewTracking(this)
        properties.ignoreAutoTrack = true
    }

    // This is the same instance held in the tag, so later edits to it are what the tracking code
    // reads.
    return properties
}

/**
 * applyProperties with the names the pages use for a view's track properties: content is the
 * element's content, elementName its position name, actId/actName the content it stands for,
 * uniqueId the book.
 */
fun <T : View> T.applyPropertiesWithDefaults(
    elementId: String? = null,
    elementContent: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    content: String? = null,
    elementName: String? = null,
    actId: String? = null,
    actName: String? = null,
    bookName: String? = null,
    contentName: String? = null,
    tagName: String? = null,
    uniqueId: String? = null,
): TrackProperties = applyProperties(
    elementId = elementId,
    elementContent = elementContent ?: content,
    elementParam = elementParam,
    ignoreAutoTrack = ignoreAutoTrack,
    channelId = channelId,
    channelName = channelName,
    columnId = columnId,
    columnName = columnName,
    contentId = actId,
    contentName = contentName ?: actName,
    bookId = uniqueId,
    bookName = bookName,
    tagName = tagName,
    positionName = elementName,
)
