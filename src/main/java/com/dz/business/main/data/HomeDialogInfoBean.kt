/*
 * Home-screen dialog data: teen-mode flag, several operation popups, privacy protocol, version
 * update and hot-start interval, each nullable when absent.
 */
package com.dz.business.main.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class HomeDialogInfoBean(
    var isPopTeenModel: Int?,
    var operating: OperationBean?,
    var pendantActivity: OperationBean?,
    var privacyProtocol: PrivacyProtocolBean?,
    var versionUpdateVo: VersionUpdateBean?,

    var hotStartInterval: Int?,
    var cgeColdStartOpera: OperationBean?,
    var iaaTaskOpera: OperationBean?,
) : BaseBean()
