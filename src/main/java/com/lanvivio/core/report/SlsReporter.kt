package com.lanvivio.core.report

import com.dz.support.sls.SlsClient
import com.lanvivio.core.manager.network.request.AdTrackPostRequest

/**
 * The layer's log report (SkyManager.uploadLog): its params go to the log client's topic as one
 * record.
 */
class SlsReporter(useHttp: Boolean) : AdTrackPostRequest("", useHttp) {

    override fun doPost() {
        SlsClient.log(null, params)
    }
}

fun getSlsReporter(isHttp: Boolean): AdTrackPostRequest = SlsReporter(isHttp)
