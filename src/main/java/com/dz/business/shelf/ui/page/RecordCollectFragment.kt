/*
 * Shows the user's collected shelf videos as a refreshable, pageable grid, with an edit mode for
 * picking and deleting entries. The view model loads pages; shelfLiveData replaces the whole grid,
 * while moreLiveData appends cells and closes the load-more footer. App-wide events from the feed,
 * shelf, edit-mode and user-info channels either reload at once or set needsRefresh, which makes
 * the next onShow reload. Edit mode and the reload path share the static ShelfMainVM.loading flag,
 * so a reload that lands during editing posts an exit-edit event.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.BBaseMR
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.data.FeedItemInfo
import com.dz.business.shelf.R
import com.dz.business.shelf.VideoShelfEvents
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBinding
import com.dz.business.shelf.ui.component.VideoShelfItemGridComp
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.shelf.utils.ShelfVideoSpaceItemDecoration
import com.dz.business.shelf.vm.RecordCollectVM
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.autosize.AutoSizeHelper
import com.dz.platform.common.toast.ToastUtil

class RecordCollectFragment :
    BaseFragment<ShelfVideoCollectFragmentBinding, RecordCollectVM>(),
    ShelfRefreshView {

    /**
     * Starts true so the first onShow loads the shelf; event handlers set it again to defer a
     * reload until the page is next shown.
     */
    private var needsRefresh = true

    /**
     * Only grid cells are kept, so any other cell type is skipped before the cast.
     */
    private fun getBookInfos(): List<VideoShelfBookInfo> =
        mViewBinding.rv.allCells
            .filter { it.cellViewClass == VideoShelfItemGridComp::class.java }
            .map { it.data as VideoShelfBookInfo }

    override fun isRefreshing(): Boolean =
        mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading

    override fun createStatusComponent(): StatusComponent = mViewBinding.statusComp

    override fun initData() {
        title = "收藏"
    }

    /**
     * The flag is cleared only after the load is requested, and exposure is tracked on every show,
     * whether or not a load happens.
     */
    override fun onShow() {
        if (needsRefresh) {
            mViewModel.loadShelf()
            needsRefresh = false
        }
        trackPageExposure()
    }

    fun trackPageExposure() {
        TrackEvents.get().pageShowEvent()
            .title(title)
            .send()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener { onRefreshAction(it) }
        mViewBinding.refreshLayout.setDzLoadMoreListener { onLoadMoreAction(it) }
        mViewBinding.editLayout.onItemDelListener = { confirmDeleteBooks(it) }
    }

    /**
     * Deletion runs only if the user confirms the dialog.
     */
    private fun confirmDeleteBooks(books: List<Any?>) {
        val intent = BBaseMR.get().commonAlertDialog()
        intent.title = resources.getString(R.string.shelf_delete_shelf_video)
        intent.onSure { deleteBooks(books, it) }.start()
    }

    /**
     * Entries that are not VideoShelfBookInfo are dropped, so a mixed list of three with two books
     * sends two ids.
     */
    private fun deleteBooks(list: List<Any?>, it: BaseDialogComp<*, *>) {
        val items = list.filterIsInstance<VideoShelfBookInfo>()
        val requestList = ArrayList<VideoShelfRequestBook>(items.size)
        for (item in items) {
            requestList.add(VideoShelfRequestBook(item.bookId))
        }
        mViewModel.deleteBooks(requestList)
    }

    override fun initView() {
        val rv = mViewBinding.rv
        rv.itemAnimator = null
        AutoSizeHelper.adaptToDesign(requireContext())
        // Width minus three 96-dp units and one 44-dp unit; if dp(96) were 288 px and dp(44) 132
        // px on a 1080-px screen, this gives 1080 - 864 - 132 = 84.
        val itemWidth = (resources.displayMetrics.widthPixels - 3 * DimenUtils.dp(96)) - DimenUtils.dp(44)
        rv.addItemDecoration(ShelfVideoSpaceItemDecoration(itemWidth))
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
    }

    /**
     * Forever observers are keyed by lifecycleTag for later removal, while user info is bound to
     * lifecycleOwner and follows its lifecycle.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        VideoShelfEvents.instance.videoShelfEvent
            .observeForeverWithTag(lifecycleTag) { handleShelfUpdate(it) }

        ShelfEvent.getEventRouter().getExitEditEvent()
            .observeForeverWithTag(lifecycleTag) { it?.let(::handleEditMode) }

        VideoFeedEvents.events.observeFeedItem()
            .observeForeverWithTag(lifecycleTag) { onVideoProgressChanged(it) }

        VideoFeedEvents.events.observeText()
            .observeForeverWithTag(lifecycleTag) { onBookSelected(it) }

        PersonalME.get().userInfoEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag) { onUserChanged(it) }

        VMEventBinder.bind(mViewModel, this, object : RequestEventListener {
            override fun onRequestFinished() {
            }

            // A silent error skips the error status view but still ends any open refresh or
            // load-more, so the spinners always stop.
            override fun onRequestError(e: RequestException?, silent: Boolean) {
                if (!silent) {
                    mViewModel.statusComponent.withError(e).dispatch()
                }
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(e?.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onLoadingChanged(loading: Boolean) {
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.shelfLiveData.observe(lifecycleOwner) { it?.let(::onBookshelfLoaded) }
        mViewModel.moreLiveData.observe(lifecycleOwner) { it?.let(::onMoreBooksLoaded) }
    }

    /**
     * Sends the edit bar a pair made of the selected books and the total number of books in the
     * grid.
     */
    override fun showEmptyState() {
        val books = getBookInfos()
        mViewBinding.editLayout.bindData(
            books.filter { it.isSelected }.toList() to books.size
        )
    }

    /**
     * The shared flag records edit mode so onBookshelfLoaded can force an exit when fresh data
     * arrives.
     */
    private fun applyEditMode(mode: EditBookMode) {
        ShelfMainVM.loading = mode.isEditBook
        getBookInfos().forEach { book ->
            if (mode.isEditBook) {
                // Entering edit mode selects only the book named by the event; leaving it keeps
                // each book's current isSelected value.
                book.isSelected = book.bookId == mode.bookId
            }
        }
        mViewBinding.run {
            refreshLayout.run {
                setEnableRefresh(!mode.isEditBook)
                setEnableLoadMore(!mode.isEditBook)
            }
            editLayout.visibility = if (mode.isEditBook) View.VISIBLE else View.GONE
            if (!mode.isEditBook) {
                // Refresh and load-more are switched on again when editing ends, and the footer
                // state is reset from hasMore.
                refreshLayout.finishRefresh(mViewModel.hasMore)
            }
            rv.notifyDataSetChanged()
        }
        showEmptyState()
    }

    private fun onRefreshAction(it: DzSmartRefreshLayout) {
        mViewModel.loadShelf()
    }

    /**
     * Without a book list nothing is appended and the load-more footer is left as it is.
     */
    private fun onMoreBooksLoaded(bean: VideoShelfBean) {
        val books = bean.bookshelfBooks ?: return
        mViewBinding.rv.addCells(
            RecyclerItemFactory.createItems(VideoShelfItemGridComp::class.java, books, this)
        )
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
    }

    private fun openStoreTab() {
        val intent = MainMR.get().main()
        intent.selectedTab = "store"
        intent.start()
    }

    /**
     * A reload during editing turns load-more back on and posts EditBookMode(false), which comes
     * back through handleEditMode and leaves edit mode.
     */
    private fun onBookshelfLoaded(bean: VideoShelfBean) {
        if (ShelfMainVM.loading) {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            ShelfEvent.getEventRouter().getExitEditEvent()
                .postEvent(EditBookMode(false))
        }
        val books = bean.bookshelfBooks
        // Null or empty data clears the grid and shows the empty status, whose button opens the
        // store tab.
        if (books.isNullOrEmpty()) {
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
            mViewBinding.rv.removeAllCells()
            mViewModel.statusComponent.asEmpty()
                .withIcon(R.drawable.bbase_ic_empty_small)
                .withDescription("暂无追剧记录")
                .withButtonText("去看剧")
                .withAction { openStoreTab() }
                .dispatch()
            return
        }
        mViewBinding.run {
            // The grid is fully replaced, not merged, so a reload drops any appended pages.
            rv.removeAllCells()
            rv.addCells(
                RecyclerItemFactory.createItems(VideoShelfItemGridComp::class.java, books, this@RecordCollectFragment)
            )
            refreshLayout.finishDzRefresh(mViewModel.hasMore)
        }
        mViewModel.statusComponent.asHidden().dispatch()
    }

    private fun onLoadMoreAction(it: DzSmartRefreshLayout) {
        mViewModel.loadMore()
    }

    /**
     * Only index 1 is checked: if the first cell's book has the same id as info.code and the same
     * chapter as info.name, nothing changes; in any other case, including an empty grid, a reload
     * is queued.
     */
    private fun onVideoProgressChanged(info: FeedItemInfo) {
        if (info.index != 1) return
        val firstCell = mViewBinding.rv.allCells?.firstOrNull()
        if (firstCell != null && firstCell.data is VideoShelfBookInfo) {
            val book = firstCell.data as VideoShelfBookInfo
            if (book.bookId == info.code && book.currentChapterId == info.name) return
            needsRefresh = true
            return
        }
        needsRefresh = true
    }

    /**
     * An empty grid always queues a reload; otherwise it is queued only when a non-null id matches
     * a shown book.
     */
    private fun onBookSelected(bookId: String?) {
        if (!mViewBinding.rv.allCells.isNullOrEmpty()) {
            if (bookId != null) {
                for (cell in mViewBinding.rv.allCells) {
                    val book = cell.data
                    if (book is VideoShelfBookInfo && book.bookId == bookId) {
                        needsRefresh = true
                        break
                    }
                }
            }
        } else {
            needsRefresh = true
        }
    }

    /**
     * A user change reloads at once instead of waiting for the next onShow.
     */
    private fun onUserChanged(info: UserInfo?) {
        mViewModel.loadShelf()
    }

    /**
     * Null updates are ignored; other updates hide the status view before the data is handed to
     * the view model.
     */
    private fun handleShelfUpdate(it: VideoShelfBean?) {
        if (it != null) {
            mViewModel.statusComponent.asHidden().dispatch()
            mViewModel.handleShelfData(it, true)
        }
    }

    private fun handleEditMode(it: EditBookMode) {
        applyEditMode(it)
    }
}
