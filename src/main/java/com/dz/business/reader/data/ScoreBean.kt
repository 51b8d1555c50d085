/*
 * Holds a status code and tips text for a score, both mutable and nullable.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ScoreBean(var status: Int? = 0, var tips: String? = "") :
    BaseBean()
