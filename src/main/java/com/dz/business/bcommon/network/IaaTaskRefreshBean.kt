/*
 * Response body for the iaaTaskRefresh request, holding an optional task config and an optional
 * operation entry.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.IaaTaskConfigVo

data class IaaTaskRefreshBean(
    val iaaTaskConfigVo: IaaTaskConfigVo?,
    val iaaTaskOpera: OperationBean?
) : BaseBean()
