/*
 * Book launch event with one chained setter per key, each returning LaunchBookTE through
 * withParam. Only chapterIndex and bookOpenFrom accept null, so a caller holding any other value
 * as nullable must check it first.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class LaunchBookTE : TrackEvent() {

    /**
     * The empty companion lets companion extension functions be declared on LaunchBookTE.
     */
    companion object {}

    /**
     * times and duration are Ints, written as numbers rather than strings.
     */
    fun times(value: Int): LaunchBookTE {
        return withParam(key = "times", value)
    }

    fun chapterIndex(value: Int?): LaunchBookTE {
        return withParam(key = "chapter_index", value)
    }

    fun onShelf(value: Boolean): LaunchBookTE {
        return withParam(key = "on_shelf", value)
    }

    fun bookOpenFrom(value: String?): LaunchBookTE {
        return withParam(key = "book_open_from", value)
    }

    fun pullType(pullType: String): LaunchBookTE {
        return withParam(key = "pull_type", pullType)
    }

    fun chapterId(chapterId: String): LaunchBookTE {
        return withParam(key = "chapter_id", chapterId)
    }

    fun duration(duration: Int): LaunchBookTE {
        return withParam(key = "duration", duration)
    }

    fun oldMchid(old_mchid: String): LaunchBookTE {
        return withParam(key = "old_mchid", old_mchid)
    }

    fun originLink(originLink: String): LaunchBookTE {
        return withParam(key = "origin_link", originLink)
    }

    fun bookId(bookId: String): LaunchBookTE {
        return withParam(key = "book_id", bookId)
    }

    fun launchType(launchType: String): LaunchBookTE {
        return withParam(key = "launch_type", launchType)
    }

    fun action(action: String): LaunchBookTE {
        return withParam(key = "action", action)
    }
}
