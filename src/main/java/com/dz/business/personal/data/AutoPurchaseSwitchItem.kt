package com.dz.business.personal.data

/** The header row of the automatic-purchase page (style 1): title, arrow, size, divider line. */
class AutoPurchaseSwitchItem(
    val title: String,
    val showArrow: Boolean?,
    val textSize: Float?,
    val showLine: Boolean
)
