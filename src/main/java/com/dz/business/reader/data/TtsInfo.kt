/*
 * Holds a status, a message and optional OwnTtsInfo; every field may be null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class TtsInfo(
    val msg: String?,
    val ownTtsInfo: OwnTtsInfo?,
    val status: Int?
) : BaseBean()
