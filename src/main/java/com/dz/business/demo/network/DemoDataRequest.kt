package com.dz.business.demo.network

import bean.DemoDataBean
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.param

/**
 * The demo data request with its two parameters; the test-request dialog gives it the address.
 */
class DemoDataRequest : BaseDataRequest<HttpResponseModel<DemoDataBean>>() {
    fun key1(value: String) = param("key1", value)

    fun key2(value: String) = param("key2", value)
}
