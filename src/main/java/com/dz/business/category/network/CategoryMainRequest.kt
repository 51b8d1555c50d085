/*
 * Chainable builder for the category main request: each with-method adds one query parameter and
 * returns the same request.
 */
package com.dz.business.category.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryMainData
import com.dz.foundation.base.meta.addParams

class CategoryMainRequest : BaseDataRequest<HttpResponseModel<CategoryMainData>>() {

    fun withChannelId(channelId: String): CategoryMainRequest {
        addParams("channelId", channelId)
        return this
    }

    fun withSex(sex: String?): CategoryMainRequest {
        // Sex is added only when it is non-null and non-empty, while channelId is always added.
        if (!sex.isNullOrEmpty()) {
            addParams("sex", sex)
        }
        return this
    }
}
