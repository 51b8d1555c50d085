package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.TtsInfo

/**
 * TTS 信息请求
 */
class TtsInfoRequest : BaseDataRequest<HttpResponseModel<TtsInfo>>() {

    /**
     * Stores the four values under the keys bookId, chapterId, orderSecretKey and tone, and
     * returns this request so setup can be chained.
     */
    fun withTtsParams(
        bookId: Long,
        chapterId: Long,
        orderSecretKey: String,
        tone: String
    ): TtsInfoRequest {
        com.dz.foundation.base.meta.ParamHelper.putLong(this, "bookId", bookId)
        com.dz.foundation.base.meta.ParamHelper.putLong(this, "chapterId", chapterId)
        com.dz.foundation.base.meta.ParamHelper.putString(this, "orderSecretKey", orderSecretKey)
        com.dz.foundation.base.meta.ParamHelper.putString(this, "tone", tone)
        return this
    }

}
