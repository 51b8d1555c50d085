/*
 * Caches stuck data per gear under an id-mon key and holds the latest StuckRequest so it can be
 * cancelled.
 */
package com.dz.business.recharge.utils

import com.dz.business.base.recharge.data.StuckData
import com.dz.business.recharge.network.StuckRequest

/**
 * 停留金
 */
class StuckCache {
    //缓存
    val stuckCache: MutableMap<String, StuckData> = mutableMapOf()
    //停留金获取
    var api: StuckRequest? = null
    fun getStuck(id: String?, mon: Double?): StuckData? {
        // The key joins id and mon, for example "12-6.0", and null parts become "null".
        return stuckCache[id + "-" + mon]
    }
    fun putStuck(id: String?, mon: Double?, stuck: StuckData) {
        stuckCache[id + "-" + mon] = stuck
    }

  }
