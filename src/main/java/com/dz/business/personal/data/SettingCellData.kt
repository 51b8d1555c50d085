package com.dz.business.personal.data

import com.dz.foundation.base.utils.DimenUtils

/** A settings row with a switch (style 6): title, optional subtitle, on/off state, divider line. */
class SettingCellData(
    val title: String,
    val subTitle: String? = null,
    switchOn: Boolean = false,
    isShowLine: Boolean = true,
    val textSize: Float = DimenUtils.dp(16f).toFloat()
) {
    var isOpen: Boolean? = switchOn
    val showLine: Boolean = isShowLine
}
