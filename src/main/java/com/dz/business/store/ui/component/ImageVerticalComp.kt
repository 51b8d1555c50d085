/*
 * Shows a store column's images through an inner RecyclerView with a fixed item decoration. Every
 * image is 158 dp wide and either 70 or 120 dp high, depending on the column's localImageStyle.
 * bindData stamps that size onto each ColumnItem, then fills the list with ImageStyleComp cells
 * that apply it. Exposure of the column reports the first item's source node.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.adapter.GridHorFixedItemDecoration
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompImageVerticalBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ImageVerticalComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompImageVerticalBinding, StoreColumn>(context, attrs, defStyle) {
    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.rv.itemAnimator = null
        // The decoration's first argument equals the 158 dp item width set in bindData, so a width
        // change touches both places.
        mViewBinding.rv.addItemDecoration(
            GridHorFixedItemDecoration(DimenUtils.dp(158), DimenUtils.dp(10))
        )
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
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

    override fun getNestRecyclerView(container: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, container)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // On an empty items list, get(0) throws inside runCatching and nothing is reported.
            runCatching {
                mData?.items?.get(0)?.let {
                    ColumnItemActions.reportSourceNode(it)
                }
            }
        }

    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // Example: localImageStyle "3" gives each cell dp(158) × dp(70). Any other value, null
        // included, gives dp(158) × dp(120). Null data or null items skips rebinding.
        data?.items?.let {
            it.forEach { item1 ->
                if (data.localImageStyle == "3") {
                    item1.bookCoverWidthPx = DimenUtils.dp(158)
                    item1.bookCoverHighPx = DimenUtils.dp(70)
                } else {
                    item1.bookCoverWidthPx = DimenUtils.dp(158)
                    item1.bookCoverHighPx = DimenUtils.dp(120)
                }

            }
            // Cells are created as ImageStyleComp through the factory, and each applies the size
            // above to its image. Non-ColumnItem entries get null data.
            mViewBinding.rv.setListData(it) { item ->
                RecyclerItemFactory.createItem(
                    dzClass = ImageStyleComp::class.java, data = item as? ColumnItem
                )
            }
        }
    }


}
