/*
 * Turns a TransformerBean into a horizontal strip of equal-width cells that is rebuilt from
 * scratch on every bindData call. initView sets the orientation once. Each cell's click clears
 * that cell's red dot before the shared column-item handler runs.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dz.business.store.data.TransformerBean
import com.dz.business.store.databinding.StoreTransfoCompBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The store's classify row (column type "classify", four or five entries): one IconTextComp per
 * entry side by side in llContent; a tap opens the entry's action (ColumnItemActions).
 */
class StoreTransformerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreTransfoCompBinding, TransformerBean>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.llContent.orientation = LinearLayout.HORIZONTAL
    }

    override fun initListener() {
    }

    override fun bindData(data: TransformerBean?) {
        super.bindData(data)
        // Clearing first stops a rebind from stacking new cells after the old ones. A null bean or
        // a null list leaves the row empty.
        mViewBinding.llContent.removeAllViews()
        data?.list?.forEach { item ->
            val cell = IconTextComp(context)
            cell.bindData(item)
            cell.registerClickAction(cell) {
                cell.hideRedDot()
                ColumnItemActions.onColumnItemClick(item, it)
            }
            // Width 0 with weight 1 splits the row evenly. With five entries, each cell gets one
            // fifth of the width.
            mViewBinding.llContent.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
