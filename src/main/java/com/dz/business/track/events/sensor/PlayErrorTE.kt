/*
 * Builds a playback-failure tracking event from chained setters. Each setter stores one value
 * under a fixed snake_case key through withParam and returns this PlayErrorTE, so calls can be
 * chained before sending. Because the class extends SourceTE, the same event can also carry the
 * source fields that applySourceNode writes.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

/**
 * Open, so it can be subclassed. The setters here return the PlayErrorTE type, so a chain that
 * passes through one of them loses any subclass type.
 */
open class PlayErrorTE : SourceTE() {

    /**
     * The backslash escapes the dollar sign, so the key starts with a literal $ instead of being
     * read as a Kotlin string template.
     */
    fun setEventDuration(eventDuration: Long?): PlayErrorTE {
        return withParam("\$event_duration", eventDuration)
    }

    fun setChapterName(chapterName: String?): PlayErrorTE {
        return withParam("chapter_name", chapterName)
    }

    /**
     * Takes a non-null track id, as setPlayerName does, while most other setters here accept null.
     */
    fun setTrackId(trackId: String): PlayErrorTE {
        return withParam("track_id", trackId)
    }

    fun setTitle(title: String?): PlayErrorTE {
        return withParam("title", title)
    }

    fun setUrl(url: String?): PlayErrorTE {
        return withParam("url", url)
    }

    fun setPlayerName(playerName: String): PlayErrorTE {
        return withParam("player_name", playerName)
    }

    /**
     * The error code is a nullable Int here, while VoiceErrorTE stores its code as a String.
     */
    fun setErrorCode(errorCode: Int?): PlayErrorTE {
        return withParam("error_code", errorCode)
    }

    fun setChapterId(chapterId: String?): PlayErrorTE {
        return withParam("chapter_id", chapterId)
    }

    fun setErrorType(errorType: String?): PlayErrorTE {
        return withParam("error_type", errorType)
    }

    fun setPlayResolution(playResolution: String?): PlayErrorTE {
        return withParam("play_resolution", playResolution)
    }

    fun setChapterIndex(chapterIndex: Int?): PlayErrorTE {
        return withParam("chapter_index", chapterIndex)
    }

    fun setCodec(codec: String?): PlayErrorTE {
        return withParam("codec", codec)
    }

    fun setDefinition(definition: String?): PlayErrorTE {
        return withParam("definition", definition)
    }

    fun setErrorDesc(errorDesc: String?): PlayErrorTE {
        return withParam("error_desc", errorDesc)
    }

    fun setBookId(bookId: String?): PlayErrorTE {
        return withParam("book_id", bookId)
    }

    fun setDecodeType(decodeType: String?): PlayErrorTE {
        return withParam("decode_type", decodeType)
    }

    fun setTrackIndex(trackIndex: Int?): PlayErrorTE {
        return withParam("track_index", trackIndex)
    }
}
