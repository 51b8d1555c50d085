/*
 * Playback event built on SourceTE whose setters use apply, so each runs withParam on this,
 * discards its result and returns the event typed as PlayActionTE. Most values pass straight
 * through, but hitCache and supportH265 convert their booleans first. parseSourceNode and
 * withSourceNode feed a SourceNode into applySourceNode instead of writing a key. Subclasses get
 * PlayActionTE back from these setters, so their own setters must come first in a chain.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam
import com.dz.business.track.trace.SourceNode

open class PlayActionTE : SourceTE() {

    fun isInterrupted(value: Boolean?) = apply {
        withParam(key = "is_interrupted", value)
    }

    fun playResolution(value: String?) = apply {
        withParam(key = "play_resolution", value)
    }
    fun playPosition(value: Long?) = apply {
        withParam(key = "play_position", value)
    }
    fun playStatus(value: String?) = apply {
        withParam(key = "play_status", value)
    }
    /**
     * playerName, trackIndex, speed, trackId and supportH265 take non-null values; every other
     * value setter accepts null.
     */
    fun playerName(playerName: String) = apply {
        withParam(key = "player_name", playerName)
    }
    fun definition(value: String?) = apply {
        withParam(key = "definition", value)
    }
    fun bufferTimes(value: Int?) = apply {
        withParam(key = "buffer_times", value)
    }
    fun playType(value: String?) = apply {
        withParam(key = "play_type", value)
    }
    fun trackIndex(index: Int) = apply {
        withParam(key = "track_index", index)
    }
    fun isFollowed(value: Boolean?) = apply {
        withParam(key = "is_followed", value)
    }
    fun playEnd(value: String?) = apply {
        withParam(key = "play_end", value)
    }
    fun speed(value: Float) = apply {
        withParam(key = "speed", value)
    }
    fun title(value: String?) = apply {
        withParam(key = "title", value)
    }
    /**
     * A null value writes nothing. Otherwise true is written as the string "真" and false as "假",
     * rather than as a boolean.
     */
    fun hitCache(value: Boolean?) = apply {
        // return@apply leaves only the lambda, so apply still returns the event.
        if (value == null) return@apply
        withParam(key = "hit_cache", if(value) "真" else "假")
    }
    fun chapterName(value: String?) = apply {
        withParam(key = "chapter_name", value)
    }

    /**
     * A null string, or one for which SourceNode.fromJson returns null, leaves the event
     * unchanged. Otherwise the parsed node goes through withSourceNode.
     */
    fun parseSourceNode(value: String?) = apply {
        value?.let {
            SourceNode.fromJson(it)?.let { sourceNode ->
                withSourceNode(sourceNode)
            }
        }
    }

    fun decodeType(value: String?) = apply {
        withParam(key = "decode_type", value)
    }
    fun enterMode(value: String?) = apply {
        withParam(key = "enter_mode", value)
    }
    fun urlIndex(value: Int?) = apply {
        withParam(key = "url_index", value)
    }
    fun bookId(value: String?) = apply {
        withParam(key = "book_id", value)
    }
    fun chapterCoins(value: Int?) = apply {
        withParam(key = "chapter_coins", value)
    }
    fun startDuration(value: Long?) = apply {
        withParam(key = "start_duration", value)
    }
    fun chapterIndex(value: Int?) = apply {
        withParam(key = "chapter_index", value)
    }
    /**
     * Stored as 1 or 0 under the key support265, not as a boolean.
     */
    fun supportH265(value: Boolean) = apply {
        withParam(key = "support265", if(value) 1 else 0)
    }
    fun url(value: String?) = apply {
        withParam(key = "url", value)
    }
    fun videoDuration(value: Long?) = apply {
        withParam(key = "video_duration", value)
    }
    fun playReferrer(value: String?) = apply {
        withParam(key = "play_referrer", value)
    }

    fun startPlayerDuration(value: Long?) = apply {
        withParam(key = "start_player_duration", value)
    }

    fun trackId(trackId: String) = apply {
        withParam(key = "track_id", trackId)
    }

    fun startBusinessDuration(value: Long?) = apply {
        withParam(key = "start_business_duration", value)
    }

    fun codec(value: String?) = apply {
        withParam(key = "codec", value)
    }

    /**
     * Unlike ItemShowTE.withSourceNode, this takes a non-null node.
     */
    fun withSourceNode(sourceNode: SourceNode) = apply {
        applySourceNode(sourceNode)
    }

    fun chapterId(value: String?) = apply {
        withParam(key = "chapter_id", value)
    }

    fun playDuration(value: Long?) = apply {
        withParam(key = "play_duration", value)
    }


}
