/*
 * Page-view event, type 101, that reports its own page type and the page type reported before it.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

open class HivePVTE : HiveTE(), HiveSource<HivePVTE> {

    companion object {
        var prevPage: String = ""
    }

    private var pType: String = ""

    override val eventType: Int
        get() = 101

    fun withPType(pType: String): HivePVTE {
        this.pType = pType
        return this
    }

    /**
     * 解析 source JSON 并写入来源字段，返回当前事件。
     */
    open fun withSourceNode(s: String?): HivePVTE {
        return HiveSourceUtil.applySourceJson(this, s) as HivePVTE
    }

    open fun withSource(s: String?): HiveTE {
        return withSourceNode(s)
    }

    override fun toJson(): JSONObject {
        val map = getCommonParams()
        // prevPage is shared by every page-view instance, subclasses included. It is read and then
        // replaced, so after pages A then B, B's JSON carries prev "A" and ptype "B".
        val prevPage = prevPage
        Companion.prevPage = pType
        map["prev"] = prevPage
        map["ptype"] = pType
        return JSONObject(map)
    }
}
