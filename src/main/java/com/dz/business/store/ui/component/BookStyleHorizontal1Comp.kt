/*
 * Shows one book in a horizontal list: a cover of variable size, a title and a reader count, all
 * bound from a ColumnItem. The cover size is stored on the ColumnItem itself. The two
 * interpolation methods only write those fields and return the item, and onBindRecyclerViewItem
 * copies them into the cover's layout params. Clicks and exposure both report through
 * BookClickTracker.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleHorizontal1CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleHorizontal1Comp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreBookStyleHorizontal1CompBinding, ColumnItem>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
        // The click action covers the whole component and passes the current mData and this view
        // to the tracker.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData,this)
        }
    }

    override fun initView() {
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    private var totalChildCount = 0

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this,view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this,view)
    }

    /**
     * Each child wraps its content in width and fills the list's height, instead of getting its
     * params from RecyclerItemUtils.
     */
    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.MATCH_PARENT)
    }

    override fun onExpose(expose: Boolean) {
        // Reports only when the view becomes exposed; exposure false is ignored.
        if(expose){
            LogUtil.d("recyclerView曝光(上报)","横滑样式1  "+mData?.sourceNode?.contentName)
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    /**
     * Grows the cover from 73x97 dp at progress 0 to 85x113 dp at progress 1, for example about
     * 79x105 dp at 0.5. The dp values become px first and the products are truncated to Int. This
     * writes into mData and returns it, or returns null when there is no data.
     */
    fun bookCoverToBigDate(frameProgress: Float):ColumnItem?{
        return mData?.let {
            it.bookCoverWidthPx = DimenUtils.dpToPx(73) + (DimenUtils.dpToPx(12)*frameProgress).toInt()
            it.bookCoverHighPx = DimenUtils.dpToPx(97) +(DimenUtils.dpToPx(16)*frameProgress).toInt()
            it
        }
    }

    /**
     * Shrinks the cover from 85x113 dp at progress 0 to 73x97 dp at progress 1, the reverse of
     * bookCoverToBigDate with matching end sizes. For example, progress 0.25 gives about 82x109
     * dp.
     */
    fun bookCoverToSmallDate(frameProgress: Float):ColumnItem?{
        return mData?.let {
            it.bookCoverWidthPx = DimenUtils.dpToPx(85) -(DimenUtils.dpToPx(12)*frameProgress).toInt()
            it.bookCoverHighPx = DimenUtils.dpToPx(113)-(DimenUtils.dpToPx(16)*frameProgress).toInt()
            it
        }
    }

    override fun onBindRecyclerViewItem(item: ColumnItem, position: Int) {
        super.onBindRecyclerViewItem(item, position)
        if (item != null) {
            // The cover takes its width and height from the item's px fields, which the
            // interpolation methods may have set, before the image is bound.
            val coverLayoutParams = mViewBinding.ivBookCover.layoutParams
            coverLayoutParams.width = item.bookCoverWidthPx
            coverLayoutParams.height = item.bookCoverHighPx
            mViewBinding.ivBookCover.layoutParams = coverLayoutParams
            mViewBinding.ivBookCover.bindData(CoverData(item.img, bookCoverTag = item.bookCoverTag))
            // Null title or reader count is shown as empty text.
            mViewBinding.tvBookName.text = NullSafeUtil.nullToEmpty(item.title)
            mViewBinding.tvReaderNum.text = NullSafeUtil.nullToEmpty(item.readUv)

        }
    }
}
