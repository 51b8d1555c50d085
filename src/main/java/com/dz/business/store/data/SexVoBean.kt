/*
 * Holds one sex option; isCheck sits outside data-class equality and copy.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SexVoBean(val name: String?, val sex: Int?, val isDefault: Int?) : BaseBean() {
    var isCheck: Boolean? = false
}
