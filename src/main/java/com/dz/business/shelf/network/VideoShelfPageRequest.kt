/*
 * Request for a page of the short-video shelf, with an optional page flag.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.foundation.base.meta.putString

//短剧
class VideoShelfPageRequest  : BaseDataRequest<HttpResponseModel<VideoShelfBean>>() {
    /**
     * An empty or null flag is not sent, so only a real flag value reaches the request.
     */
    fun setPageFlag(pageFlag: String?): VideoShelfPageRequest {
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
        return this
    }
}
