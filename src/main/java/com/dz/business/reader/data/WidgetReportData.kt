/*
 * Holds one read-only, nullable code; unlike the other beans here, it has no default value.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class WidgetReportData(val code: Int?) : BaseBean()
