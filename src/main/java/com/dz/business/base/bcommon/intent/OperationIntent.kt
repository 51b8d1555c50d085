/*
 * Holds an operation dialog's data, source node and host FrameLayout, and lets the opener supply
 * close and jump actions that the dialog fires through onClose and onJump.
 */
package com.dz.business.base.bcommon.intent

import android.widget.FrameLayout
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.DialogRouteIntent

open class OperationIntent : DialogRouteIntent() {
    var operationBean: OperationBean? = null
    var sourceNode: SourceNode? = null
    var rootFrameLayout: FrameLayout? = null
    var close: (() -> Unit)? = null
    var jump: (() -> Unit)? = null


    /**
     * Runs the close action if one was set; with close still null the call does nothing.
     */
    fun onClose() {
        close?.invoke()
    }

    fun onJump() {
        jump?.invoke()
    }
}
