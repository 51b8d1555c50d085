package com.lanvivio.base.listener.sky

import com.lanvivio.common.util.DzLog

/**
 * The user came back from the app an ad's deep link opened.
 */
object WakeupListenerHelper {

    @JvmStatic
    fun handle(listener: Any) {
        DzLog.d("SkyLoader", "wakeup return to ${listener.javaClass.simpleName}")
    }
}
