/*
 * Top-bar action strip on the shelf, built on ShelfBaseTopBarActionsComp with the
 * ShelfTopBarActionsBinding layout. Every RecyclerView item hook is forwarded to RecyclerItemUtils
 * with this view passed in. Its three tap areas are mapped to the base class's click handlers.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.databinding.ShelfTopBarActionsBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * 书架顶部Actions（阅读记录、搜索、福利中心入口）
 */
class ShelfTopBarActionsComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBaseTopBarActionsComp<ShelfTopBarActionsBinding>(context, attr, defStyleAttr) {

    /**
     * This hook and the position, list and cell lookups below all pass this view, so
     * RecyclerItemUtils resolves them from the component itself.
     */
    override fun getNestRecyclerView(nest: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, nest)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onCreateRecyclerViewItem(
        mRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, mRecyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    /**
     * Forwards the exposure state to RecyclerItemUtils rather than sending any tracking event
     * here.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * Maps rlWelfare to onClickWelfare, rlReadRecord to onClickReadRecord and rlSearch to
     * onClickSearch. Each tap is registered through registerClickAction rather than a plain
     * OnClickListener.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.rlWelfare) {
            onClickWelfare()
        }

        registerClickAction(mViewBinding.rlReadRecord) {
            onClickReadRecord()
        }

        registerClickAction(mViewBinding.rlSearch) {
            onClickSearch()
        }
    }
}
