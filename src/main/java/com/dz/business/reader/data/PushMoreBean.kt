/*
 * Holds a mutable status that defaults to 0 and an optional operation bean that defaults to null.
 */
package com.dz.business.reader.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class PushMoreBean(
    var status: Int? = 0,
    var operating: OperationBean? = null
) : BaseBean()
