/*
 * Insets RecyclerView items horizontally: the item at adapter position 0 gets no side margin, and
 * every other item gets 12dp on the left and the right.
 */
package com.dz.business.vipchannel.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.DimenUtils

class SpaceVipItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position (-1) also falls to the else branch and gets the 12dp
        // margins.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = 0
            outRect.right = 0
        } else {
            outRect.left = DimenUtils.dp(12)
            outRect.right = DimenUtils.dp(12)
        }
    }

}
