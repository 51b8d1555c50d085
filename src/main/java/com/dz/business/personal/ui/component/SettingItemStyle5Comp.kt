/*
 * Draws a divider row whose single line is coloured from a DividerItem. It has no listener or
 * click handling, so binding is its only behaviour. The recycler overrides forward to
 * RecyclerItemUtils, passing this component, in the same way as the other setting rows.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.DividerItem
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle5CompBinding, DividerItem>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }


    /**
     * Ignores every field except color.
     */
    override fun bindData(data: DividerItem?) {
        super.bindData(data)
        // Reads the colour from mData rather than from the data argument and asserts it non-null.
        // mData and its color must therefore be set once super.bindData has run, or a
        // NullPointerException is thrown. The value is an ARGB int, as setBackgroundColor expects.
        mViewBinding.viewLine.setBackgroundColor(mData?.color!!)
    }

    /**
     * Layout params come from the same helper that the other setting rows call.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }
}
