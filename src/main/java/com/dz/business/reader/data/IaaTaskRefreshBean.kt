/*
 * Pairs an optional task configuration with an optional operation bean; either may be null.
 */
package com.dz.business.reader.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.IaaTaskConfigVo

data class IaaTaskRefreshBean(
  val iaaTaskConfigVo: IaaTaskConfigVo?,
  val iaaTaskOpera: OperationBean?
): BaseBean()
