/*
 * Shows up to three rows of selectable filter tags (book status, word count and sort order) for
 * one CategoryConditionBean, and keeps the bean's isCheck flags in step with what the user taps.
 * bindData hides any row whose list is null or empty. It makes sure each shown row has a checked
 * entry, builds a flow adapter that bolds the checked tag, and records the checked index in
 * sortPos, statusPos or wordCountPos. Tapping a different tag rewrites that row's flags in the
 * shared bean, then hands the whole bean to mActionListener, so the listener always sees the
 * choices of all three rows together.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dz.business.category.R
import com.dz.business.category.data.BookStatusBean
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.SortBean
import com.dz.business.category.data.WordNumBean
import com.dz.business.category.databinding.CategoryFilterCompBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.flowlayout.FlowLayout
import com.dz.foundation.ui.view.flowlayout.FlowTagAdapter
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 筛选标签页面
 */
class CategoryFilterComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) :
    UIConstraintComponent<CategoryFilterCompBinding, CategoryConditionBean>(context, attr),
    ActionListenerHolder<CategoryFilterComp.TagClickListener> {
    /**
     * Called with the whole condition bean after any row's selection changes; while it is null,
     * taps still update the bean's flags but nobody is notified.
     */
    override var mActionListener: TagClickListener? = null
    /**
     * Checked index of the matching row, compared on each tap so that tapping the tag that is
     * already selected raises no callback; a row hidden by an empty list keeps its old value here.
     */
    var sortPos = 0
    var statusPos = 0
    var wordCountPos = 0
    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Mutates the passed bean in place: it may force the first entry of a row to be checked and
     * later flips isCheck on taps, so the caller's lists reflect the current selection.
     */
    override fun bindData(data: CategoryConditionBean?) {
        super.bindData(data)
        data?.let { dataBean ->
            if (dataBean.bookStatusVoList.isNullOrEmpty()) {
                mViewBinding.flStatus.visibility = View.GONE
            } else {
                mViewBinding.flStatus.visibility = View.VISIBLE
                // Guarantees a default selection: with flags [false, false, false] the first entry
                // becomes checked, so index 0 is bolded and selected; the list is known to be
                // non-empty here.
                val hasSelect = dataBean.bookStatusVoList.find { it.isCheck }
                if (hasSelect == null) {
                    dataBean.bookStatusVoList[0].isCheck = true
                }
                mViewBinding.flStatus.adapter = object : FlowTagAdapter<BookStatusBean>(
                    dataBean.bookStatusVoList
                ) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        item: BookStatusBean?
                    ): View {
                        // Each tag is inflated from the same text layout; bold text is the only
                        // visual mark of the checked entry.
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.category_filter_textview, null) as TextView
                        item?.let {
                            view.text = item.name
                            view.paint.isFakeBoldText = item.isCheck
                        }
                        return view
                    }
                }
                // If several entries are checked, setSelectedPosition runs for each, and statusPos
                // ends on the last one; with checks at 1 and 3 it becomes 3.
                for (index in dataBean.bookStatusVoList.indices) {
                    if (dataBean.bookStatusVoList[index].isCheck) {
                        mViewBinding.flStatus.adapter.setSelectedPosition(index)
                        statusPos = index
                    }
                }
                // Only a tap on a new position changes state: afterwards exactly one entry is
                // checked, statusPos is updated and the listener gets the bean; the tracking
                // report below runs on every tap, including repeats.
                mViewBinding.flStatus.setOnTagClickListener { view, position, _ ->
                    if (position != statusPos) {
                        for (index in dataBean.bookStatusVoList.indices) {
                            dataBean.bookStatusVoList[index].isCheck = index == position
                        }
                        statusPos = position
                        mActionListener?.onTagClick(dataBean)
                    }
                    view.applyProperties(
                        elementContent = "切换筛选项"
                    )
                    ElementClickUtils.reportClick(view)
                    true
                }
            }

            // Same steps as the status row, applied to the word-count list with wordCountPos as
            // its index.
            if (dataBean.wordNumList.isNullOrEmpty()) {
                mViewBinding.flWordCount.visibility = View.GONE
            } else {
                mViewBinding.flWordCount.visibility = View.VISIBLE
                val hasSelect = dataBean.wordNumList.find { it.isCheck }
                if (hasSelect == null) {
                    dataBean.wordNumList[0].isCheck = true
                }
                mViewBinding.flWordCount.adapter = object : FlowTagAdapter<WordNumBean>(
                    dataBean.wordNumList
                ) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        item: WordNumBean?
                    ): View {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.category_filter_textview, null) as TextView
                        item?.let {
                            view.text = item.name
                            view.paint.isFakeBoldText = item.isCheck
                        }
                        return view
                    }
                }
                for (index in dataBean.wordNumList.indices) {
                    if (dataBean.wordNumList[index].isCheck) {
                        mViewBinding.flWordCount.adapter.setSelectedPosition(index)
                        wordCountPos = index
                    }
                }
                // A tap on a new position leaves only that word-count entry checked before the
                // listener is notified.
                mViewBinding.flWordCount.setOnTagClickListener { view, position, _ ->
                    if (position != wordCountPos) {
                        for (index in dataBean.wordNumList.indices) {
                            dataBean.wordNumList[index].isCheck = index == position
                        }
                        wordCountPos = position
                        mActionListener?.onTagClick(dataBean)
                    }
                    view.applyProperties(
                        elementContent = "切换筛选项"
                    )
                    ElementClickUtils.reportClick(view)
                    true
                }
            }

            // Same steps again for the sort list, tracked by sortPos.
            if (dataBean.sortList.isNullOrEmpty()) {
                mViewBinding.flSort.visibility = View.GONE
            } else {
                mViewBinding.flSort.visibility = View.VISIBLE
                val hasSelect = dataBean.sortList.find { it.isCheck }
                if (hasSelect == null) {
                    dataBean.sortList[0].isCheck = true
                }
                mViewBinding.flSort.adapter = object : FlowTagAdapter<SortBean>(
                    dataBean.sortList
                ) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        item: SortBean?
                    ): View {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.category_filter_textview, null) as TextView
                        item?.let {
                            view.text = item.name
                            view.paint.isFakeBoldText = item.isCheck
                        }
                        return view
                    }
                }
                for (index in dataBean.sortList.indices) {
                    if (dataBean.sortList[index].isCheck) {
                        mViewBinding.flSort.adapter.setSelectedPosition(index)
                        sortPos = index
                    }
                }
                // Only the sort list's flags and sortPos change here; the other rows' selections
                // in the bean are kept and passed along unchanged.
                mViewBinding.flSort.setOnTagClickListener { view, position, _ ->
                    if (position != sortPos) {
                        for (index in dataBean.sortList.indices) {
                            dataBean.sortList[index].isCheck = index == position
                        }
                        sortPos = position
                        mActionListener?.onTagClick(dataBean)
                    }
                    view.applyProperties(
                        elementContent = "切换筛选项"
                    )
                    ElementClickUtils.reportClick(view)
                    true
                }
            }
        }
    }

    /**
     * The single callback receives the full condition bean, not just the tapped item, so the
     * receiver can read all three current selections from it.
     */
    interface TagClickListener : ActionListener2 {
        fun onTagClick(item: CategoryConditionBean)
    }
}
