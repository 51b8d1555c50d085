/*
 * Title and body text that DailyItem holds in its pushInfo field.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class PushInfo (
    val title:String,
    val body:String
):BaseBean()
