/*
 * Loads the bookshelf through the view model, shows it in the page host, and keeps it in step with
 * shelf, user, reader and operation events. The first load starts in initData. The view model's
 * shelfData and remoteShelfData streams, and the shelf-add event, all reach
 * booksPresenter.handleAction with "REFRESH", "LOAD_MORE_APPEND" or "ADD". Edit mode runs through
 * the exit-edit event. Book clicks post it, and onEditModeChanged sets ShelfMainVM.loading, the
 * flags on each book, and the edit panel. Selected books collect in booksPresenter.bookList, which
 * the delete dialogs act on. Reading-progress updates are debounced, then applied when the main
 * queue is idle.
 */
package com.dz.business.shelf.ui.page

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dz.business.base.BBaseMR
import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfDataEvents
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.presenter.ShelfBooksOperatePresenter
import com.dz.business.shelf.presenter.ShelfCoverPresenter
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the cover item listener, so book cells report clicks and cover binds here. A subclass
 * only supplies the page host, and this class wires the rest.
 */
abstract class ShelfBaseFragment<VB : ViewDataBinding, VM : ShelfVM> : BaseFragment<VB, VM>(),
    BookCoverComponent.ShelfItemListener {

    /**
     * Created lazily on first access, so the subclass's createPageCompAbstract runs after
     * construction. Both presenters and every listener share this single host instance.
     */
    val page by lazy {
        createPageCompAbstract()
    }

    abstract fun createPageCompAbstract(): ShelfPageHost

    /**
     * Merges incoming shelf data into the cells, finds deleted books and requests deletions. Its
     * bookList holds the current selection.
     */
    private val booksPresenter by lazy {
        ShelfBooksOperatePresenter(
            mViewModel,
            page,
            this
        )
    }
    /**
     * Owns the book cover view, which is added in initView and removed in onDestroy. It also plays
     * the close-book animation and exposes the animating flag that onResume and checkEditState
     * read.
     */
    private val shelfPresenter by lazy {
        ShelfCoverPresenter(
            mViewModel,
            page!!
        )
    }

    // 延迟时间，单位为毫秒
    private val delayMs = 200L

    // 用于取消延迟任务的句柄
    private var taskHandle: TaskHandle? = null
    /**
     * The one idle callback still waiting to apply a book update. It is kept so a newer update, or
     * releaseResources, can unregister it before it runs.
     */
    private var idleHandler: MessageQueue.IdleHandler? = null

    /**
     * The main thread's message queue, where the idle handlers for cell updates are registered.
     */
    private fun getMainQueue(): MessageQueue? {
        return Looper.getMainLooper().queue
    }

    /**
     * If the page host has a footer, the status component is placed relative to it with bellow.
     * Without a footer the default status component is used.
     */
    override fun createStatusComponent(): StatusComponent {
        page.footerView?.let {
            return super.createStatusComponent().bellow(it)
        }
        return super.createStatusComponent()
    }

    /**
     * The first load passes false, while pull-to-refresh and the clear event pass true.
     */
    override fun initData() {
        // 初始化默认数据
        mViewModel.loadShelfData(false)
        title = "书架"
        setRouteAction("shelf")
    }

    override fun initListener() {
        // Loading and finished notifications are ignored. On an update, the removed books are
        // marked as off the shelf before the presenter works out which cells to delete.
        mViewModel.bindEvent(this, object : ShelfVM.ShelfCallback {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onShelfUpdated(
                deleteBooks: List<ShelfRequestBook>,
                shelfBean: ShelfBean,
                operateType: Int
            ) {
                ShelfDataUtil.markBooksNotOnShelf(deleteBooks.toMutableList())
                booksPresenter.findDeletedBooks(shelfBean, operateType)
            }

            override fun onRequestFinished() {
            }

            // For refresh or load-more, a toast appears only while the layout is actually
            // refreshing or loading. Other errors go to the status component. Afterwards any
            // running refresh or load-more is ended, so the layout does not keep spinning.
            override fun onRequestError(
                e: RequestException?,
                isRefreshOrLoadMore: Boolean
            ) {
                if (isRefreshOrLoadMore) {
                    if (page.refreshLayout
                            .isRefreshing || page.refreshLayout.isLoading
                    ) {
                        ToastUtil.showIfNotEmpty(e?.message)
                    }
                } else {
                    mViewModel.statusComponent.withError(e).dispatch()
                }
                if (page.refreshLayout.isRefreshing) {
                    page.refreshLayout.finishDzRefresh()
                }
                if (page.refreshLayout.isLoading) {
                    page.refreshLayout.finishDzLoadMoreFail()
                }
            }
        })
    }

    override fun initView() {
        // 初始化View
        val emptyView = page.emptyView
        emptyView?.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        //下拉刷新监听
        page.refreshLayout.setDzRefreshListener {
            mViewModel.loadShelfData(true)
        }
        //加载更多
        page.refreshLayout.setDzLoadMoreListener {
            // Loads the next page only when the view model reports more data and holds a pageFlag.
            if (mViewModel.hasMore) {
                mViewModel.pageFlag?.let { pageFlag -> mViewModel.loadShelf(pageFlag) }
            }
        }
        // Adds the cover view after the refresh and load-more listeners are set. onDestroy removes
        // it after super.onDestroy.
        shelfPresenter.addBookCoverView()
    }

    override fun onDestroy() {
        super.onDestroy()
        shelfPresenter.removeBookCoverView()
    }

    // 书籍点击回调
    override fun onBookClick(bookId: String?) {
        // 进入编辑模式并选中该书籍
        ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(true, bookId))
    }

    /**
     * Opens the reader for the tapped cover. The local book record is read on the IO dispatcher,
     * and its stored short_tag and source are used. A missing bookId becomes an empty string.
     * After the reader starts, the view model keeps the cover bitmap and shelfId, and sets the
     * editing flag that checkEditState passes on when the page resumes.
     */
    override fun bindBookCover(bookInfo: ShelfBookInfo?, ivBook: ImageView) {
        bookInfo?.let {
            // 跳转阅读器
            lifecycleScope.launch {
                val bookId = bookInfo.bookId ?: ""
                val bookEntity = withContext(Dispatchers.IO) {
                    RepositoryDaoProvider.getBookDao().queryByBid(bookId)
                }
                // The local record's short_tag takes precedence. The shelf info's shortTag is the
                // fallback, and it is passed to the route as a string.
                val shortTag = bookEntity?.short_tag ?: bookInfo.shortTag
                ReaderMR.router.reader().apply {
                    this.bookId = bookId
                    chapterId = bookInfo.chapterId
                    fromType = "shelf"
                    routeSource = bookEntity?.source
                    this.shortTag = shortTag?.toString()
                    start()
                }
                mViewModel.editing = false
                mViewModel.coverBitmap = BitmapUtils.drawableToBitmap(ivBook.drawable)
                mViewModel.shelfId = bookInfo.bookId
                // Marketing and recommended books leave editing true. For any other book, editing
                // stays false and the list scrolls back to the top after 500 ms.
                if (bookInfo.isMarketingBook || bookInfo.isRecBook) {
                    mViewModel.editing = true
                } else {
                    TaskManager.delayTask(500) {
                        page.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * 取消编辑模式点击回调
     */
    fun cancelEditMode() {
        // 退出编辑模式
        ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
    }

    /**
     * 重置页面状态
     */
    fun resetEditState() {
        // Clears the edit and selection flags on every cached book, empties the selection list and
        // redraws all cells. Runs whenever edit mode ends.
        if (!mViewModel.shelfBooks.isNullOrEmpty()) {
            for (i in mViewModel.shelfBooks.indices) {
                mViewModel.shelfBooks[i].isEditBook = false
                mViewModel.shelfBooks[i].isSelected = false
            }
        }
        booksPresenter.bookList = ArrayList()
        page.recyclerView.notifyDataSetChanged()
    }

    /**
     * 绑定选择过的书籍数据
     */
    fun bindShelfBooks(selectedBooks: List<ShelfBookInfo>) {
        // Hands the current selection to the edit panel. Called after every selection change.
        page.editPanel.bindData(selectedBooks)
    }

    /**
     * 删除选择的书籍
     */
    fun deleteSelectedBooks() {
        // Shows no dialog when nothing is selected. If any selected book has a corner tip of type
        // "quality", the dedicated shelf delete dialog is shown. Otherwise the generic alert is
        // shown. A missing tip or type counts as not "quality", because the nullable equals
        // returns false.
        if (booksPresenter.bookList.isEmpty()) return
        val hasHighQualityBooks = booksPresenter.bookList.any { book ->
            book.cornerTips?.type.equals("quality")
        }
        if (hasHighQualityBooks) {
            // 删除高分书籍弹窗
            ShelfMR.getRouter().shelfDeleteDialog().onSure {
                onDeleteConfirmed(it)
            }.start() // 启动弹窗
        } else {
            // 普通删除书籍弹窗
            BBaseMR.get().commonAlertDialog().apply {
                title =
                    resources.getString(R.string.shelf_delete_shelf_book)
                onSure {
                    onDeleteSure(it)
                }
            }.start()
        }
    }

    // 点击【确定】后的处理
    private fun onDeleteConfirmed(hasConfirmed: Boolean) {
        // Passes the shelf delete dialog's boolean result on. The generic alert path always passes
        // false.
        booksPresenter.requestBookStatus(hasConfirmed)
    }

    /**
     * 普通删除弹窗点击【确定】后的处理
     */
    private fun onDeleteSure(baseDialogComp: BaseDialogComp<*, *>) {
        booksPresenter.requestBookStatus(false)
    }

    /**
     * Sends the page-show tracking event before super.onResume. The edit-state check is posted to
     * the main looper. It waits 500 ms while the cover animation is running, or runs on the next
     * loop pass otherwise.
     */
    override fun onResume() {
        trackShelfShow()
        super.onResume()
        // 检查编辑状态并重置
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            checkEditState()
        }, if (shelfPresenter!!.animating) 500L else 0L)
    }

    // 书架页面曝光埋点
    private fun trackShelfShow() {
        TrackEvents.get().pageShowEvent().title("shelf").send()
    }

    /**
     * Shelf-add, clear, exit-edit, user and reading-record observers are registered forever under
     * a tag. The reading-record observer uses uiId as its tag instead of lifecycleTag. The
     * operation, selection and exit-animation observers are bound to lifecycleOwner.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 书架添加书籍数据
        ShelfDataEvents.instance.shelfBeanEvent.observeForeverWithTag(
            lifecycleTag
        ) { bean: ShelfBean? -> onBooksAdded(bean) }

        // 刷新书架
        ShelfEvent.getEventRouter().getClearEvent().observeForeverWithTag(
            lifecycleTag
        ) { onObjectsChanged(it) }
        //浮层
        MainEventBus.service.getOperationEvent().observeWithTagStrict(
            lifecycleOwner,
            lifecycleTag,
            Observer { bean: OperationBean ->
                onPendantUpdated(bean)
            })
        // 编辑模式切换
        ShelfEvent.getEventRouter().getExitEditEvent().observeForeverWithTag(
            lifecycleTag
        ) { mode ->
            mode ?: return@observeForeverWithTag
            onEditModeChanged(
                mode
            )
        }
        //监听书籍选择状态的变化
        ShelfDataEvents.instance.shelfBookEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) { info ->
            onSelectedBookChanged(info)
        }

        // 监听用户信息变化
        PersonalME.get().userInfoEvent().observeForeverWithTag(
            lifecycleTag
        ) { user ->
            user ?: return@observeForeverWithTag
            onUserChanged(
                user
            )
        }
        // 阅读记录更新
        ReaderEvents.events.observeBook().observeForeverWithTag(
            uiId
        ) { bookEntity: BookEntity? ->
            onBookUpdated(bookEntity!!)
        }
        // 退出阅读器动画
        ReaderEvents.events.observeExitAnimation().observe(
            lifecycleOwner
        ) { animationInfo ->
            onReaderExit(animationInfo)
        }
    }

    /**
     * The clear event's payload is ignored. Every clear triggers a refresh load.
     */
    private fun onObjectsChanged(objects: Objects?) {
        mViewModel.loadShelfData(true)
    }

    /**
     * shelfData carries full loads and refreshes. remoteShelfData carries each further page from
     * load-more.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 刷新数据
        mViewModel.shelfData.observe(lifecycleOwner) { shelfData: ShelfBean? ->
            onBooksRefreshed(
                shelfData
            )
        }

        // 加载更多数据
        mViewModel.remoteShelfData.observe(
            lifecycleOwner
        ) { data: ShelfBean? ->
            onBooksLoadMore(data)
        }
    }

    // 用户状态变化时的处理
    private fun onUserChanged(info: UserInfo) {
        // Runs on viewModelScope, which uses the main dispatcher. The LiveData value, the cached
        // books and the cells are cleared before reloading, so the previous user's books are not
        // left on screen.
        mViewModel.viewModelScope.launch {
            // 重置数据
            mViewModel.shelfData.setValue(null)
            mViewModel.shelfBooks.clear()
            page.recyclerView.removeAllCells()
            // 刷新书籍数据
            mViewModel.loadShelfData(false)
        }
    }

    // 书籍更新时的处理
    private fun onBookUpdated(bookEntity: BookEntity) {
        // Debounced, so a burst of reading-record changes causes only one cell update.
        scheduleDelayedUpdate(bookEntity)
    }

    // 阅读器退出时的处理
    private fun onReaderExit(animationInfo: ExitReaderAnimationInfo) {
        shelfPresenter.playCloseBookAnimation(animationInfo)
    }

    // 添加书籍时的处理
    private fun onBooksAdded(shelfData: ShelfBean?) {
        // Added books update the view model's page state, are merged as "ADD", and finish
        // load-more with the server's hasMore flag, where 1 means more data exists.
        shelfData?.let {
            mViewModel.updatePageState(shelfData)
            booksPresenter.handleAction(shelfData, "ADD")
            page.refreshLayout.finishDzLoadMoreSuccess(shelfData.hasMore == 1)
        }
    }

    // 书籍刷新时的处理
    private fun onBooksRefreshed(shelfData: ShelfBean?) {
        // Refreshed data is merged, and the refresh finishes with hasMore == 1. If edit mode is
        // on, it is exited so selections are cleared on the new data. Builds that are not release
        // builds also post a null object event. Tabs go to the parent only while the fragment is
        // attached and its parent is a ShelfMainFragment.
        shelfData?.let {
            booksPresenter.handleAction(shelfData, "REFRESH")
            page.refreshLayout.finishDzRefresh(shelfData.hasMore == 1)
            // 退出编辑模式
            if (ShelfMainVM.loading) {
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            }
            if (!BaseGlobals.releaseMode) MainEventBus.service.getObjectEvent().postEvent(null)
            if(isAdded) {
                (parentFragment as? ShelfMainFragment)?.updateTabs(shelfData.tabList)
            }
        }
    }
    // 加载更多书籍时的处理
    private fun onBooksLoadMore(shelfData: ShelfBean?) {
        // Appends the next page to the existing cells.
        booksPresenter.handleAction(shelfData!!, "LOAD_MORE_APPEND")
    }


    // 挂件运营位更新时的处理
    private fun onPendantUpdated(info: OperationBean?) {
        // Shows the pendant and binds the operation data to it. Does nothing if the page host has
        // no pendant.
        page.pendantComp?.visibility = View.VISIBLE
        page.pendantComp?.bindData(info)
    }

    // 编辑模式变化时的处理
    private fun onEditModeChanged(mode: EditBookMode) {
        // ShelfMainVM.loading holds whether edit mode is on, and other code reads that flag.
        ShelfMainVM.loading = mode.isEditBook
        // On entering edit mode, every book gets the edit flag but only the book whose id equals
        // mode.bookId is selected. For example, onBookClick("42") enters edit mode with only book
        // 42 selected. On leaving, the panel is hidden and resetEditState clears everything.
        if (ShelfMainVM.loading) {
            // 进入编辑模式
            if (mViewModel.shelfBooks.isNotEmpty()) {
                for (i in mViewModel.shelfBooks.indices) {
                    mViewModel.shelfBooks[i].isEditBook = true
                    mViewModel.shelfBooks[i].isSelected = false
                    if (mViewModel.shelfBooks[i].bookId == mode.bookId) {
                        mViewModel.shelfBooks[i].isSelected = true
                    }
                }
            }
            page.recyclerView.notifyDataSetChanged()
            page.editPanel.show()
        } else {
            // 退出编辑模式
            page.editPanel.gone()
            resetEditState()
        }
    }

    // 选定书籍数据变化时的处理
    private fun onSelectedBookChanged(info: ShelfBookInfo) {
        // The selection is rebuilt from the isSelected flags of all cached books, not from the
        // event's book, so bookList always matches the flags shown in the cells.
        booksPresenter.bookList = (mViewModel.shelfBooks.filter { it.isSelected }.toList())
        bindShelfBooks(booksPresenter.bookList)
    }

    // 检查编辑状态并更新UI
    private fun checkEditState() {
        // Passes the animation flag and the editing flag to checkNeedRefresh, which decides
        // whether to reload. Both flags are cleared as soon as that call returns, so the next
        // resume starts from false.
        mViewModel.checkNeedRefresh(shelfPresenter!!.animating, mViewModel.editing ) { needRefresh ->
            refreshIfNeeded(needRefresh)
        }
        // 重置状态
        shelfPresenter!!.animating = false
        mViewModel.editing = false
    }

    // 需要时刷新书架
    private fun refreshIfNeeded(needRefresh: Boolean) {
        if (needRefresh) {
            mViewModel.loadShelfData(true)
        }
    }

    // 安排延迟更新操作
    private fun scheduleDelayedUpdate(bookEntity: BookEntity) {
        // 取消之前的任务
        taskHandle?.cancel()
        // 安排新的延迟任务
        taskHandle = TaskManager.delayTask(delayMs) {
            // Each new record cancels the pending task, so only the last update within 200 ms is
            // handled. For example, updates at 0, 100 and 250 ms produce one run, at 450 ms, for
            // the 250 ms entity.
            scheduleUpdate(bookEntity)
        }
    }

    // 安排更新操作
    private fun scheduleUpdate(bookEntity: BookEntity) {
        postIdleUpdate(bookEntity)
    }

    /**
     * Defers the debounced update until the main queue is idle. Any older handler that has not
     * fired is removed first, so at most one is pending. When the handler runs, it clears its own
     * field, applies the update, and returns false so it runs only once.
     */
    private fun postIdleUpdate(bookEntity: BookEntity) {
        // 清理旧的 IdleHandler
        val mainQueue = getMainQueue()
        val oldIdleHandler = idleHandler
        if (oldIdleHandler != null && mainQueue != null) {
            mainQueue.removeIdleHandler(oldIdleHandler)
        }

        // 创建并注册新的 IdleHandler
        val newIdleHandler: MessageQueue.IdleHandler = MessageQueue.IdleHandler {
            idleHandler = null
            updateBookCell(bookEntity)
            false // 返回 false 表示不应在此空闲时间再次调用此 IdleHandler
        }

        // 添加新的 IdleHandler 到消息队列
        mainQueue?.addIdleHandler(newIdleHandler)

        // 更新成员变量以保持对最新注册的 IdleHandler 的引用
        idleHandler = newIdleHandler
    }

    // 释放资源
    override fun releaseResources() {
        // Cancels the pending debounce task and unregisters any waiting idle handler before the
        // parent releases its resources, so no queued update reaches the page afterwards.
        taskHandle?.cancel()
        idleHandler?.let {
            getMainQueue()?.removeIdleHandler(it)
            idleHandler = null // 确保再次调用 releaseResources 时不会尝试移除一个不存在的 IdleHandler
        }
        super.releaseResources()
    }

    /**
     * Applies a reading-record change to the matching book cell, matched on bid. The change is
     * ignored unless add_to_shelf is 1, and also when there are no cells. pageItem is the first
     * cell whose data is a ShelfBookInfo.
     */
    fun updateBookCell(bookEntity: BookEntity) {
        if (bookEntity.add_to_shelf != 1) return
        val allCells = page.recyclerView.getAllCells() ?: return
        if (allCells.isEmpty()) return
        // 遍历所有单元格
        val pageItem =
            allCells.firstOrNull { cell -> cell.data is ShelfBookInfo }

        // 检查单元格是否包含 ShelfBookInfo 并且 bookId 匹配
        val matchingCell = allCells.firstOrNull { cell ->
            cell.data is ShelfBookInfo && (cell.data as ShelfBookInfo).bookId == bookEntity.bid
        }
        matchingCell?.let { it ->
            val shelfbook = it.data as ShelfBookInfo
            // A marketing book only loses its corner tip. No progress is copied, and the cell is
            // neither moved nor redrawn here.
            if (shelfbook.isMarketingBook) {
                shelfbook.cornerTips = null
                return
            }
            if (shelfbook.cornerTips != null) {
                // Reading clears only an "upgrade" tip. Any other tip stays.
                if (shelfbook.cornerTips?.type == "upgrade") {
                    shelfbook.cornerTips = null
                }
            }
            // Copies the reading position and progress from the record. read_to_end counts as true
            // only when it is 1.
            shelfbook.chapterId = bookEntity.cur_cid
            shelfbook.chapterIndex = bookEntity.cur_index
            shelfbook.readToEnd = bookEntity.read_to_end == 1
            shelfbook.readPercent = bookEntity.read_progress
            LogUtil.d(
                "getCurrentChapterProgress",
                "通知书架刷新 == " + shelfbook.readPercent
            )
            // A book that is not already first is moved to mViewModel.pageIndex. Because the
            // order changed, the view model's shelf book list is rebuilt from the cells. A book
            // already first is only redrawn in place.
            if (pageItem != matchingCell) {
                page.recyclerView.removeCell(matchingCell)
                page.recyclerView.addCell(mViewModel.pageIndex, matchingCell)
                // 重新收集书架书籍
                mViewModel.collectShelfBooks(allCells)
            } else {
                // The cell that is already the first book stays where it is, and updateCell
                // rebinds it with the changed shelf data.
                page.recyclerView.updateCell(matchingCell, shelfbook)
            }
        }
    }
}
