package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.Sky

/**
 * The skies of one layer of a series.
 */
class LoaderQueue<SK : Sky<*, *>> : CheckLoaderQueue<SK>() {

    val isAllAdsReturn: Boolean
        get() = all { it.isRespond }

    val isAllFail: Boolean
        get() = all { it.isFail }
}
