/*
 * Shows a book's score, read count, word count and status as value, unit and label text views
 * filled from a BookDetail. Callers theme it through two color setters, one for values and units
 * and one for labels, which are independent of binding. Recycler and exposure hooks delegate to
 * RecyclerItemUtils with this view.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.data.BookDetail
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.reader.databinding.ReaderCompBookCoverInfoBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 封面标签
 */
class ReaderBookCoverInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompBookCoverInfoBinding, BookDetail>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Exposure toggling and item exposure are handled by RecyclerItemUtils for this view.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * A null BookDetail keeps whatever was shown before.
     */
    override fun bindData(data: BookDetail?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvScore.text = NullSafeUtil.nullToEmpty(data.comScore)
            // An empty or null comScore blanks the score and turns the unit into the no-score
            // text; for example, comScore "8.6" shows "8.6" followed by "分".
            mViewBinding.tvScoreUnit.text = if (TextUtils.isEmpty(data.comScore)) {
                "暂无评分"
            } else {
                "分"
            }
            mViewBinding.tvReadCount.text = data.readNumTips
            mViewBinding.tvReadCountUnit.text = data.readNumUnit
            mViewBinding.tvWords.text = data.totalWordSizeTips
            mViewBinding.tvWordsUnit.text = data.totalWordSizeUnit
            // The status text goes into the words label view, so it takes the label color from
            // updateDesViewColor rather than the value color.
            mViewBinding.tvWordsLabel.text = data.statusTips
        }
    }

    /**
     * Tints only the value and unit views; the three label views, including tvWordsLabel with the
     * status, keep their color until updateDesViewColor is called.
     */
    fun updateViewColor(@ColorInt color: Int) {
        mViewBinding.tvScore.setTextColor(color)
        mViewBinding.tvScoreUnit.setTextColor(color)
        mViewBinding.tvReadCount.setTextColor(color)
        mViewBinding.tvReadCountUnit.setTextColor(color)
        mViewBinding.tvWords.setTextColor(color)
        mViewBinding.tvWordsUnit.setTextColor(color)
    }

    /**
     * Tints the three label views only; text and colors are set separately, so this can be called
     * before or after bindData.
     */
    fun updateDesViewColor(@ColorInt color: Int) {
        mViewBinding.tvScoreLabel.setTextColor(color)
        mViewBinding.tvReadCountLabel.setTextColor(color)
        mViewBinding.tvWordsLabel.setTextColor(color)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun nestExpose(findNestedRecycler: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, findNestedRecycler)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

}
