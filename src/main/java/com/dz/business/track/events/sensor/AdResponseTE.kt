/*
 * Ad response event that adds error info to the shared ad fields.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

class AdResponseTE : AdTE() {

    fun exadErrorInfo(value: String?): AdResponseTE {
        withParam(key = "exad_error_info", value)
        return this
    }
}
