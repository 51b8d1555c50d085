/*
 * Request for the 1533 call, parsed into HttpResponseModel of Response1533, with no extra
 * parameters.
 */
package com.dz.business.main.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.Response1533

class Response1533Request: BaseDataRequest<HttpResponseModel<Response1533>>()
