/*
 * Pairs a name with an integer wordNum and a check flag that defaults to false.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class WordNumBean(
    var name: String,
    var wordNum: Int,
    var isCheck : Boolean = false
) : BaseBean()
