/*
 * Sets up the Volcengine player once per process and supplies its per-source track and quality
 * choices. initPlayer registers selectTrack as the TrackSelector and applyUserQuality as the
 * config updater, so the SDK calls back into both for each source. selectTrack tries the trial
 * definition from getTryOutDefinition, then the saved user definition, then the source's
 * default_definition extra, and finally the first track. Definitions are strings matched to track
 * resolutions through definitionToResolution.
 */
package com.dz.business.video.utils

import android.content.Context
import android.content.pm.PackageManager
import com.bytedance.playerkit.player.cache.CacheKeyFactory
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.source.TrackSelector
import com.bytedance.playerkit.player.volcengine.VolcConfig
import com.bytedance.playerkit.player.volcengine.VolcConfigUpdater
import com.bytedance.playerkit.player.volcengine.VolcPlayerInit
import com.bytedance.playerkit.player.volcengine.VolcQuality
import com.bytedance.playerkit.player.volcengine.VolcSubtitleSelector
import com.bytedance.playerkit.utils.L
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.strategy.VideoQuality
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import java.util.concurrent.atomic.AtomicBoolean

class VideoPlayerUtil {

    companion object {

        /**
         * getAndSet flips this atomically, so initPlayer's body runs at most once even with
         * concurrent callers.
         */
        private val initialized = AtomicBoolean(false)

        fun isH265Supported(): Boolean {
            return VolcPlayerInit.isSupportH265HardwareDecode()
        }

        /**
         * Returns the first track whose resolution equals the mapped definition. A null or empty
         * definition, or no match, gives null.
         */
        private fun findTrackByDefinition(tracks: List<Track>, definition: String?): Track? {
            if (definition.isNullOrEmpty()) {
                return null
            }
            for (track in tracks) {
                val quality = track.quality
                if (quality != null && quality.qualityRes == definitionToResolution(definition)) {
                    return track
                }
            }
            return null
        }

        fun selectTrack(tracks: List<Track>, mediaSource: MediaSource): Track? {
            val tryOutDefinition = getTryOutDefinition(mediaSource)

            // An empty trial string counts as absent and falls back to the saved user definition.
            val willSelectDefinition =
                tryOutDefinition?.takeIf { it.isNotEmpty() } ?: AppDataKv.userSelectedDefinition

            LogUtil.Logger.log("VideoPlayerUtil", "selectTrack:tracks willSelectDefinition=$tryOutDefinition")

            val track = findTrackByDefinition(tracks, willSelectDefinition)
            if (track != null) {
                // A 1080 match is kept only on first launch or when the trial chose 1080p.
                // Example: saved "1080p" on a later launch with no trial skips the 1080 track and
                // falls through to default_definition, such as "720p".
                if (track.quality?.qualityRes != 1080
                    || BaseConfigUtils.isFirstLaunch()
                    || tryOutDefinition == "1080p") {
                    return track
                }
            }

            val defaultDefinition: String? = mediaSource.getExtra("default_definition", String::class.java)
            val defaultTrack = findTrackByDefinition(tracks, defaultDefinition)
            if (defaultTrack != null) {
                return defaultTrack
            }
            // Last fallback, so tracks must not be empty here.
            return tracks[0]
        }

        /**
         * Unmapped strings resolve to 720, so "480p" would pick a 720 track.
         */
        private fun definitionToResolution(definition: String): Int {
            return when (definition) {
                "1080p" -> 1080
                "720p" -> 720
                "540p" -> 540
                else -> 720
            }
        }

        // 试看逻辑
        private fun getTryOutDefinition(source: MediaSource): String? {
            val videoItem = VideoItem.get(source)
            val pageItem = PageItem.fromVideoItem(videoItem) ?: return null

            var tryOut1080Info = pageItem.videoListShareData.tryOut1080Info
            // 用户手动操作之后不在做决策了

            // 用户手动选择了definition
            if (tryOut1080Info?.localUserHasSwitchedDefinition == true) {
                // After a manual switch, trial logic yields null so the user's saved choice
                // decides.
                return null
            }

            val localStatus = pageItem.videoListShareData.tryOut1080Info?.localStatus
            // localStatus 1 forces 1080p and 2 forces 540p before the chapter range is consulted.
            if (localStatus == 1) {
                return "1080p"
            }
            if (localStatus == 2) {
                return "540p"
            }

            tryOut1080Info = pageItem.videoListShareData?.tryOut1080Info ?: return null

            val startChapterIndex = tryOut1080Info.startChapterIndex ?: return null

            val endChapterIndex = tryOut1080Info.endChapterIndex ?: return null

            val currentChapterIndex = pageItem.data?.chapterInfo?.index ?: return null

            // The range excludes its end. With start 3 and end 6, chapters 3, 4 and 5 get 1080p
            // and chapter 6 does not.
            if (currentChapterIndex in startChapterIndex..<endChapterIndex) {
                return "1080p"
            }

            return null
        }

        private fun applyUserQuality(source: MediaSource?) {
            val contextConfig = VolcConfig.get(source)
            // Acts only when the source has a quality config with startup ABR enabled.
            if (contextConfig.qualityConfig == null || !contextConfig.qualityConfig.enableStartupABR) {
                return
            }

            val userSelectedQuality = VideoQuality.getUserSelectedQualityRes(source)
            // A positive resolution becomes the config's userSelectedQuality. Zero or below clears
            // it.
            if (userSelectedQuality > 0) {
                contextConfig.qualityConfig.userSelectedQuality = VolcQuality.quality(userSelectedQuality)
            } else {
                contextConfig.qualityConfig.userSelectedQuality = null
            }
        }

        fun initPlayer(context: Context) {
            // getAndSet returns the previous value, so only the first caller continues past this
            // check.
            if (initialized.getAndSet(true)) {
                return
            }
            L.ENABLE_LOG = false

            VideoSettings.init(context, null)
            val appId = getAppId()
            val appInfo = VolcPlayerInit.AppInfo.Builder()
                .setAppId(appId)
                .setAppName(BaseConfigUtils.getAppName())
                .setAppChannel(BaseConfigUtils.getDeviceId())
                .setAppVersion(AppModule.getAppVersionName())
                .setLicenseUri("assets:///license2/tt-video-player.lic")
                .build()
            VideoSettings.booleanValue("common_enable_source_403_refresh")
            VolcPlayerInit.init(
                context,
                appInfo,
                CacheKeyFactory.DEFAULT,

                TrackSelector { status, type, supportedTracks, mediaSource ->
                    selectTrack(
                        supportedTracks,
                        mediaSource,
                    )
                },
                VolcSubtitleSelector(),
                VolcConfigUpdater { source ->
                    applyUserQuality(source)
                },
                null,
            )
        }

        private fun getAppId(): String {
            return getMetaDataValue(AppModule.getApplication(), "tt_video_player_app_id") ?: ""
        }

        private fun getMetaDataValue(context: Context, key: String): String? {
            try {
                val app = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                // Reads the entry as an int and returns its decimal text. Any failure, including a
                // missing package or meta-data bundle, returns null.
                return app.metaData.getInt(key).toString()
            } catch (e: Throwable) {
                return null
            }
        }
    }
}
