/*
 * Shows a titled block of recommended books, for the no-result case, built from one
 * RecommendBookVo. bindData clears the nested list and builds one SearchHomeRecBookItem cell per
 * book through createRecBookItemCells and createRecBookItem. It then sets the title and picks the
 * background colour from vo.isEmpty. Each book first gets the block's keyword and recommend type,
 * which the item later uses to build its tracking SourceNode. The "all" text routes to actionUrl,
 * and the recycler and exposure overrides delegate to RecyclerItemUtils.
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
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRecBookCompBinding
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 无结果推荐书籍
 */
class SearchHomeRecBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0,
) : UIConstraintComponent<SearchHomeRecBookCompBinding, RecommendBookVo>(
    context, attrs, defStyle
) {

    override fun initData() {
    }

    override fun initListener() {
        // When actionUrl is null or empty nothing happens, not even the click stat.
        registerClickAction(mViewBinding.tvAll) {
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
        // With null data the previous cells, title and background stay as they were.
        data?.let { vo ->
            mViewBinding.rlRecBook.removeAllCells()
            val create = createRecBookItemCells(vo)
            // If createRecBookItemCells returns an empty list, the nested list stays empty, but
            // the title and background are still set.
            mViewBinding.rlRecBook.addCells(create)
            mViewBinding.tvTitle.text = vo.title

            // isEmpty selects the grey common_FFF8F8F8 background; otherwise the block uses the
            // white common_bg_FFFFFFFF.
            if (vo.isEmpty) {
                mViewBinding.llComp.setBackgroundColor(getColor(R.color.common_FFF8F8F8))
            } else {
                mViewBinding.llComp.setBackgroundColor(getColor(R.color.common_bg_FFFFFFFF))
            }
        }
    }

    /**
     * 创建推荐书item列表
     */
    private fun createRecBookItemCells(vo: RecommendBookVo?): List<RecyclerCell<*>> {
        // A null vo, a null bookList or an empty list all give an empty list, so the caller always
        // receives a non-null result.
        val cells: MutableList<RecyclerCell<*>> = mutableListOf()
        vo?.bookList?.let { list ->
            if (list.isEmpty()) {
                return cells
            }
            list.forEach { bookInfo ->
                bookInfo.keyWord = vo.keyWord
                bookInfo.recommendType = vo.recommendType
                val cell = createRecBookItem(bookInfo)
                cells.add(cell)
            }
        }
        return cells
    }

    /**
     * 创建推荐书item
     */
    private fun createRecBookItem(data: SearchBookInfo): RecyclerCell<*> {
        val cell = RecyclerCell<SearchBookInfo>()
        cell.setCellViewClass(SearchHomeRecBookItem::class.java)
        cell.setData(data)
        return cell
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
        return RecyclerItemUtils.createItemLayoutParams(this, dzRecyclerView, recyclerItemView)
    }

    override fun onExpose(value: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, value)
    }
}
