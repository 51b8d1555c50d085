/*
 * Holds the audio URL, mrc URL and speech id; only mrc is var, so it can be set after
 * construction.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class OwnTtsInfo(
    val audioUrl: String?,
    val mrcUrl: String?,
    var mrc: String?,
    val speechId: String?
) : BaseBean()
