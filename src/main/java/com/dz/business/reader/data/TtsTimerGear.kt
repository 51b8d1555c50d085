/*
 * Describes one timer choice; timer defaults to -1 and selected to false.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class TtsTimerGear(
    var timer: Int = -1,
    var name: String? = null,
    var selected: Boolean = false,
) : BaseBean()
