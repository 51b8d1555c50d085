/*
 * Provides an empty cell whose only job is to take up a given width and height, in pixels, inside
 * recycler lists. The companion builders create a RecyclerCell that points at SpaceComp and
 * carries a SpaceSize. When the cell is bound, bindData writes that size into the view's existing
 * layout params. The remaining overrides forward recycler and exposure hooks to RecyclerItemUtils.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseCompSpaceBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * defStyleAttr must not be null, because it is unwrapped with !! before reaching the base class.
 */
class SpaceComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) :
    UIConstraintComponent<BbaseCompSpaceBinding, SpaceComp.SpaceSize>(context, attrs, defStyleAttr!!) {

    companion object {

        /**
         * 创建一个占位cell
         * @param width Int
         * @param height Int
         * @return RecyclerCell<SpaceSize>
         */
        fun createSize(
            width: Int = DimenUtils.dpToPx(16),
            height: Int = DimenUtils.dpToPx(16)
        ): RecyclerCell<SpaceSize> {
            val cell = RecyclerCell<SpaceSize>().apply {
                cellViewClass = SpaceComp::class.java
                data = SpaceSize(width, height)
            }
            return cell
        }

        /**
         * A width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the space fills the
         * parent's width at the given height.
         */
        fun createWithHeight(height: Int): RecyclerCell<SpaceSize> {
            val cell = RecyclerCell<SpaceSize>().apply {
                cellViewClass = SpaceComp::class.java
                data = SpaceSize(-1, height)
            }
            return cell
        }


    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    /**
     * Null data leaves the current size untouched. The view must already have layout params, which
     * the list assigns when it creates the item.
     */
    override fun bindData(data: SpaceSize?) {
        super.bindData(data)
        data?.let { data ->
            val lp: ViewGroup.LayoutParams = layoutParams
            lp.width = data.width
            lp.height = data.height
            // Reassigning layoutParams requests a new layout, so the changed width and height take
            // effect.
            layoutParams = lp

        }

    }

    override fun decideExposeView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeItem(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView? =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.findNestedRecyclerView(this, parent)

    override fun getRecyclerCell() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemPosition(this)

    override fun nestExpose(rv: DzRecyclerView) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeRecyclerViewItems(this, rv)

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.createItemLayoutParams(
            this,
            parent,
            itemView
        )

    override fun onExpose(isExpose: Boolean) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.setExposeEnable(this, isExpose)

    /**
     * Width and height are pixel values or the LayoutParams constants, such as -1 for match
     * parent.
     */
    class SpaceSize(
        val width: Int,
        var height: Int
    )
}
