package com.lanvivio.base.util.h5

import com.lanvivio.common.listener.ShareListener

/**
 * What the layer's H5 pages reach of the host: its share action.
 */
object WebViewHelper {

    @JvmStatic
    var shareListener: ShareListener? = null
}
