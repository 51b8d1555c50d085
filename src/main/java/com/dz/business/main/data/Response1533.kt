/*
 * Response holding one nullable home-page overlay operation.
 */
package com.dz.business.main.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class Response1533(
    var homePageOverlay: OperationBean?,
) : BaseBean()
