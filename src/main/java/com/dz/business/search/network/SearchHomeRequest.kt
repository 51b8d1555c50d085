/*
 * Request with no parameters whose response model carries a SearchHomeBean.
 */
package com.dz.business.search.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean

class SearchHomeRequest : BaseDataRequest<HttpResponseModel<SearchHomeBean>>()
