/*
 * Describes a shelf page's views (root, refresh layout, list, edit panel, optional pendant) and
 * builds the RecyclerCell lists that fill its list. Implementers supply the space, per-book and
 * banner cells, while default methods assemble the header, empty state, section and recommendation
 * rows around them. buildBookItems and buildSectionItems both get their book cells from
 * buildBookItemList. buildBookItems puts an optional header first, and buildSectionItems puts an
 * optional quality title first. buildRecBooks relies on the private companion factories for its
 * title, book and footer cells. Every cell built here uses a span count of 3.
 */
package com.dz.business.shelf.ui.page

import android.app.Activity
import android.content.Context
import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.data.RecBooksVo
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.ui.component.ShelfBookItemRecComp
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.component.ShelfQualityTitleComp
import com.dz.business.shelf.ui.component.ShelfRecFooterComp
import com.dz.business.shelf.ui.component.ShelfRecTitleComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.widget.ViewUtils

/**
 * ShelfPage 视图组件接口
 */
interface ShelfPageHost {
    val rootView: View

    val refreshLayout: DzSmartRefreshLayout

    val recyclerView: DzRecyclerView

    val footerView: View?

    val emptyView: View?
        get() = null

    val headerView: View?
        get() = null

    val editPanel: ShelfEditPanelComp

    /**
     * Nullable, so a page may have no pendant.
     */
    val pendantComp: ShelfPendantComp?

    val context: Context
        // Context and activity both come from the root view.
        get() = rootView.context

    /**
     * The !! throws if ViewUtils.findActivity returns null for rootView.
     */
    val activity: Activity
        get() = ViewUtils.findActivity(rootView)!!

    // No header by default
    fun buildHeaderItem(): RecyclerCell<*>? {
        return null
    }

    /**
     * Always returns a cell, even though the return type allows null.
     */
    fun buildEmptyItem(empty: BookEmptyBean): RecyclerCell<BookEmptyBean?>? {
        val cell = RecyclerCell<BookEmptyBean?>()
        cell.setCellViewClass(ShelfEmptyComp::class.java)
        cell.setData(empty)
        cell.setSpanCount(3)
        return cell
    }

    /**
     * Abstract, so each implementer decides how a spacer cell of the given height is built.
     */
    fun buildSpaceItem(height: Int): RecyclerCell<Int?>?

    fun buildBookItems(
        books: List<ShelfBookInfo>,
        headerHeight: Int,
        listener: BookCoverComponent.ShelfItemListener
    ): List<RecyclerCell<*>> {
        // An empty book list yields no cells at all, so the header never appears without at least
        // one book.
        if (books.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<RecyclerCell<*>>()
        val header = buildHeaderItem()
        if (header != null) {
            items.add(header)
        }
        // The header, if any, comes before the book cells, so it is the first row.
        items.addAll(buildBookItemList(books, headerHeight, listener))
        return items
    }

    fun buildSectionItems(
        books: List<ShelfBookInfo>,
        seperator: String?,
        headerHeight: Int,
        listener: BookCoverComponent.ShelfItemListener
    ): List<RecyclerCell<*>> {
        if (books.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<RecyclerCell<*>>()
        // A null or empty seperator adds no title. For example, "" becomes null in the first let
        // and the second let is skipped.
        seperator
            ?.let { if (it.isEmpty()) null else it }
            ?.let {
                items.add(createQualityTitle(it))
            }
        items.addAll(buildBookItemList(books, headerHeight, listener))
        return items
    }

    /**
     * Both buildBookItems and buildSectionItems call this, so it decides how ordinary shelf books
     * and headerHeight are turned into cells.
     */
    fun buildBookItemList(
        books: List<ShelfBookInfo>,
        headerHeight: Int,
        listener: BookCoverComponent.ShelfItemListener
    ): List<RecyclerCell<ShelfBookInfo>>

    fun buildRecBooks(recBooksVo: RecBooksVo, listener: BookCoverComponent.ShelfItemListener): List<RecyclerCell<*>> {
        // A null or empty operaBooks yields nothing, so there is no title and no footer either.
        if (recBooksVo.operaBooks.isNullOrEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<RecyclerCell<*>>()
        if (!recBooksVo.operaTopText.isNullOrEmpty()) {
            // The ?: "" is only a type fallback; the isNullOrEmpty check above already ensures the
            // text is present.
            items.add(createRecTitle(recBooksVo.operaTopText ?: ""))
        }
        val books = createRecBooks(recBooksVo, listener)
        items.addAll(books)
        // The footer is always appended after the books and carries recBooksVo.operating as its
        // data.
        items.add(createRecFooter(recBooksVo))
        return items
    }

    fun buildBannerItem(bannerBeans: List<Banner>?): RecyclerCell<*>?

    companion object factory {
        // These factories are private to the companion, so only the interface's default methods
        // can reach them.
        private fun createRecTitle(text: String): RecyclerCell<String> {
            val cell = RecyclerCell<String>()
            cell.setCellViewClass(ShelfRecTitleComp::class.java)
            cell.setData(text)
            cell.setSpanCount(3)
            return cell
        }

        private fun createQualityTitle(text: String): RecyclerCell<String> {
            val cell = RecyclerCell<String>()
            cell.setCellViewClass(ShelfQualityTitleComp::class.java)
            cell.setData(text)
            cell.setSpanCount(3)
            return cell
        }

        private fun createRecFooter(recBooksVo: RecBooksVo): RecyclerCell<*> {
            // The cell is typed Any? so it can take whatever value operating holds.
            val cell = RecyclerCell<Any?>()
            cell.setCellViewClass(ShelfRecFooterComp::class.java)
            cell.setData(recBooksVo.operating)
            cell.setSpanCount(3)
            return cell
        }

        private fun createRecBooks(
            recBooksVo: RecBooksVo,
            listener: BookCoverComponent.ShelfItemListener
        ): List<RecyclerCell<ShelfBookInfo>> {
            val items = mutableListOf<RecyclerCell<ShelfBookInfo>>()
            val books = recBooksVo.operaBooks
            if (books != null) {
                for (book in books) {
                    // This changes the caller's ShelfBookInfo objects in place, so the flag stays
                    // set after the list is built.
                    book.isRecBook = true
                    items.add(createBookItemRec(book, listener))
                }
            }
            return items
        }

        private fun createBookItemRec(
            bookInfo: ShelfBookInfo,
            listener: BookCoverComponent.ShelfItemListener
        ): RecyclerCell<ShelfBookInfo> {
            val cell = RecyclerCell<ShelfBookInfo>()
            cell.setCellViewClass(ShelfBookItemRecComp::class.java)
            cell.setData(bookInfo)
            // Recommended book cells receive the listener through setActionListener.
            cell.setActionListener(listener)
            cell.setSpanCount(3)
            return cell
        }
    }
}
