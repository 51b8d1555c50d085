/*
 * Shows a compact book item with a cover, a title and an optional read count, for the layout that
 * its log calls 1x4. It has no view or data setup of its own. Its list lookup and exposure hooks
 * delegate to RecyclerItemUtils. Unlike the other hooks, item layout params are fixed at wrap
 * content. onExpose reports through BookClickTracker only on becoming visible, and a click sends
 * the current mData through the tracker.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleSingle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle2CompBinding, ColumnItem>(context, attrs, defStyle) {
    /**
     * 初始化视图方法
     */
    override fun initView() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    /**
     * 初始化事件或监听
     */
    override fun initListener() {
        // The lambda reads mData when clicked, so it follows the latest bindData.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(
                mData,
                this
            )
        }
    }

    /**
     * As with the hooks below, RecyclerItemUtils resolves the parent list, the position and the
     * cell from this view, and drives exposure.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(exposeView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, exposeView)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    /**
     * The item sizes itself, with wrap content for both width and height, instead of using
     * RecyclerItemUtils.createItemLayoutParams.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, item: View): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Only a change to visible reports.
     */
    override fun onExpose(isVisible: Boolean) {
        if (isVisible) {
            LogUtil.Logger.log("recyclerView曝光(上报)", "1x4样式  ${mData?.sourceNode?.contentName}")
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            // TextUtils.isEmpty treats null and "" alike, so either hides the read count. Text is
            // set only when it is shown.
            if (TextUtils.isEmpty(it.readUv)) {
                mViewBinding.tvReadUv.visibility = View.GONE
            }else {
                mViewBinding.tvReadUv.visibility = View.VISIBLE
                mViewBinding.tvReadUv.text = it.readUv
            }
        }
    }
}
