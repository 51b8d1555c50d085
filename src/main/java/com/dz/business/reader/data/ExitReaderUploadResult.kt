/*
 * Wraps one optional status code as a BaseBean result.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ExitReaderUploadResult(
    var status: Int? = null,
) : BaseBean()
