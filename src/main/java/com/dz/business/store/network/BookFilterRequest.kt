/*
 * Builds the book filter query in one call: applyFilter puts each given filter under its own key
 * and returns the same request for chaining.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.BookFilterData
import com.dz.foundation.base.meta.putMetaInt
import com.dz.foundation.base.meta.putMetaString

class BookFilterRequest : BaseDataRequest<HttpResponseModel<BookFilterData>>() {
    fun applyFilter(
        channelId: String? = null,
        isHasCondition: Int,
        categoryId: String? = null,
        sex: Int? = null,
        sort: Int? = null,
        wordNum: Int? = null,
        titleName: String? = null,
        page: Int
    ): BookFilterRequest {
        // String filters are skipped when null or empty, but Int filters are skipped only when
        // null, so a 0 sex, sort or wordNum is still put.
        channelId?.let {
            if (it.isNotEmpty()) putMetaString("channelId", it)
        }
        // isHasCondition and page are always put: applyFilter(isHasCondition = 0, page = 1) puts
        // only these two keys.
        putMetaInt("isHasCondition", isHasCondition)
        categoryId?.let {
            if (it.isNotEmpty()) putMetaString("categoryId", it)
        }
        sex?.let {
            putMetaInt("sex", it)
        }
        sort?.let {
            putMetaInt("sort", it)
        }
        wordNum?.let {
            putMetaInt("wordNum", it)
        }
        titleName?.let {
            if (it.isNotEmpty())
                putMetaString("titleName", it)
        }
        putMetaInt("page", page)
        return this
    }
}
