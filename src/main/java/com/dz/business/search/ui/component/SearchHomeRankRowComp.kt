/*
 * Builds a horizontal set of ranking cards from a list of RecommendBookVo, with one
 * SearchHomeRankChannelComp cell per element. Before wrapping each element, bindData sets it to
 * recommendType 1 and stores its index as columnPos. The channel card later copies these values
 * into its books and their SourceNodes. The other overrides pass recycler lookups, layout params
 * and exposure to RecyclerItemUtils.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.databinding.SearchHomeRankRowCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 排行榜行容器
 */
class SearchHomeRankRowComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0,
) : UIConstraintComponent<SearchHomeRankRowCompBinding, List<RecommendBookVo>>(
    context, attrs, defStyle
) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: List<RecommendBookVo>?) {
        super.bindData(data)
        // Each element becomes one channel cell. Existing cells are cleared first, so a null or
        // empty list leaves the row empty.
        mViewBinding.rlRecRow.removeAllCells()
        // Elements are changed in place, so the caller's list keeps recommendType 1 and the new
        // columnPos. For a list of three, columnPos becomes 0, 1 and 2.
        data?.forEachIndexed { index, vo ->
            vo.recommendType = 1
            vo.columnPos = index
            val cell = RecyclerCell(SearchHomeRankChannelComp::class.java, vo)
            mViewBinding.rlRecRow.addCell(cell)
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
        // The row takes its layout params from RecyclerItemUtils, while the channel cells it holds
        // wrap their content.
        return RecyclerItemUtils.createItemLayoutParams(this, dzRecyclerView, recyclerItemView)
    }

    /**
     * This only passes the visibility flag to RecyclerItemUtils; nothing is reported from here.
     */
    override fun onExpose(value: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, value)
    }

}
