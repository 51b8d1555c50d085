/*
 * Carries a text-to-speech error code and message, both nullable.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

data class TtsErrorInfo(var code:Int? = null, var msg:String? = null) : BaseBean()
