/*
 * Provides the three-column grid version of the shelf page for the base shelf fragment. An inner
 * host object hands the base its binding's recycler view, refresh layout, edit panel and root, and
 * returns null for the pendant, header and footer. It also turns books, banners and space slots
 * into RecyclerCell entries whose spanCount sets how many of the three columns each one fills.
 * initView adds the grid spacing decoration, and initListener wires the edit panel's two buttons
 * to inherited edit actions.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.adapter.ShelfSpaceItemDecoration
import com.dz.business.shelf.ui.component.ShelfAddBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfBannerCompStyle0
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.BookCoverComponent.ShelfItemListener
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 书架页面（三列网格）
 */
class ShelfFragment : ShelfBaseFragment<ShelfFragmentBinding, ShelfVM>() {

    /**
     * Each call returns a new factory; because it is an inner class, its getters read mViewBinding
     * each time they are accessed.
     */
    override fun createPageCompAbstract(): ShelfPageHost {
        return ShelfListComponentFactory()
    }

    /** 书架页的视图提供与列表条目构建 */
    inner class ShelfListComponentFactory : ShelfPageHost {
        override val recyclerView: DzRecyclerView
            get() = mViewBinding.drv

        override val refreshLayout: DzSmartRefreshLayout
            get() = mViewBinding.refreshLayout

        override val editPanel: ShelfEditPanelComp
            get() = mViewBinding.bottomLayout

        override val rootView: View
            get() = mViewBinding.root

        override val pendantComp: ShelfPendantComp?
            get() = null

        override val headerView: View?
            get() = null

        override val footerView: View?
            get() = null

        override fun buildBookItemList(
            bookList: List<ShelfBookInfo>,
            firstBookItemPos: Int,
            actionListener: ShelfItemListener,
        ): List<RecyclerCell<ShelfBookInfo>> =
            bookList.map { shelfBookInfo ->
                shelfBookInfo.firstBookItemPos = firstBookItemPos
                buildBookItem(shelfBookInfo, actionListener)
            }

        fun buildBookItem(
            bookInfo: ShelfBookInfo?,
            actionListener: ShelfItemListener?,
        ): RecyclerCell<ShelfBookInfo> = RecyclerCell<ShelfBookInfo>().apply {
            cellViewClass = ShelfBookItemGridComp::class.java
            data = bookInfo
            this.actionListener = actionListener
            // One span out of three, so each book fills a single grid column.
            spanCount = 1
        }

        override fun buildBannerItem(bannerBeans: List<Banner>?) = RecyclerCell<List<Banner>>().apply {
            cellViewClass = ShelfBannerCompStyle0::class.java
            data = bannerBeans
            // Three spans, so the banner fills a whole row.
            spanCount = 3
        }
        override fun buildSpaceItem(index: Int) = RecyclerCell<Int?>().apply {
            // A space slot is shown with the add-book grid component and carries its index as data
            // in one column.
            cellViewClass = ShelfAddBookItemGridComp::class.java
            data = index
            spanCount = 1
        }
    }

    override fun initView() {
        super.initView()
        // 网格列表：禁用 ItemAnimator
        page.recyclerView.itemAnimator = null
        // 三列网格：屏幕宽度扣除三倍 96dp 后的剩余宽度交给间距装饰
        val screenWidth = resources.displayMetrics.widthPixels
        // Example: on a 1080px-wide screen at density 3, 96dp is 288px, and 1080 − 288 × 3 leaves
        // 216px, passed together with the column count 3.
        val gridHorizontalPadding = DimenUtils.dpToPx(96)
        val decoration = ShelfSpaceItemDecoration(
            screenWidth - gridHorizontalPadding * 3,
            3,
        )
        page.recyclerView.addItemDecoration(decoration)
    }

    override fun initListener() {
        super.initListener()
        // 结束编辑
        bindClickListener(mViewBinding.bottomLayout.mViewBinding.tvExitEdit) {
            cancelEditMode()
        }
        // 删除已选
        bindClickListener(mViewBinding.bottomLayout.mViewBinding.tvDelete) {
            deleteSelectedBooks()
        }
    }
}
