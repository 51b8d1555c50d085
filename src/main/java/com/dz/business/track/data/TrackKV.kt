/*
 * Stores track-module flags under one key prefix; hasClearOldSensorPubProperties reads false until
 * something sets it.
 */
package com.dz.business.track.data

import com.dz.foundation.base.data.kv.KVGroup

internal object TrackKV : KVGroup {

    // KV 分组名
    override val keyPrefix: String
        get() = "com.dz.business.track.data.TrackKV"

    var hasClearOldSensorPubProperties: Boolean by createProperty(
        "hasClearOldSensorPubProperties",
        false
    )
}
