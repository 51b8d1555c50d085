/*
 * Callbacks for one ad load, each given the AdLoadParam that started it.
 */
package com.dz.business.base.ad.callback

import com.dz.business.base.ad.data.AdLoadParam

interface AdLoadCallback<T> {
    fun onLoadStart(adLoadParam: AdLoadParam)
    fun onLoadSuccess(
        adLoadParam: AdLoadParam, value: T,
    )

    fun onLoadFail(
        adLoadParam: AdLoadParam, code: Int, msg: String,
    )
}
