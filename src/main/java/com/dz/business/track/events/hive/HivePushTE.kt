/*
 * Hive event, default type 103, carrying a push_id parameter.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.base.withParam

class HivePushTE : HiveTE() {

    fun withPushId(pushId: String): HivePushTE {
        return withParam("push_id", pushId)
    }
}
