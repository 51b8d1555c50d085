/*
 * Holds one sort option: its name, sort code and changeable selection flag.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SortBean(val name: String?,val sort: Int?, var isCheck:Boolean? ) : BaseBean()
