package com.dz.foundation.ui.view.banner.indicator

/** 矩形指示器（youth banner） */
typealias RectangleIndicator = com.youth.banner.indicator.RectangleIndicator

/** 圆点指示器（youth banner） */
typealias CircleIndicator = com.youth.banner.indicator.CircleIndicator
