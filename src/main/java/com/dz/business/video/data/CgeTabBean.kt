/*
 * Holds one tab's optional title and integer type as a bean.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class CgeTabBean(val title : String?, val type : Int) : BaseBean()
