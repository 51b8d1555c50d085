/*
 * Hands out new, empty GradientDrawable instances through one shared factory, and each create call
 * returns a fresh drawable for the caller to shape.
 */
package com.dz.foundation.ui.utils

import android.graphics.drawable.GradientDrawable

/**
 * 创建形状背景所用的 GradientDrawable。
 */
class GradientDrawableFactory private constructor() {

    fun create(): GradientDrawable = GradientDrawable()

    companion object {
        private val INSTANCE = GradientDrawableFactory()

        @JvmStatic
        fun getInstance(): GradientDrawableFactory = INSTANCE
    }
}
