/*
 * Request returned by ApiService.requestOcpc that fills device, timing and attribution fields in
 * one chained call before sending.
 */
package com.dz.business.base.network

import com.dz.business.base.api.AppConfigService
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.foundation.base.meta.withField

class OcpcRequest : BaseDataRequest<HttpResponseModel<OCPCInfo>>(){
    fun withOcpcParams(
        requestType: Int,
        ocpcSeconds: Int,
        needHotOpenScreenOpera: Boolean?
    ):OcpcRequest {
        withField("oaid", BaseConfigUtils.getOaid())
        withField("userAgent", BaseConfigUtils.getUserAgent())
        withField("requestType", requestType)
        withField("ocpcSeconds", ocpcSeconds)
        // A null flag leaves the field out; true and false are sent as 1 and 0.
        needHotOpenScreenOpera?.let {
            this.withField("needHotOpenScreenOpera", if (it) 1 else 0)
        }
        val ocpcManager = OCPCManager
        val sourceTag = ocpcManager.sourceTag
        // deeplink is sent only while OCPCManager holds a non-empty source tag and has not yet
        // received a result.
        if (!sourceTag.isNullOrEmpty() && !ocpcManager.resultReceived) {
            this.withField("deeplink", sourceTag)
        }
        // anid is added only when AppConfigService exists and isNewUser returns non-null.
        AppConfigService.get()?.isNewUser()?.let {
            this.withField("anid", it)
        }
       return this
    }
}
