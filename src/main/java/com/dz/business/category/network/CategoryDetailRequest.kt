/*
 * Builds the query for the category detail request; withQuery adds each filter as a parameter and
 * returns the same request, so the call can be chained before sending.
 */
package com.dz.business.category.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryDetailBean
import com.dz.foundation.base.meta.addParams

class CategoryDetailRequest : BaseDataRequest<HttpResponseModel<CategoryDetailBean>>() {

    // Add query parameters for the API
    fun withQuery(
        categoryId: String?,
        isHasCondition: Int,
        bookStatus: Int?,
        wordNum: Int?,
        sort: Int?,
        page: Int,
        twoCategoryName: String?
    ): CategoryDetailRequest {
        // Null filters are left out of the query rather than sent; isHasCondition and page are
        // always added.
        categoryId?.let { addParams("categoryId", it) }
        addParams("isHasCondition", isHasCondition)
        bookStatus?.let { addParams("bookStatus", it) }
        wordNum?.let { addParams("wordNum", it) }
        sort?.let { addParams("sort", it) }
        addParams("page", page)
        // A second-level name is skipped when it is empty as well as when it is null.
        twoCategoryName?.takeIf { it.isNotEmpty() }
            ?.let { addParams("twoCategoryName", it) }
        return this
    }

}
