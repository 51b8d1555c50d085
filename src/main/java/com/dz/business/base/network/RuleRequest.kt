/*
 * Request typed to a RuleBean response; withTypeAndUserInfo sets the type and userInfo fields and
 * returns itself for chaining.
 */
package com.dz.business.base.network

import com.dz.business.base.data.bean.RuleBean
import com.dz.foundation.base.meta.withField

class RuleRequest() : BaseDataRequest<HttpResponseModel<RuleBean>>() {

    fun withTypeAndUserInfo(type: Int,userInfo: Int): RuleRequest {
        withField("type", type)
        withField("userInfo", userInfo)
        return this
    }


}
