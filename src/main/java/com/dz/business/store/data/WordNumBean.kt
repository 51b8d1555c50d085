/*
 * Word-count entry holding a name, a count and a mutable check state.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class WordNumBean(val name: String?, val wordNum: Int?, var isCheck: Boolean?) : BaseBean()
