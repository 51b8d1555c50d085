/*
 * Groups the five views of one recharge amount tile, so binding code can fill them without knowing
 * the layout.
 */
package com.dz.business.recharge.ui.component

import android.view.ViewGroup
import com.dz.foundation.ui.widget.DzTextView

interface RechargeItemHolder {
    class ItemViews(
        var clRoot: ViewGroup,
        var tvMoney: DzTextView,
        var tvMoneyDesc: DzTextView,
        var tvCorner: DzTextView,
        var tvBottomDesc: DzTextView
    )
}
