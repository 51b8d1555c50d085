/*
 * A store list cell with no logic of its own. initData, initView and initListener are empty, no
 * padding is set, and bindData ignores its argument without calling super. The recycler hooks
 * forward to RecyclerItemUtils with this view as the item, so the cell's look comes only from its
 * layout binding.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.databinding.StoreRoundTopCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @className: RoundTopComp
 * @packageName: com.dz.business.store.ui.component
 * @descriptor: 圆角视图
 */
class RoundTopComp @JvmOverloads constructor(
    nContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreRoundTopCompBinding, Any>(
    nContext, attrs, defStyleAttr
) {
    override fun initData() {

    }

    /**
     * The body is empty and has no super call, so bound data never reaches the base class.
     */
    override fun bindData(data: Any?) {

    }

    /**
     * Unlike RoundBottomComp, no side padding is applied here.
     */
    override fun initView() {
    }

    override fun initListener() {

    }


    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(parentItemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentItemView)
    }

    /**
     * Layout params come from RecyclerItemUtils for the given list and parent item view; a null
     * result is returned unchanged.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, parentItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parentItemView)
    }

    override fun onExpose(exposable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposable)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

}
