/*
 * A bag of optional tracking fields that toMap turns into event keys such as ele_id and book_id,
 * dropping every field left null.
 */
package com.dz.business.track

/**
 * Track properties a view carries in its tag (see applyProperties); a click on the view reports them.
 */
class TrackProperties {
    var elementId: String? = null
    var elementContent: String? = null
    /**
     * Any type is accepted, and toMap sends its toString text.
     */
    var elementParam: Any? = null
    /**
     * Not put into toMap.
     */
    var ignoreAutoTrack: Boolean = false
    var channelId: String? = null
    var channelName: String? = null
    var columnId: String? = null
    var columnName: String? = null
    var columnPos: String? = null
    var contentId: String? = null
    var contentName: String? = null
    var contentType: String? = null
    var title: String? = null
    var buttonFunction: String? = null
    var bookId: String? = null
    var bookName: String? = null
    var pType: String? = null
    var rankType: String? = null
    var tagName: String? = null
    var contentExt: String? = null
    var taskName: String? = null
    var taskType: String? = null
    var positionName: String? = null

    /**
     * The set values under the keys of the page click event; unset ones are left out.
     */
    fun toMap(): Map<String, Any> {
        // linkedMapOf keeps insertion order and filterValues keeps it too, so the result iterates
        // keys in the order listed here.
        val map = linkedMapOf<String, Any?>(
            "ele_id" to elementId,
            "ele_content" to elementContent,
            "ele_param_value" to elementParam?.toString(),
            "channel_id" to channelId,
            "channel_name" to channelName,
            "column_id" to columnId,
            "column_name" to columnName,
            "column_pos" to columnPos,
            "content_id" to contentId,
            "content_name" to contentName,
            "content_type" to contentType,
            "title" to title,
            "button_function" to buttonFunction,
            "book_id" to bookId,
            "book_name" to bookName,
            "ptype" to pType,
            "rank_type" to rankType,
            "tag_name" to tagName,
            "content_ext" to contentExt,
            "task_name" to taskName,
            "task_type" to taskType,
            "position_name" to positionName,
        )
        // Every null value is gone before the cast, so Any? narrows to Any, while an empty string
        // stays. For example, with only bookId = "7" and title = "" set, the result is {title=,
        // book_id=7}.
        @Suppress("UNCHECKED_CAST")
        return map.filterValues { it != null } as Map<String, Any>
    }
}
