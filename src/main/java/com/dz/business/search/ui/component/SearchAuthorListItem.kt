/*
 * One author row in the search results. It shows the author name with the search keyword
 * highlighted and opens that author's page through the search router when tapped. It also toggles
 * the viewBg view by position. The recycler and exposure hooks forward to RecyclerItemUtils with
 * this component.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.search.SearchMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorItemBinding
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchAuthorListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAuthorItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initView() {}

    override fun initListener() {
        // The whole llItem row is the click target. The author is read from mData at click time,
        // not at bind time.
        registerClickAction(mViewBinding.llItem) {
            toAuthorPage()
        }
    }

    /**
     * If mData is null, author is set to null before start() launches the page.
     */
    private fun toAuthorPage() {
        SearchMR.getRouter().authorPage().apply {
            author = mData?.author
        }.start()
    }

    override fun initData() {}
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Runs on every bind. Both visibility branches are needed because a recycled view would
     * otherwise keep the previous item's state.
     */
    override fun onBindRecyclerViewItem(info: SearchBookInfo, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        if (null != info) {
            // Matches of keyWord inside the author name are coloured with common_FFE55749.
            mViewBinding.tvName.setText(
                BitmapUtils.highlightKeywords(
                    info.author,
                    info.keyWord,
                    getColor(R.color.common_FFE55749)
                )
            )
            // Example: the first author item at position 0 hides viewBg. The first author item at
            // position 3 shows it. Every other author item hides it.
            if (position != 0 && info.isFirstAuthorItem) {
                mViewBinding.viewBg.visibility = VISIBLE
            } else {
                mViewBinding.viewBg.visibility = GONE
            }

        }
    }

}
