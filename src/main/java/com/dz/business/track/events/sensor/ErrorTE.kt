/*
 * Error event with chained setters for position, description, message, code and e_type. errorCode
 * and eType take non-null strings, while the other three accept null.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class ErrorTE : TrackEvent() {

    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object {}

    fun positionName(value: String?): ErrorTE {
        return withParam(key = "position_name", value)
    }

    fun errorDesc(value: String?): ErrorTE {
        return withParam(key = "error_desc", value)
    }

    fun errorMsg(value: String?): ErrorTE {
        return withParam(key = "error_msg", value)
    }

    fun errorCode(errorCode: String): ErrorTE {
        return withParam(key = "error_code", errorCode)
    }

    fun eType(eType: String): ErrorTE {
        return withParam(key = "e_type", eType)
    }
}
