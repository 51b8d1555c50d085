/*
 * Response body for the config info request, carrying optional exit-app and first-start push
 * settings plus an optional login-guide operation entry.
 */
package com.dz.business.bcommon.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.LocalPushInfoData

data class ConfigInfoData(
    val exitAppConf: LocalPushInfoData?,
    val firstStartConf: LocalPushInfoData?,
    val loginGuideVo: OperationBean?
) : BaseBean()
