/*
 * Carries an action string, an optional operation entry, three optional texts and a nullable
 * pauseAd integer for showing a page.
 */
package com.dz.business.video.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class IaaPageShowInfoVo(val action: String?,
                             val iaaOperateInfo: OperationBean?,
                             val text1: String?,
                             val text2: String?,
                             val text3: String?,
                             val pauseAd: Int?) : BaseBean()
