/*
 * Route callback with a single finish notification, used as ReaderIntent's callback type.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.RouteCallback

interface ReaderCallback2 : RouteCallback {
    fun onFinish()
}
