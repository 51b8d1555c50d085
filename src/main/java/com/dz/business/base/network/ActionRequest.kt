/*
 * Request returned by ApiService.requestAction; withActionType sets the actionType field and
 * returns the same instance for chaining.
 */
package com.dz.business.base.network

import com.dz.business.base.data.bean.SimpleResponseResult
import com.dz.foundation.base.meta.withField

class ActionRequest : BaseDataRequest<HttpResponseModel<SimpleResponseResult>>() {

    fun withActionType(actionType: Int): ActionRequest {
        withField("actionType", actionType)
        return this
    }


}
