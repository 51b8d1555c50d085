/*
 * Activity-click report response with a nullable Int success flag.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class ActivityClickBean(
    var isClickSuccess: Int?
) : BaseBean()
