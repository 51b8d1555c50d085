/*
 * Enables for-in loops over a ViewGroup's children. childCount is reread at each step, so removing
 * children mid-loop shifts the indices.
 */
package com.lanvivio.ui

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.iterator(): Iterator<View> {
    return object : Iterator<View> {
        var index = 0
        override fun hasNext(): Boolean {
            return index < childCount
        }

        override fun next(): View {
            return getChildAt(index++)
        }
    }
}
