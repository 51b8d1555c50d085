package com.dz.business.track.events.hive

import org.json.JSONObject

class HiveClickTE : HiveTE() {

    private var module: String = ""
    private var zone: String = ""
    private var adid: String = ""

    /**
     * Written as "tag" by getCommonParams. Unlike the base default of 103, this event goes out as
     * 102.
     */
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

    /**
     * module, zone and adid start as empty strings, so all three keys are always present even when
     * never set.
     */
    override fun toJson(): JSONObject {
        val map = getCommonParams()
        map["module"] = module
        map["zone"] = zone
        map["adid"] = adid
        return JSONObject(map)
    }

    companion object {

    }
}
