/*
 * Response body for the look-advert-again request, with key, message, status and an optional
 * operation entry.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

class Response1520 : BaseBean() {
    var key: String? = null
    var msg:String? = null
    var status:Int? = null
    var lookAdvertAgainOperatingVo: OperationBean? = null
}
