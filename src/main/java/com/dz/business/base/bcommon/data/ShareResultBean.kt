/*
 * Carries a share result: optional award and message, both defaulting to null.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class ShareResultBean(
        val award: Int? = null,
        val message: String? = null
) : BaseBean()
