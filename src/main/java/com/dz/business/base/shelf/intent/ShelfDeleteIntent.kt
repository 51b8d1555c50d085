/*
 * Dialog route intent whose confirm callback takes a toCollect flag. doSureBack passes that flag
 * on, and does nothing if no callback was set through onSure.
 */
package com.dz.business.base.shelf.intent

import com.dz.platform.common.router.DialogRouteIntent

class ShelfDeleteIntent : DialogRouteIntent() {
    private var sureBlock: ((toCollect: Boolean) -> Unit)? = null

    fun onSure(block: (toCollect: Boolean) -> Unit): ShelfDeleteIntent {
        this.sureBlock = block
        return this
    }

    fun doSureBack(toCollect: Boolean) {
        sureBlock?.invoke(toCollect)
    }
}
