package com.dz.foundation.ui.view.tabbar.commonnavigator.abs

import android.content.Context
import android.view.View

/**
 * 以 View 绘制的指示器。
 */
abstract class PagerIndicator(context: Context?) : View(context), IPagerIndicator
