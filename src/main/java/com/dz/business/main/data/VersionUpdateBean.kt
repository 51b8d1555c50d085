/*
 * Version update info with all fields non-null and the force-update flag given as an Int.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class VersionUpdateBean(
    var address: String,
    var content: String,
    var isForceUpdate: Int,
    var title: String,
    var version: String
) : BaseBean()
