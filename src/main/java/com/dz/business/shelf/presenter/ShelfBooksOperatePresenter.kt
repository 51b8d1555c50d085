/*
 * Rebuilds and patches the shelf RecyclerView's cell list when shelf data is refreshed, added,
 * deleted or paged. handleAction picks a path by action string. Each path then runs
 * bindLoadedShelf, which adds trailing sections on the last page, updates the load-more footer,
 * rebuilds viewModel.shelfBooks from the current cells, and schedules measurement of the first
 * book and an exposure check. getBookCells defines what counts as a real book cell: a
 * BookCoverComponent cell whose data is not a marketing book. refreshShelf sets
 * viewModel.pageIndex, and the builders on the other paths reuse that value.
 */
package com.dz.business.shelf.presenter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.dz.isSubclassOf
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.ui.component.RecordShelfMarker
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.ui.component.ShelfBookItemRecComp
import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.business.shelf.ui.component.ShelfComponentTag
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.component.ShelfQualityFooterComp
import com.dz.business.shelf.ui.component.ShelfRecFooterComp
import com.dz.business.shelf.ui.component.ShelfRecTitleComp
import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Holds the item listener passed to every book-cell builder, an exposure helper, and the index of
 * the first book whose cover position was last measured.
 */
class ShelfBooksOperatePresenter(
    mViewModel: ShelfVM,
    shelfUI: ShelfPageHost,
    bookItemActionListener: BookCoverComponent.ShelfItemListener
) : ShelfPresenter(mViewModel, shelfUI) {

    private val bookItemListener: BookCoverComponent.ShelfItemListener
    private var exposeUtil: DzExposeRvItemUtil? = DzExposeRvItemUtil()
    /**
     * Read only by requestBookStatus. If it is left empty, a request with no books is sent and
     * remainCount equals the full shelf size.
     */
    var bookList: List<ShelfBookInfo> = ArrayList()
    /**
     * Position of the first real book cell at the time its cover was last measured, or -1 if none
     * has been measured. locateFirstBook measures again whenever the current first-book position
     * differs from this value.
     */
    private var cachedFirstIndex = -1

    init {
        this.bookItemListener = bookItemActionListener
    }

    /**
     * An unrecognised action string matches no branch, but bindLoadedShelf still runs for it.
     */
    fun handleAction(shelfBean: ShelfBean, action_type: String) {
        when {
            TextUtils.equals(action_type, "REFRESH") -> {
                refreshShelf(shelfBean)
            }
            TextUtils.equals(action_type, "ADD") -> {
                resetBookCells(shelfBean)
            }
            // Selected books and all decoration cells are dropped first. The remaining book cells
            // are then grown or shrunk to match the new list's size, and every cell is rebound by
            // index.
            TextUtils.equals(action_type, "DEL_REPLACE") -> {
                removeUnselectedCells()
                val size = shelfBean.bookshelfBooks?.size ?: 0
                val bookCells = getBookCells()
                val cellSize = bookCells?.size ?: 0
                val diff = size - cellSize
                if (diff > 0) {
                    val newBookInfoList = ArrayList<ShelfBookInfo>()
                    val startIndex = cellSize
                    val endIndex = size - 1
                    // Example: 5 books and 3 remaining cells give diff 2, so books at indices 4
                    // and then 3 are built. They are built in reverse order, but the rebind loop
                    // below rewrites every cell's data, so this order does not affect what is
                    // shown.
                    for (i in endIndex downTo startIndex) {
                        shelfBean.bookshelfBooks?.get(i)?.let { newBookInfoList.add(it) }
                    }
                    if (newBookInfoList.size > 0) {
                        val newBookItems = shelfUI.buildBookItemList(
                            newBookInfoList,
                            viewModel.pageIndex,
                            bookItemListener
                        )
                        if (newBookItems != null) {
                            shelfUI.recyclerView.addCells(newBookItems)
                        }
                    }
                } else if (diff < 0) {
                    // This equals size. Example: 5 cells and 3 books give diff -2, startIndex 3,
                    // and cells 3 and 4 are removed from the tail.
                    val startIndex = cellSize - abs(diff)
                    bookCells?.subList(startIndex, cellSize)?.let { shelfUI.recyclerView.removeCells(it) }
                }
                val newBookCells = getBookCells()
                if (newBookCells != null) {
                    // Cell i gets book i, which relies on the cell count now matching the book
                    // count. When getBookCells returns null because the recycler is empty, no
                    // rebinding or notify happens.
                    for (i in newBookCells.indices) {
                        newBookCells[i].setData(shelfBean.bookshelfBooks?.get(i))
                    }
                    shelfUI.recyclerView.notifyDataSetChanged()
                }
            }
            // Cells for the whole new list are appended after the surviving cells. They are not
            // checked against books that are already shown.
            TextUtils.equals(action_type, "DEL_APPEND") -> {
                removeUnselectedCells()
                val newBookItems = shelfBean.bookshelfBooks?.let {
                    shelfUI.buildBookItemList(it, viewModel.pageIndex, bookItemListener)
                }
                if (newBookItems != null) {
                    shelfUI.recyclerView.addCells(newBookItems)
                }
            }
            TextUtils.equals(action_type, "LOAD_MORE_APPEND") -> {
                appendLoadedBooks(shelfBean)
            }
        }
        bindLoadedShelf(action_type, shelfBean)
    }

    /**
     * Clears every cell, then adds an optional banner cell followed by the book cells in a single
     * batch.
     */
    fun refreshShelf(shelfBean: ShelfBean) {
        shelfUI.recyclerView.removeAllCells()
        val addCells = ArrayList<RecyclerCell<*>>()
        // The list jumps to the top only when the view model is not flagged as refreshing.
        if (!viewModel.refresh) {
            shelfUI.recyclerView.scrollToPosition(0)
        }
        var banners: List<Banner>? = viewModel.getBanners(shelfBean)
        // An empty banner list is treated like a null one, so no banner cell is built.
        if (banners?.isEmpty() == true) {
            banners = null
        }
        if (banners != null) {
            shelfUI.buildBannerItem(banners)?.let { addCells.add(it) }
        }
        // pageIndex is the number of cells placed before the books: 1 when a banner cell was
        // built, otherwise 0.
        viewModel.pageIndex = addCells.size
        var bookItems: List<RecyclerCell<*>>? = null
        if (shelfBean.bookshelfBooks != null) {
            bookItems = shelfBean.bookshelfBooks?.let {
                shelfUI.buildBookItems(it, viewModel.pageIndex, bookItemListener)
            }
        }
        if (bookItems != null) {
            addCells.addAll(bookItems)
        }
        shelfUI.recyclerView.addCells(addCells)
    }

    /**
     * Removes selected book cells and marketing-book cells, plus every cell whose view class is a
     * marker, recommendation title, item or footer, record marker, quality footer or empty
     * component. Unselected, non-marketing book cells that match none of these checks stay.
     */
    fun removeUnselectedCells() {
        val targetCells = ArrayList<RecyclerCell<*>>()
        val allCells = shelfUI.recyclerView.getAllCells()
        if (!allCells.isNullOrEmpty()) {
            for (cell in allCells) {
                val bookInfo = cell.getData() as? ShelfBookInfo
                val isSelected = bookInfo?.isSelected == true
                val isRemovedTag = cell.cellViewClass.isSubclassOf(
                    ShelfComponentMarker::class.java
                )
                val isRemovedOtherTag = cell.cellViewClass
                    .isSubclassOf(
                        ShelfRecTitleComp::class.java
                    )
                        || cell.cellViewClass
                    .isSubclassOf(ShelfBookItemRecComp::class.java) || cell.cellViewClass.isSubclassOf(
                    ShelfRecFooterComp::class.java
                )
                val isRemovedBookRecord = cell.cellViewClass
                    .isSubclassOf(
                        RecordShelfMarker::class.java
                    ) || (cell.getData() as? ShelfBookInfo)?.isMarketingBook == true || cell.cellViewClass
                    .isSubclassOf(ShelfQualityFooterComp::class.java)
                val isRemovedEmptyTag = cell.cellViewClass
                    .isSubclassOf(
                        ShelfEmptyComp::class.java
                    )
                if (isSelected || isRemovedTag || isRemovedOtherTag || isRemovedBookRecord || isRemovedEmptyTag) {
                    targetCells.add(cell)
                }
            }
        }
        shelfUI.recyclerView.removeCells(targetCells)
    }

    /**
     * Despite the name, banner cells are kept and every other cell is removed. resetBookCells
     * relies on this to rebuild the books beneath the existing banner.
     */
    fun removeBannerCells() {
        val bannerCells = shelfUI.recyclerView.getAllCells()
        if (bannerCells.isNullOrEmpty()) {
            return
        }
        val targetCells = ArrayList<RecyclerCell<*>>()
        for (cell in bannerCells) {
            if (cell.cellViewClass.isSubclassOf(ShelfBannerComp::class.java)) {
                continue
            }
            targetCells.add(cell)
        }
        shelfUI.recyclerView.removeCells(targetCells)
    }

    /**
     * Does nothing if the recycler has no lifecycle owner. Otherwise it waits until the owner is
     * resumed, then posts the measurement to the view's queue so it runs after pending layout.
     */
    fun findFirstBookLocation() {
        val lifecycleOwner = ViewTreeLifecycleOwner.get(shelfUI.recyclerView) ?: return
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.withResumed {
                shelfUI.recyclerView.post(object : Runnable {
                    override fun run() {
                        locateFirstBook()
                    }
                })
            }
        }
    }

    /**
     * Measurement runs only when the stored x coordinate is not positive or the first-book index
     * has moved. getLocationInWindow writes x and y into viewModel.scrollPosition, so that array
     * needs at least two slots.
     */
    private fun locateFirstBook() {
        var firstBookIndex = -1
        val allCells: MutableList<RecyclerCell<*>> = shelfUI.recyclerView.getAllCells()
        val size = allCells.size
        for (i in 0..<size) {
            if (allCells[i].cellViewClass.isSubclassOf(BookCoverComponent::class.java)) {
                val bookInfo = allCells[i].getData() as? ShelfBookInfo
                // A cover cell whose data is not a ShelfBookInfo still counts as the first book.
                if (bookInfo == null || !bookInfo.isMarketingBook) {
                    firstBookIndex = i
                    break
                }
            }
        }
        val indexChanged = firstBookIndex != cachedFirstIndex
        if (viewModel.scrollPosition[0] <= 0 || indexChanged) {
            val allCellList = shelfUI.recyclerView.getAllCells()
            if (allCellList.isNullOrEmpty()
                || firstBookIndex == -1
            ) {
                return
            }
            // findViewByPosition returns null for positions that are not laid out. In that case
            // cachedFirstIndex is left unchanged, so a later call tries again.
            val itemView =
                shelfUI.recyclerView.layoutManager?.findViewByPosition(firstBookIndex)
            if (itemView is BookCoverComponent) {
                val coverView = itemView.bookCoverView
                coverView?.getLocationInWindow(viewModel.scrollPosition)
                cachedFirstIndex = firstBookIndex
            }
        }
    }

    /**
     * Returns null when the recycler has no cells, and an empty list when it has cells but none
     * are books. Callers check for both with isNullOrEmpty. Cover cells whose data is not a
     * ShelfBookInfo are still included.
     */
    fun getBookCells(): List<RecyclerCell<ShelfBookInfo>>? {
        val bookCells = shelfUI.recyclerView.getAllCells()
        if (bookCells.isNullOrEmpty()) {
            return null
        }
        val result = ArrayList<RecyclerCell<ShelfBookInfo>>()
        for (cell in bookCells) {
            if (cell.cellViewClass.isSubclassOf(BookCoverComponent::class.java)) {
                val bookInfo = cell.getData() as? ShelfBookInfo
                if (bookInfo != null && bookInfo.isMarketingBook) {
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                result.add(cell as RecyclerCell<ShelfBookInfo>)
            }
        }
        return result
    }

    /**
     * Sends the books in [bookList] to the view model for deletion.
     */
    fun requestBookStatus(isDownload: Boolean) {
        // Each request carries only the book id.
        val books = ArrayList<ShelfRequestBook>()
        for (book in bookList) {
            val requestBook = ShelfRequestBook()
            requestBook.bookId = book.bookId
            books.add(requestBook)
        }
        val remainCount = viewModel.shelfBooks.size - books.size
        // isDownload is sent as 1, otherwise 0. The leading 2 is passed through unchanged.
        val mode = if (isDownload) {
            1
        } else {
            0
        }
        viewModel.deleteBooks(2, mode, books, remainCount, viewModel.pageFlag)
    }

    /**
     * Returns the first cell whose view class derives from ShelfComponentTag, or null if there is
     * none.
     */
    fun findEmptyCell(): RecyclerCell<*>? {
        val allCells = shelfUI.recyclerView.getAllCells()
        if (allCells != null) {
            for (cell in allCells) {
                if (cell?.cellViewClass?.isSubclassOf(ShelfComponentTag::class.java) == true) {
                    return cell
                }
            }
        }
        return null
    }

    /**
     * When hasMore is 0, treated here as the last page, it appends an empty cell or a spacer, then
     * the quality section and the operation recommendations, each only if present. The remaining
     * steps run on every call.
     */
    fun bindLoadedShelf(action: String, shelfBean: ShelfBean) {
        val hasMore = shelfBean.hasMore
        if (hasMore == 0) {
            val isBooksEmpty = shelfBean.bookshelfBooks.isNullOrEmpty()
            val spaceCell =
                if (isBooksEmpty) {
                    // An empty cell is used when there are no books, and a spacer when there are.
                    // Either way it is added after all cells already present.
                    shelfUI.buildEmptyItem(shelfBean.getEmptyBean())
                } else {
                    shelfUI.buildSpaceItem(viewModel.pageIndex)
                }
            shelfUI.recyclerView.addCell(spaceCell)

            // 精品推荐
            if (shelfBean.qualityBooks != null) {
                val qualityBooks = shelfBean.qualityBooks!!
                val qualityTitle = shelfBean.qualityBookSplitText
                val recommendCells = shelfUI.buildSectionItems(
                    qualityBooks, qualityTitle, viewModel.pageIndex, bookItemListener
                )
                shelfUI.recyclerView.addCells(recommendCells)
            }
            // 运营推荐
            val bookshelfRecBooks = shelfBean.bookshelfRecOpera
            if (bookshelfRecBooks != null) {
                val recommendCells =
                    shelfUI.buildRecBooks(bookshelfRecBooks, bookItemListener)
                shelfUI.recyclerView.addCells(recommendCells)
            }
        }
        val isShowRecommendBooks = shelfBean.bookshelfBooks
        if (shelfBean.bookshelfRecOpera != null && isShowRecommendBooks?.isNotEmpty() == true) {
            // The footer gets the opaque shelf color only when operation recommendations exist and
            // the shelf has books. In every other case it is transparent.
            shelfUI.refreshLayout.footerBgColor =
                ContextCompat.getColor(
                    AppModule.application,
                    R.color.common_FFFFFFFF_FF242424
                )
        } else {
            shelfUI.refreshLayout.footerBgColor =
                ContextCompat.getColor(
                    AppModule.application,
                    R.color.common_transparent
                )
        }
        // Passing false tells the layout there are no more pages, which covers both 0 and any
        // other value besides 1.
        shelfUI.refreshLayout.finishDzLoadMoreSuccess(hasMore == 1)
        // Paging while ShelfMainVM.loading keeps the current mode. Any other action while loading
        // posts an event with false to leave edit mode.
        if (ShelfMainVM.loading && !TextUtils.equals(action, "LOAD_MORE_APPEND")) {
            ShelfEvent.getEventRouter().getExitEditEvent().postEvent(
                EditBookMode(false)
            )
        }
        // The list is cleared before collecting, so shelfBooks mirrors exactly the real book cells
        // now shown.
        viewModel.shelfBooks.clear()
        val bookCells = getBookCells()
        viewModel.collectShelfBooks(bookCells)
        // When no book cells are left, the first ShelfComponentTag cell, if one exists, is
        // removed.
        if (bookCells.isNullOrEmpty()) {
            val emptyCell = findEmptyCell()
            if (emptyCell != null) {
                shelfUI.recyclerView.removeCell(emptyCell)
            }
        }
        findFirstBookLocation()
        // The exposure check is skipped while a pull-to-refresh is still in progress.
        if (!shelfUI.refreshLayout.isRefreshing) {
            exposeUtil?.checkExposeDelayed(shelfUI.recyclerView)
        }
    }

    /**
     * A null book list adds nothing. While ShelfMainVM.loading is set, each new book is flagged
     * isEditBook before its cell is built, so the appended cells are built with that flag already
     * set.
     */
    fun appendLoadedBooks(shelfBean: ShelfBean) {
        val books = shelfBean.bookshelfBooks
        if (books != null) {
            val newBookItems = ArrayList<RecyclerCell<*>>()
            if (ShelfMainVM.loading) {
                if (books.isNotEmpty()) {
                    for (i in books.indices) {
                        books[i].isEditBook = true
                    }
                }
            }
            newBookItems.addAll(
                shelfUI.buildBookItemList(
                    books,
                    viewModel.pageIndex,
                    bookItemListener
                )
            )
            shelfUI.recyclerView.addCells(newBookItems)
        }
    }

    /**
     * Type 0 goes to the replace-in-place path. Any other value appends the whole list after the
     * surviving cells.
     */
    fun findDeletedBooks(shelfBean: ShelfBean, type: Int) {
        when (type) {
            0 -> {
                handleAction(shelfBean, "DEL_REPLACE")
            }
            else -> {
                handleAction(shelfBean, "DEL_APPEND")
            }
        }
    }

    /**
     * Keeps the banner cells, removes all others, adds freshly built book cells after the banners,
     * then scrolls to the top. It reuses the existing pageIndex rather than recomputing it.
     */
    fun resetBookCells(shelfBean: ShelfBean) {
        removeBannerCells()
        val firstItems = shelfBean.bookshelfBooks?.let {
            shelfUI.buildBookItems(it, viewModel.pageIndex, bookItemListener)
        }
        if (firstItems != null) {
            shelfUI.recyclerView.addCells(firstItems)
        }
        shelfUI.recyclerView.scrollToPosition(0)
    }

    companion object
}
