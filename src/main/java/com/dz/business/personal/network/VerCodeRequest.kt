/*
 * Verification-code request that puts phone, type and the app name into one chained call.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.data.VerCodeBean
import com.dz.foundation.base.meta.set

class VerCodeRequest : BaseDataRequest<HttpResponseModel<VerCodeBean>>() {
    fun setPhoneAndType(number: String, messageType: Int): VerCodeRequest {
        this["phone"] = number
        // The app name is read from BaseConfigUtils on every call instead of being passed in by
        // the caller.
        this["showAppName"] = BaseConfigUtils.getAppName()
        this["type"] = messageType
        return this
    }
}
