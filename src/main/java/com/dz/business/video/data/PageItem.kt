/*
 * Wraps one video page's chapter data and turns it into a VideoItem for the player kit.
 * toVideoItem builds the item, using a multi-definition MediaSource when the chapter carries a
 * VideoUrlVo and a single URL otherwise, then stores this PageItem in the item's extras so
 * fromVideoItem can recover it. The vid, URLs and cover all derive from data and type, so these
 * must be set before conversion.
 */
package com.dz.business.video.data

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.MD5
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video.data.VideoUrlVo
import com.dz.foundation.base.utils.ObjectDescriber

class PageItem(val videoListShareData: VideoListShareInfo) : BaseBean() {
    companion object {
        const val EXTRA_VIDEO_ITEM_INFO = "extra_video_item_info"

        /**
         * Returns null for a null item; otherwise reads back the PageItem that toVideoItem stored
         * under this key.
         */
        fun fromVideoItem(item: VideoItem?): PageItem? =
            item?.getExtra(EXTRA_VIDEO_ITEM_INFO, PageItem::class.java)
    }

    var type = PageType.VIDEO

    /**
     * 用户是否触发手动暂停，点击播放器触发的暂停
     */
    var userClickPauseState = false

    var data: VideoLoadInfo? = null
    var scene: Int? = null

    // 视频Item标识id
    private var videoItemIdentityId: String? = null

    /**
     * 插广告的UI数据
     */
    var drawAdData: DrawAdvertItem? = null

    enum class PageType {
        VIDEO,
        END,
        UNLOCK,
        AD,
        UNKNOWN;
    }

    private fun createVideoItem(): VideoItem {
        val chapterInfo = data?.chapterInfo
        var coverUrl = chapterInfo?.imgUrl
        var url = chapterInfo?.mp4720pUrl
        // Non-VIDEO pages or a missing 720p URL get the placeholder "empty"; this url only matters
        // on the single-URL path.
        if (url.isNullOrEmpty() || type != PageType.VIDEO) {
            url = "empty"
        }
        if (coverUrl.isNullOrEmpty()) {
            coverUrl = data?.coverWap
        }
        val videoUrlVo = chapterInfo?.videoUrlVo

        // 可以构建多清晰度的播放器
        if (videoUrlVo != null) {
            // A present VideoUrlVo wins even for non-VIDEO pages, so the placeholder is bypassed
            // then.
            return createMultiUrlItem(coverUrl, videoUrlVo)
        }

        return VideoItem.createUrlItem(url ?: "", coverUrl);
    }

    private fun createMultiUrlItem(coverUrl: String?, urlVoItem: VideoUrlVo): VideoItem {
        // The vid doubles as the ProgressRecorder key, so each book and chapter pair keeps its own
        // position.
        val vid = getItemVid()
        val mediaSource = MediaSource(vid, 0)

        val playTracks = mutableListOf<Track>()
        urlVoItem.videoInfos?.forEach { itemVideoInfo ->
            if (!itemVideoInfo.url.isNullOrEmpty()) {
                val track = Track()
                track.trackType = 1
                track.url = itemVideoInfo.url
                if (!itemVideoInfo.backup.isNullOrEmpty()) {
                    track.backupUrls = listOf(itemVideoInfo.backup)
                }

                // Unknown labels, including null, rank as 720 but keep their own text, e.g. "4k"
                // becomes Quality(720, "4k").
                val quality = when (itemVideoInfo.definition) {
                    "360p" -> Quality(360, itemVideoInfo.definition)
                    "480p" -> Quality(480, itemVideoInfo.definition)
                    "540p" -> Quality(540, itemVideoInfo.definition)
                    "720p" -> Quality(720, itemVideoInfo.definition)
                    "1080p" -> Quality(1080, itemVideoInfo.definition)
                    else -> Quality(720, itemVideoInfo.definition)
                }
                track.setQuality(quality)

                playTracks.add(track)
            }
        }
        // Entries without a URL were skipped, so tracks is empty when no definition has one.
        mediaSource.tracks = playTracks
        // 设置默认清晰度
        mediaSource.putExtra("default_definition", urlVoItem.definition)
        // 设置章节名称
        mediaSource.putExtra("chapter_name", data?.chapterInfo?.chapterName)

        val videoItem = VideoItem.createMultiStreamUrlItem(vid, mediaSource, 0L, coverUrl, null)
        VideoItem.syncProgress(videoItem, true)
        // 没有同步到进度的情况下，用章节的续播点
        if (ProgressRecorder.getProgress(videoItem.vid) < 0) {
            data?.chapterInfo?.continueStartPosition?.let { continueStartPosition ->
                if (continueStartPosition.toLong() >= 0 && ProgressRecorder.getProgress(videoItem.vid) == -1L) {
                    ProgressRecorder.recordProgress(videoItem.vid, continueStartPosition.toLong())
                }
            }
        }
        return videoItem
    }

    fun getItemVid(): String {
        // A null bookId or chapterId is inserted as the text "null" before hashing, so a vid is
        // still produced.
        return MD5.getMD5("${data?.bookId}${data?.chapterInfo?.chapterId}")
    }

    fun toVideoItem(): VideoItem {
        val videoItem = createVideoItem()
        videoItem.putExtra(EXTRA_VIDEO_ITEM_INFO, this)
        // Each call replaces the stored identity with that of the newest item.
        videoItemIdentityId = ObjectDescriber.describeObject(videoItem)
        return videoItem
    }
}
