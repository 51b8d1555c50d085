/*
 * Builds a click event with type 102. Builders store module, zone, adid and optional chapter, book
 * and progress values in fields, and toJson adds them on top of the common Hive parameters.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

class HiveClickTE : HiveTE() {

    /**
     * Defaults to an empty string, so toJson always writes module, zone and adid, even when their
     * builders were never called.
     */
    private var module: String = ""
    private var zone: String = ""
    private var adid: String = ""
    private var chapterId: String? = null
    private var bookId: String? = null
    private var progress: String? = null

    override val eventType: Int
        get() = 102

    fun withModule(module: String): HiveClickTE {
        this.module = module
        return this
    }

    fun withZone(zone: String): HiveClickTE {
        this.zone = zone
        return this
    }

    fun withAdid(adid: String): HiveClickTE {
        this.adid = adid
        return this
    }

    fun chapterId(chapterId: String?): HiveClickTE = apply { this.chapterId = chapterId }

    fun bookId(bookId: String?): HiveClickTE = apply { this.bookId = bookId }

    fun progress(progress: String?): HiveClickTE = apply { this.progress = progress }

    override fun toJson(): JSONObject {
        val map = getCommonParams()
        map["module"] = module
        map["zone"] = zone
        map["adid"] = adid
        // Unlike the three keys above, these keys are left out entirely when the value is null.
        chapterId?.let { map["chapterId"] = it }
        bookId?.let { map["bookId"] = it }
        progress?.let { map["progress"] = it }
        return JSONObject(map)
    }

    companion object {

    }
}
