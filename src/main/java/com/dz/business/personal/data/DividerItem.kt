package com.dz.business.personal.data

/** A divider row (style 5) between groups of settings rows. */
class DividerItem(val height: Int = 0, val color: Int = 0xFFF5F5F5.toInt())
