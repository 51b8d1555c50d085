/*
 * Renders one item of a free-book column as a cover with title and readUv text, inside a parent's
 * nested list. It is created per item by ColumnFreeComp's list. Exposure and position lookups go
 * through RecyclerItemUtils with this view. initListener and onExpose each pass the bound
 * ColumnItem to a BookClickTracker method.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnFreeBookBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ColumnFreeBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnFreeBookBinding, ColumnItem>(
    context, attrs, defStyle
) {

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }


    override fun initData() {
    }

    override fun initListener() {
        // The whole item view is the click target. The tracker gets the current mData and this
        // view.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this@ColumnFreeBookComp)
        }
    }

    override fun initView() {
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, parent: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, parent)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    override fun onExpose(exposed: Boolean) {
        // Only a true exposure logs the item's content name and reports. A false value does
        // nothing.
        if (exposed) {
            LogUtil.log(
                "recyclerView曝光(上报)", "限免样式：  ${mData?.sourceNode?.contentName}",
            )
            BookClickTracker.reportColumnItemClick(mData)
        }
    }


    override fun bindData(t: ColumnItem?) {
        super.bindData(t)
        // Null data still binds: cover data is built from null fields, and text fields become
        // empty strings through nullToEmpty.
        mViewBinding.bookComp.bindData(
            CoverData(t?.img, t?.bookCoverTag)
        )
        mViewBinding.bookName.text = NullSafeUtil.nullToEmpty(t?.title)
        mViewBinding.tvWords.text = NullSafeUtil.nullToEmpty(t?.readUv)
    }
}
