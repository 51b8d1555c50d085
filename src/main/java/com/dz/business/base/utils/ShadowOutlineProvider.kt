package com.dz.business.base.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A view's outline as a rounded rectangle of the given corner radius (px), its shadow drawn at the
 * given alpha.
 */
class ShadowOutlineProvider(private val radius: Int, private val alpha: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        outline.alpha = alpha
    }
}
