/*
 * Renders one book in a book-list group as a cover with a title. Clicks and exposures are both
 * reported through BookClickTracker using the bound ColumnItem. Most recycler hooks delegate to
 * RecyclerItemUtils. The layout params are the exception: this item builds its own wrap-content
 * size instead.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompBookListGroupBookBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookListGroupBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListGroupBookBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {
        registerClickAction(this) {
            // The click handler passes both the bound item and this view to the tracker.
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {}

    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        // Binding also runs for a null item. The cover then gets null image and tag values, and
        // the title is set through nullToEmpty, so earlier content is overwritten rather than
        // kept.
        mViewBinding.compCover.bindData(CoverData(item?.img, item?.bookCoverTag))
        mViewBinding.tvTitle.text = item?.title.nullToEmpty()
    }

    /**
     * The layout params are built directly as wrap-content in both directions rather than through
     * RecyclerItemUtils. The item therefore keeps its own measured size inside the group's list.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT,
    )

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(
            this, nestRecyclerView
        )
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(
            this, itemView
        )

    override fun onExpose(expose: Boolean) {
        // On a true exposure it logs the source node's contentName under a fixed log tag and then
        // reports mData. A false exposure does nothing, and a null mData logs "null" as the name.
        if (expose) {
            LogUtil.log(
                "recyclerView曝光(上报)",
                "书单推荐曝光  ${mData?.sourceNode?.contentName}"
            )
            BookClickTracker.reportColumnItemClick(
                mData
            )
        }
    }

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

}
