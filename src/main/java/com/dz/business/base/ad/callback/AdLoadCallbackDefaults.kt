/*
 * Empty bodies for all three AdLoadCallback methods. The listener argument is never used, so each
 * call does nothing.
 */
package com.dz.business.base.ad.callback

import com.dz.business.base.ad.data.AdLoadParam

object AdLoadCallbackDefaults {
    fun <T> onLoadStart(listener: AdLoadCallback<T>, adLoadParam: AdLoadParam) {}

    fun <T> onLoadSuccess(
        listener: AdLoadCallback<T>,
        adLoadParam: AdLoadParam, value: T,
    ) {
    }

    fun <T> onLoadFail(
        listener: AdLoadCallback<T>,
        adLoadParam: AdLoadParam, code: Int, msg: String,
    ) {
    }
}
