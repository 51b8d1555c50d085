/*
 * Null-safe checks on a PageItem's preview and video data, where any missing link counts as false
 * or zero.
 */
package unnamed

import com.dz.business.video.data.PageItem

object VideoPlayChecker {

    fun isGreater(first: Long, second: Long) = first > second

    // 检查试看是否结束
    fun isPreviewEnd(item: PageItem?): Boolean {
        return item?.data?.tryPlayInfoVo?.previewEnd ?: false
    }

    // 获取试看毫秒数  
    fun getTryPlayMillis(item: PageItem?): Long {
        // For example, 15 seconds gives 15000, and a null value gives 0.
        return (item?.data?.tryPlayInfoVo?.seconds?.toLong() ?: 0L) * 1000
    }

    // 检查视频是否可播放  
    fun hasPlayableVideo(item: PageItem?): Boolean {
        return item?.data?.chapterInfo?.videoUrlVo?.videoInfos?.let {
            // Also requires a positive preview length, so an item with no preview time is not
            // counted as playable.
            it.isNotEmpty() && it[0].url?.isNotEmpty() == true && getTryPlayMillis(item) > 0
        } ?: false
    }
}
