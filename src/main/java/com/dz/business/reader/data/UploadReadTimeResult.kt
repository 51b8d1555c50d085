/*
 * Holds a status code and tips text, both nullable and null by default.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class UploadReadTimeResult(
    var status: Int? = null,
    var tips: String? = null
) : BaseBean()
