/*
 * Builds the voice list request from ReaderApi2.getVoiceList() and reads VoiceListConf back. It
 * sends bookId and speechId as given, even when they are empty, and the setter returns this for
 * chaining.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.meta.param

class VoiceListRequest : BaseDataRequest<HttpResponseModel<VoiceListConf>>() {
    /**
     * 1311-阅读器 - 声音列表
     * 参数说明：
     * bookId:书籍id
     * speechId:声音id
     */
    fun setSpeechParams(bookId: String, speechId: String): VoiceListRequest {
        param("bookId", bookId)
        param("speechId", speechId)
        return this
    }
}
