/*
 * Callback contract for a batch unlock flow, with one method for unlocking and one for cancelling.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.RouteCallback

interface BatchUnlockCallback : RouteCallback {
    fun onUnlock()
    fun onCancel()
}
