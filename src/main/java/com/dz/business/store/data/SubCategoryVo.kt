/*
 * Bean pairing a nullable id and title with a mutable isCheck flag.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SubCategoryVo(
    val id: String?,
    val title: String?,
    var isCheck: Boolean?
): BaseBean() {

}
