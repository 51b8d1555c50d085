/*
 * Builds the three-column grid version of the bookshelf page on top of ShelfBaseFragment. The
 * fragment hands the base class an inner ShelfDelegateStyle3, which turns banners, the add-book
 * tile and books into RecyclerCell items and exposes the views of this layout's binding. The
 * fragment's own setup wires the exit and delete buttons of the bottom edit panel and spaces the
 * grid columns. Because the delegate is an inner class, its view getters read mViewBinding each
 * time they are called, so the binding must already exist when they are used.
 */
package com.dz.business.styles.style3.shelf

import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.adapter.ShelfSpaceItemDecoration
import com.dz.business.shelf.ui.component.BookCoverComponent.ShelfItemListener
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.page.ShelfBaseFragment
import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.styles.style2.databinding.Style3ShelfFragmentBinding
import com.dz.business.styles.style3.shelf.component.ShelfAddBookItemGridCompStyle3
import com.dz.business.styles.style3.shelf.component.ShelfBannerCompStyle3
import com.dz.business.styles.style3.shelf.component.ShelfBookItemGridCompStyle3
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

open class ShelfFragmentStyle3 :
    ShelfBaseFragment<Style3ShelfFragmentBinding, ShelfVM>() {
    /**
     * Called by the base fragment to get the host that supplies this style's cells and views.
     */
    override fun createPageCompAbstract(): ShelfPageHost {
        return ShelfDelegateStyle3()
    }

    override fun initListener() {
        super.initListener()
        bindClickListener(mViewBinding.bottomLayout.mViewBinding.tvExitEdit) {
            cancelEditMode()
        }
        bindClickListener(mViewBinding.bottomLayout.mViewBinding.tvDelete) {
            deleteSelectedBooks()
        }
    }

    override fun initView() {
        super.initView()
        // Clearing the animator makes item changes redraw in place instead of running the default
        // change and move animations.
        page.recyclerView.itemAnimator = null
        // Horizontal space left once three 96dp columns are laid out
        val screenWidth = resources.displayMetrics.widthPixels - DimenUtils.dp2px(96) * 3
        // At a density of 3 on a 1080px wide screen, three 96dp columns take 864px, leaving 216px
        // for the decoration to share across the 3 columns.
        page.recyclerView.addItemDecoration(ShelfSpaceItemDecoration(screenWidth, 3))
    }


    /**
     * Span counts assume a three-column grid: the banner spans all 3 columns, while the add-book
     * tile and each book take 1.
     */
    inner class ShelfDelegateStyle3 : ShelfPageHost {
        override fun buildBannerItem(bannerBeans: List<Banner>?): RecyclerCell<List<Banner>> {
            return RecyclerCell<List<Banner>>().apply {
                cellViewClass = ShelfBannerCompStyle3::class.java
                data = bannerBeans
                spanCount = 3
            }
        }

        override fun buildSpaceItem(height: Int): RecyclerCell<Int?> {
            return RecyclerCell<Int?>().apply {
                cellViewClass = ShelfAddBookItemGridCompStyle3::class.java
                data = height
                spanCount = 1
            }
        }

        override fun buildBookItemList(
            books: List<ShelfBookInfo>,
            headerHeight: Int,
            listener: ShelfItemListener
        ): List<RecyclerCell<ShelfBookInfo>> {
            val list = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            // Every book is stamped with the header height in firstBookItemPos before its cell is
            // built, which changes the passed-in objects themselves.
            books.forEach {
                it.firstBookItemPos = headerHeight
                list.add(buildBookItem(it, listener))
            }
            return list
        }

        private fun buildBookItem(
            shelfBookInfo: ShelfBookInfo,
            actionListener: ShelfItemListener
        ): RecyclerCell<ShelfBookInfo> {
            return RecyclerCell<ShelfBookInfo>().apply {
                cellViewClass = ShelfBookItemGridCompStyle3::class.java
                data = shelfBookInfo
                this.actionListener = actionListener
                spanCount = 1
            }
        }

        override val refreshLayout: DzSmartRefreshLayout
            get() = mViewBinding.refreshLayout
        /**
         * This style has no empty view, footer or pendant, so these three getters return null.
         */
        override val emptyView: View?
            get() = null
        override val footerView: View?
            get() = null
        override val recyclerView: DzRecyclerView
            get() = mViewBinding.drv
        override val editPanel: ShelfEditPanelComp
            get() = mViewBinding.bottomLayout
        override val rootView: View get() = mViewBinding.root

        override val pendantComp: ShelfPendantComp?
            get() = null
    }
}
