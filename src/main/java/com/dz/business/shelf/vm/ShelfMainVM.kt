package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

class ShelfMainVM: PageVM<RouteIntent>() {
    /**
     * These flags live in the companion, so every instance shares one value.
     */
    companion object {
        var loading: Boolean = false
        /**
         * ShelfVM sets this when a delete starts and clears it on both result and error.
         */
        var refreshing: Boolean = false //是否在拉取刷新
    }
}
