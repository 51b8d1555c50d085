/*
 * Builds the book theme request, whose response body is left untyped as Any.
 */
package com.dz.business.bookdetail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.setParam

class BookThemeRequest : BaseDataRequest<HttpResponseModel<Any>>() {
  fun setHexAlpha(hexAlpha: String?): BookThemeRequest {
    // Null or empty values are skipped here and in the other two setters, so only supplied fields
    // become parameters.
    if (!hexAlpha.isNullOrEmpty()) {
      setParam("hexAlpha", hexAlpha)
    }
    return this
  }


  fun setHexColor(hexColor: String?): BookThemeRequest {
    if (!hexColor.isNullOrEmpty()) {
      setParam("hexColor", hexColor)
    }
    return this
  }


  fun setBookId(bookId: String?): BookThemeRequest {
    if (!bookId.isNullOrEmpty()) {
      setParam("bookId", bookId)
    }
    return this
  }
}
