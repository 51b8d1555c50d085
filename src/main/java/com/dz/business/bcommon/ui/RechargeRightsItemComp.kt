/*
 * Shows the first two strings of a RightsItemData's rights list in two text views. As a recycler
 * item it asks for wrap-content width and match-parent height. Its exposure and lookup overrides
 * forward to RecyclerItemUtils with this component.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.data.RightsItemData
import com.dz.business.bcommon.databinding.BcommonRechargeRightsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeRightsItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BcommonRechargeRightsItemCompBinding, RightsItemData>(context, attrs, defStyle) {

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams? {
        // Width follows the item's content while height fills the parent; unlike its sibling
        // components, this override does not use RecyclerItemUtils.createItemLayoutParams.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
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

    override fun getRecyclerCell(): RecyclerCell<Any>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun bindData(data: RightsItemData?) {
        super.bindData(data)
        // Binding needs at least two rights. A null item, a null list or fewer than two entries
        // returns early and leaves both text views unchanged. Extra entries are ignored; for
        // example, three rights set only the first two.
        val items = data?.rights
            ?.takeIf { it.isNotEmpty() }
            ?.takeIf { it.size >= 2 }
            ?: return
        mViewBinding.tvRights1.text = items[0]
        mViewBinding.tvRights2.text = items[1]
    }
}
