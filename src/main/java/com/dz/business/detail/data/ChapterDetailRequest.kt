/*
 * Builds a chapter detail request whose response parses as a Rep1304, attaching the book and
 * chapter ids as parameters.
 */
package com.dz.business.detail.data

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamUtils

/**
 * Response data parses as a Rep1304.
 */
class ChapterDetailRequest : BaseDataRequest<HttpResponseModel<Rep1304>>() {
    fun withBookAndChapter(bookId: String?, currentChapterId: String?):ChapterDetailRequest{
        // A null id is skipped, so that parameter is left out of the request.
        bookId?.let { ParamUtils.addParam(this,"bookId", it) }
        currentChapterId?.let { ParamUtils.addParam(this,"currentChapterId", it) }

        return this
    }
}
