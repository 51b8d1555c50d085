/*
 * Builds a TTS info request whose response is typed as HttpResponseModel<TtsInfo>, with
 * withTtsParams setting its four request parameters.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.TtsInfo
import com.dz.foundation.base.meta.param

/**
 * TTS 信息请求
 */
class TtsInfoRequest : BaseDataRequest<HttpResponseModel<TtsInfo>>() {

    fun withTtsParams(
        bookId: Long,
        chapterId: Long,
        orderSecretKey: String,
        tone: String
    ): TtsInfoRequest {
        param("bookId", bookId)
        param("chapterId", chapterId)
        param("orderSecretKey", orderSecretKey)
        param("tone", tone)
        // Returns the same instance so the parameter call can be chained.
        return this
    }

}
