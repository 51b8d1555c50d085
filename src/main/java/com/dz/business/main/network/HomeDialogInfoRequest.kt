/*
 * Adds the stored last-shown times from AppDataKv to the home dialog info request and returns the
 * same request for chaining.
 */
package com.dz.business.main.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.base.meta.MetaUtil

class HomeDialogInfoRequest: BaseDataRequest<HttpResponseModel<HomeDialogInfoBean>>() {
    /**
     * 带上 lastYongModelTime 与 lastPrivacyProtocolTime，值大于0时才设置
     */
    fun withLastTimes(): HomeDialogInfoRequest {
        val appData = AppDataKv
        // Worked case: lastYongModelTime 0 and lastPrivacyProtocolTime 1700 put only
        // lastPrivacyProtocolTime, and two values of 0 leave the request unchanged.
        if (appData.lastYongModelTime > 0) {
            MetaUtil.put(this, "lastYongModelTime", appData.lastYongModelTime);
        }
        if (appData.lastPrivacyProtocolTime > 0) {
            MetaUtil.put(this, "lastPrivacyProtocolTime", appData.lastPrivacyProtocolTime);
        }
        return this
    }
}
