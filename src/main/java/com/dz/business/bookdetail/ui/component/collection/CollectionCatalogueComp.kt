/*
 * A header for a collection's catalogue list that shows an optional tag, an update description, a
 * chapter count, an update time and a sort toggle. initView recolors the tag and the update time
 * from ColorConfigDelegate. Each tap on tvSort flips the sort state, updates the label and icon to
 * match, and reports the new state to mActionListener.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBinding
import com.dz.business.bookdetail.util.ColorConfigDelegate
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 合集详情页 目录组件
 */
class CollectionCatalogueComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BookdetailCollectionCatalogueBinding, Any>(context, attrs, defStyle),
    ActionListenerHolder<CollectionCatalogueComp.SortActionListener> {

    interface SortActionListener : ActionListener2 {
        fun onSortChanged(isPositive: Boolean)
    }

    override var mActionListener: SortActionListener? = null

    /**
     * Starts as true, and only the tvSort click handler flips it; getSortIcon reads it to choose
     * the icon.
     */
    private var sortIsPositive = true

    override fun initData() {
    }

    override fun initView() {
        // Each override is applied only when the delegate returns a non-null value; otherwise the
        // layout's own look stays.
        ColorConfigDelegate.getBottomGradient()?.let {
            mViewBinding.tvTag.background = it
        }
        ColorConfigDelegate.getButtonColor()?.let {
            mViewBinding.tvTag.setTextColor(it)
        }
        ColorConfigDelegate.getHighlightColor()?.let {
            mViewBinding.tvUpdateTime.setTextColor(it)
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSort) {
            // The state is flipped first, so the label, the icon and the listener all see the new
            // value. For example, the first tap sets it to false, shows "正序" with
            // bookdetail_ic_sort2, and calls onSortChanged(false).
            sortIsPositive = !sortIsPositive
            mViewBinding.tvSort.text = if (sortIsPositive) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(getSortIcon()), null, null, null
            )
            mActionListener?.onSortChanged(sortIsPositive)
        }
    }


    fun setData(tag: String?, updateDesc: String?, chapterNumber: String?, updateTime: String?) {
        // The cast requires a ConstraintLayout parent, or it throws ClassCastException.
        val tagParams = mViewBinding.tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
        if (TextUtils.isEmpty(tag)) {
            mViewBinding.tvTag.visibility = GONE
            // With no tag, the chapter number sits 12dp from the start; when the tag is shown, the
            // gap is 4dp.
            tagParams.leftMargin = 12.dp
        } else {
            mViewBinding.tvTag.text = tag.toString()
            mViewBinding.tvTag.visibility = VISIBLE
            tagParams.leftMargin = 4.dp
        }
        mViewBinding.tvUpdateDesc.text = updateDesc
        // The params are set again so the changed margin is applied to the layout.
        mViewBinding.tvChapterNumber.layoutParams = tagParams
        // A null argument leaves the field empty here and below.
        mViewBinding.tvChapterNumber.text = chapterNumber
        mViewBinding.tvUpdateTime.text = updateTime
    }


    /**
     * true maps to bookdetail_ic_sort and false to bookdetail_ic_sort2.
     */
    private fun getSortIcon(): Int {
        return if (sortIsPositive) {
            R.drawable.bookdetail_ic_sort
        } else {
            R.drawable.bookdetail_ic_sort2
        }
    }
}
