/*
 * Builds the 1019 job report. withJobAndType adds the jobId and type params in place and returns
 * the same request for chaining; the response body is typed Any.
 */
package com.dz.business.splash.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.addParam

/**
 * 1019-作业上报
 */
class JobTypeRequest : BaseDataRequest<HttpResponseModel<Any>>() {
    fun withJobAndType(jobId: String, type: String): JobTypeRequest = apply {
        addParam("jobId", jobId)
        addParam("type", type)
    }
}
