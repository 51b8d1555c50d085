package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

/** 空返回参数请求 */
class EmptyRequest : BaseDataRequest<HttpResponseModel<Any>>()
