/*
 * Report result whose fields are all optional and default to null, so callers must handle missing
 * values.
 */
package com.dz.business.welfare.data

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseBean

data class WelfareReportData(
    val award: Int?=null,
    val endTimestamp: Long?=null,
    val message: String?=null,
    val shareInfos: ShareInfoBean?=null
) : BaseBean()
