/*
 * Adds an error message and an error code to the voice reading fields; here the code is a String
 * rather than an Int.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

class VoiceErrorTE : VoiceReadingTE() {

    fun setErrorMsg(errorMsg: String): VoiceErrorTE {
        return withParam("error_msg", errorMsg)
    }

    fun setErrorCode(errorCode: String): VoiceErrorTE {
        return withParam("error_code", errorCode)
    }
}
