/*
 * Hands out new, empty StateListDrawable instances through one shared factory, and each create
 * call returns a fresh drawable for the caller to fill.
 */
package com.dz.foundation.ui.utils

import android.graphics.drawable.StateListDrawable

/**
 * 创建按状态切换背景所用的 StateListDrawable。
 */
class DrawableStateFactory private constructor() {

    fun create(): StateListDrawable = StateListDrawable()

    companion object {
        private val INSTANCE = DrawableStateFactory()

        @JvmStatic
        fun getInstance(): DrawableStateFactory = INSTANCE
    }
}
