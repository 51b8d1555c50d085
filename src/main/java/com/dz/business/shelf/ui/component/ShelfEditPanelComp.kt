/*
 * Bottom edit panel of the bookshelf, bound to the list of selected books. bindData turns the list
 * size into the delete button's label and enabled look. Callers toggle the panel with show and
 * gone. The button's text color follows ShelfSkinProxy when a skin color is set. RecyclerView
 * overrides delegate to RecyclerItemUtils.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Desc: 书架界面-编辑面板
 */
class ShelfEditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfEditPanelCompBinding, List<ShelfBookInfo>>(context, attrs) {

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun initData() {

    }

    override fun initView() {

        // primaryColor2 goes through getColor, so it is used as a color resource id. When it is
        // null, the layout's color stays.
        ShelfSkinProxy.primaryColor2?.let {
            mViewBinding.tvDelete.setTextColor(getColor(it))
        }

    }

    override fun initListener() {

    }


    /**
     * show and gone only change visibility; the bound list and the button state are kept.
     */
    fun show() {
        visibility = VISIBLE
    }

    fun gone() {
        visibility = GONE
    }

    /**
     * Null data leaves the button as it was, while an empty list resets it. Example: three
     * selected books give 删除所选(3) at full alpha and clickable. An empty list gives 删除所选(0) at half
     * alpha and not clickable.
     */
    override fun bindData(data: List<ShelfBookInfo>?) {
        super.bindData(data)
        data?.let {
            if (it.isNotEmpty()) {
                mViewBinding.tvDelete.text = "删除所选(${it.size})"
                mViewBinding.tvDelete.alpha = 1f
                mViewBinding.tvDelete.isClickable = true
            } else {
                mViewBinding.tvDelete.text = "删除所选(0)"
                mViewBinding.tvDelete.alpha = 0.5f
                mViewBinding.tvDelete.isClickable = false
            }
        }
    }

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

}
