/*
 * Builds the feedback submit request by setting each field on the request under its key. It
 * returns the same object so the call can be chained.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.FeedbackBean
import com.dz.foundation.base.meta.set

/**
 * 提交反馈（1016）：问题描述、上传后的截图地址、联系方式、问题类型和所在的书。
 */
class FeedbackBean2 : BaseDataRequest<HttpResponseModel<FeedbackBean>>() {
    fun fetch(reason: String?, images: List<String>?, phone: String, type: List<String>, bookId: Int): FeedbackBean2 {
        // A null reason becomes an empty string and null images become an empty list, so both keys
        // are always set.
        this["reason"] = reason ?: ""
        this["images"] = images ?: emptyList<String>()
        this["phone"] = phone
        this["type"] = type
        this["bookId"] = bookId
        return this
    }
}
