/*
 * Dialog route intent that carries optional title and content text, plus a confirm callback set by
 * onSure and run by doSureBack.
 */
package com.dz.business.base.shelf.intent

import com.dz.platform.common.router.DialogRouteIntent

class CollectDeleteIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null
    private var sureBlock: (() -> Unit)? = null

    fun onSure(block: () -> Unit): CollectDeleteIntent {
        this.sureBlock = block
        return this
    }

    /**
     * Does nothing if onSure was never called.
     */
    fun doSureBack() {
        sureBlock?.invoke()
    }
}
