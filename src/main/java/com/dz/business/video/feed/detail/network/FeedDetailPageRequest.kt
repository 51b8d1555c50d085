/*
 * Builds the page-information request: mainPage and playPage are always sent, defaulting to 0, and
 * bookId and adType are added only when non-null and non-empty.
 */
package com.dz.business.video.feed.detail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.detail.data.Resp1703
import com.dz.foundation.base.meta.put

class FeedDetailPageRequest : BaseDataRequest<HttpResponseModel<Resp1703>>() {

    fun withPageParams(
        mainPage: Int = 0,
        playPage: Int = 0,
        bookId: String? = null,
        adType: String? = null
    ): FeedDetailPageRequest {
        this.put("mainPage", mainPage)
        this.put("playPage", playPage)
        // takeIf yields null for a null or empty string, so let skips the put; for example, bookId
        // "" sends no bookId key.
        bookId.takeIf { !it.isNullOrEmpty() }?.let { this.put("bookId", it) }
        adType.takeIf { !it.isNullOrEmpty() }?.let { this.put("adType", it) }
        return this
    }

}
