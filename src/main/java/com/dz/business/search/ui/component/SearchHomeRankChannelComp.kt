/*
 * Draws one ranking card from a RecommendBookVo: a title, a top background image and a nested list
 * of book cells. bindData gives each book the card's keyword and recommend type, plus a SourceNode
 * holding the card's rankId, title and columnPos, and then wraps the book in a
 * SearchHomeRankBookItem cell. The "all" view routes to the card's actionUrl. The remaining
 * overrides pass recycler position, cell lookup, nested-list exposure and exposure switching to
 * RecyclerItemUtils.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.R
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.databinding.SearchHomeRankChannelCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 榜单频道
 */
class SearchHomeRankChannelComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0,
) : UIConstraintComponent<SearchHomeRankChannelCompBinding, RecommendBookVo>(
    context, attrs, defStyle
) {

    override fun initData() {
    }

    override fun initListener() {
        // TextUtils.isEmpty treats both null and empty actionUrl as empty, so in either case the
        // click does nothing, not even the click stat.
        registerClickAction(mViewBinding.vAll) {
            if (!TextUtils.isEmpty(mData?.actionUrl)) {
                ClickStatUtils.trackClick(findActivity())
                SchemeRouter.routeUrl(mData?.actionUrl)
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: RecommendBookVo?) {
        super.bindData(data)
        // With null data everything below is skipped, so the cells, title and background from the
        // previous bind stay on screen.
        data?.let { vo ->
            mViewBinding.rlRecBook.removeAllCells()
            // Each book is changed in place, and a null bookList adds no cells. columnPos comes
            // from the row that built this card, so the books in the third card of a row get
            // columnPos "2".
            vo.bookList?.forEach {
                it.keyWord = data.keyWord
                it.recommendType = data.recommendType
                val sourceNode = SourceNode()
                sourceNode.columnId = vo.rankId.toString()
                sourceNode.columnName = vo.title
                sourceNode.columnPos = vo.columnPos.toString()
                it.sourceNode = sourceNode
                val cell = RecyclerCell(SearchHomeRankBookItem::class.java, it)
                // Cells are appended to rlRecBook, which was emptied above before adding.
                mViewBinding.rlRecBook.addCell(cell)
            }
            mViewBinding.tvTitle.text = vo.title
            // The background cycles by this card's own adapter position: positions 0, 1, 2 and 3
            // get bg0, bg1, bg2 and then bg0 again.
            when (recyclerViewItemPosition % 3) {
                0 -> mViewBinding.ivTopBg.setImageResource(R.drawable.search_rank_top_bg0)
                1 -> mViewBinding.ivTopBg.setImageResource(R.drawable.search_rank_top_bg1)
                else -> mViewBinding.ivTopBg.setImageResource(R.drawable.search_rank_top_bg2)
            }
        }
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        recyclerItemView: View,
    ): RecyclerView.LayoutParams {
        // Both dimensions wrap the content here, while the other components in this package take
        // their layout params from RecyclerItemUtils.createItemLayoutParams.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(value: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, value)
    }
}
