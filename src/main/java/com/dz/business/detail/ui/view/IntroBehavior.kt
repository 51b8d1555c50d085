/*
 * A bottom-sheet behavior that turns off the base class's nested-scrolling check. While the sheet
 * is not expanded, it consumes every nested fling with positive vertical velocity, so a scrolling
 * child cannot fling those gestures.
 */
package com.dz.business.detail.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class IntroBehavior<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BottomSheetBehavior<V>(context, attrs) {

    @SuppressLint("RestrictedApi")
    override fun isNestedScrollingCheckEnabled(): Boolean {
        return false
    }


    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Returning true marks the fling as consumed; zero or negative velocity, or an expanded
        // sheet, falls through to the default handling.
        if (state != BottomSheetBehavior.STATE_EXPANDED && velocityY > 0) {
            return true
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }
}
