/*
 * Binds one category book entry into a row: a cover built from coverWap and bookCoverTag, the book
 * name, an optional score, an optional introduction and a tag line joined from bookmarks and word
 * count. Each optional text view is hidden with GONE when its value is null or empty, so a row
 * with less data collapses instead of leaving blank space. Both clicks and exposure changes are
 * passed to BookClickTracker together with the bound mData. The other overrides forward recycler
 * bookkeeping to shared extension functions.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.databinding.StoreBookListItemCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.decideExposeViewWithItemCell
import com.dz.foundation.ui.view.recycler.exposeRvItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerViewWithJudge
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.getRecyclerItemPosition
import com.dz.foundation.ui.view.recycler.onCreateItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookListItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookListItemCompBinding, CategoryBookInfoVo>(context, attrs, defStyleAttr) {
    
    override fun initView() {}
    
    override fun initData() {}
    
    override fun initListener() {
        registerClickAction(this) {
            BookClickTracker.reportCategoryBookExpose(mData, this)
        }
    }
    
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            BookClickTracker.reportCategoryBookClick(mData)
        }
    }
    
    override fun bindData(data: CategoryBookInfoVo?) {
        super.bindData(data)
        // A null entry returns right after super.bindData and leaves the previous texts and
        // visibility states untouched.
        data ?: return
        // Both 3f values pass through DimenUtils.dp before they reach the cover view, so they
        // scale with screen density.
        mViewBinding.ivBookCover.bindStaggeredData(
            CoverData(
                data.coverWap, data.bookCoverTag, false, DimenUtils.dp(3f)
            ), DimenUtils.dp(3f)
        )
        mViewBinding.tvBookName.text = data.bookName
        // Visibility is set in both branches because the same view can be bound again to an entry
        // whose score was shown or hidden before.
        if (data.comScore.isNullOrEmpty()) {
            mViewBinding.tvScore.visibility = View.GONE
        } else {
            mViewBinding.tvScore.visibility = View.VISIBLE
            mViewBinding.tvScore.text = data.comScore
        }
        if (data.introduction.isNullOrEmpty()) {
            mViewBinding.tvIntroduction.visibility = View.GONE
        } else {
            mViewBinding.tvIntroduction.visibility = View.VISIBLE
            mViewBinding.tvIntroduction.text = data.introduction
        }
        // An empty result means there were neither usable tags nor a word count, and in that case
        // the line is hidden.
        val tagLine = buildTagLine(data.bookMark, data.totalWordSize)
        if (tagLine.isEmpty()) {
            mViewBinding.tvTagLine.visibility = View.GONE
        } else {
            mViewBinding.tvTagLine.visibility = View.VISIBLE
            mViewBinding.tvTagLine.text = tagLine
        }
    }
    
    /**
     * Empty tags are dropped and the word count is appended last. For tags ["Fantasy", "",
     * "Action"] and "120k", the result is "Fantasy · Action · 120k". With null tags and an empty
     * word count it returns "", and bindData uses that to hide the tag line.
     */
    private fun buildTagLine(tags: List<String>?, totalWordSize: String?): String {
        val parts = mutableListOf<String>()
        tags?.filter { it.isNotEmpty() }?.also { parts.addAll(it) }
        if (!totalWordSize.isNullOrEmpty()) {
            parts.add(totalWordSize)
        }
        return parts.joinToString(" · ")
    }
    
    /**
     * These overrides only forward to shared recycler extension functions with this component as
     * the receiver.
     */
    override fun decideExposeView() {
        decideExposeViewWithItemCell()
    }
    
    override fun getRecyclerViewItemPosition(): Int {
        return getRecyclerItemPosition();
    }
    
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return getItemCell();
    }
    
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return findNestedRecyclerViewWithJudge(view)
    }
    
    override fun nestExpose(rv: DzRecyclerView) {
        exposeRvItems(rv);
    }
    
    override fun getRecyclerView(): DzRecyclerView? {
        return getItemRecyclerView();
    }
    
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return onCreateItem(recyclerView,view)
    }
}
