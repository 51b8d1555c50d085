/*
 * Shows the user's video watch records as a paged list, with pull-to-refresh and load-more, backed
 * by RecordVideoVM. The first show, refreshData and load-more all call loadRecords. The recordList
 * observer then rebuilds the list or appends to it, depending on mViewModel.refresh. The
 * deletedIds observer removes deleted cells and reloads when none remain. The recycler's cells are
 * the only record store read here, and selection changes reach RecordActivity through calls posted
 * on the root view.
 */
package com.dz.business.shelf.ui.fragment

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.EditModeState
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.RecordVideoComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfView
import com.dz.business.shelf.vm.RecordVideoVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

/**
 * 影视视频Fragment - 使用影视特定组件
 */
class RecordVideoFragment :
    BaseFragment<ShelfFragmentRecordReadBinding, RecordVideoVM>(),
    ShelfView {

    companion object {
        fun create(): RecordVideoFragment {
            return RecordVideoFragment()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Passing false makes the view model append a page, and the recordList observer then takes
        // its load-more branch.
        mViewBinding.refreshLayout.setDzLoadMoreListener { it -> mViewModel.loadRecords(false) }
    }

    override fun initView() {
        // With no item animator, notifyDataSetChanged and updateCell redraw cells without change
        // animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Passing true makes the observer clear the list and rebuild it from the returned records.
        mViewModel.loadRecords(true)
    }

    override fun isEditMode(): Boolean {
        // Reads the recycler cells, not the view model, so this is true whenever at least one
        // record cell is shown.
        return getReadRecords().isNotEmpty()
    }

    override fun isRefreshing(): Boolean {
        // Counts either a refresh or a load-more in progress as busy.
        return mViewBinding.refreshLayout.isRefreshing ||
                mViewBinding.refreshLayout.isLoading
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        mViewModel.loadRecords(true)
    }

    /**
     * 删除记录
     */
    override fun showDeletedBooks(list: List<String>) {
        mViewModel.deleteRecords(list)
    }

    override fun setEditMode(mode: EditBookMode?) {
        val editBookMode = mode ?: return
        // Only applies while editing: the record whose bookId matches is selected and every other
        // one is deselected. For records A, B and C with bookId B, only B ends up selected.
        // Leaving edit mode keeps the flags as they are.
        getReadRecords().forEach {
            if (editBookMode.isEditBook) {
                it.isSelected = it.bookId == editBookMode.bookId
            }
        }
        mViewBinding.refreshLayout.apply {
            if (!editBookMode.isEditBook){
                // Leaving edit mode also closes any pending refresh indicator, using hasMore for
                // the footer state.
                finishRefresh(mViewModel.hasMore)
            }
        }
        mViewBinding.rv.notifyDataSetChanged()
        // Sends the currently selected ids to the host activity.
        showEmptyState()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bindEvent(lifecycleOwner, object : RequestEventListener {
            override fun onLoadingChanged(open: Boolean) {
            }

            override fun onRequestError(e: RequestException?, disableToast: Boolean) {
                // A failed refresh clears the list and hides the edit control, while a failed
                // load-more only marks the footer as failed and keeps the loaded cells.
                if (mViewModel.refresh) {
                    mViewBinding.rv.removeAllCells()
                    postEditShow(false)
                } else {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRequestFinished() {
            }
        })

        mViewModel.recordList.observe(lifecycleOwner) { records ->
            if (mViewModel.refresh) {
                //刷新
                mViewBinding.rv.removeAllCells()
                // Closes the refresh indicator before new cells are added, whether or not records
                // arrived.
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)

                if (records.isNullOrEmpty()) {
                    // An empty refresh shows the status component's empty view and does not call
                    // postEditShow.
                    showEmptyView()
                } else {
                    postEditShow(true)
                    mViewBinding.rv.addCells(
                        RecyclerItemFactory.createItems(
                            RecordVideoComp::class.java,
                            records,
                            this
                        )
                    )
                    // A refresh always starts at the top of the new list.
                    mViewBinding.rv.scrollToPosition(0)
                }
            } else {
                //加载更多
                if (!records.isNullOrEmpty()) {
                    mViewBinding.rv.addCells(
                        RecyclerItemFactory.createItems(
                            RecordVideoComp::class.java,
                            records,
                            this
                        )
                    )
                }
                // Finished even when the page is empty, and hasMore decides whether further
                // loading stays enabled.
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
            }
        }

        mViewModel.deletedIds.observe(lifecycleOwner) {
            // Turned into a set so each cell's bookId is checked with one lookup.
            val deletedIds: HashSet<String> = it!!.toHashSet()
            val cells = mViewBinding.rv.getAllCells()

            //更新页面删除的数据
            val cellArray: ArrayList<RecyclerCell<*>> = arrayListOf()
            // Matching cells are collected first and removed in a single call after the loop
            // finishes.
            for (element in cells) {
                var bookId = (element.data as? VideoUserReadRecordVo)?.bookId
                if (deletedIds.contains(bookId)) {
                    cellArray.add(element)
                }
            }
            mViewBinding.rv.removeCells(cellArray)

            if (EditModeState.isEditMode) {
                // A deletion ends edit mode by posting a non-editing EditBookMode to other
                // listeners.
                ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(false))
            }

            //如果没有数据了，重新请求接口
            if (getReadRecords().isEmpty()) {
                // Also clears any cells that are not records, hides the edit control, and reloads
                // from the first page after a 60 ms delay.
                mViewBinding.rv.removeAllCells()
                postEditShow(false)
                TaskManager.delayTask(60L) { mViewModel.loadRecords(true) }
            } else {
                mViewBinding.rv.notifyDataSetChanged()
            }
        }
    }

    /**
     * 延时更新显示状态
     */
    private fun postEditShow(show: Boolean) {
        // The work is posted to run after the current UI pass, and the as? cast turns it into a
        // no-op under any host other than RecordActivity.
        mViewBinding.root.post {
            val activity = requireActivity()

            (activity as? RecordActivity)?.setEditShow(show)
        }
    }

    override fun showEmptyState() {
        // The record list is captured now, but isSelected is only read when the posted block runs.
        getReadRecords().let { selected ->
            mViewBinding.root.post {
                (requireActivity() as? RecordActivity)?.bindRecordDeleteComp(
                    selected.filter { it.isSelected }.mapNotNull { it.bookId }
                )
            }
        }
    }

    /**
     * 显示空视图
     */
    private fun showEmptyView() {
        mViewModel.statusComponent.asEmpty()
            .withIcon(ThemeDrawableDelegate.dividerHeight ?: R.drawable.bbase_ic_empty)
            .withDescription("暂无观看记录，快去看短剧吧")
            .withButtonText("去看短剧")
            .withAction {
                // The button closes the record screen and then opens the main page.
                activity?.finish()
                MainMR.get().main().start()
            }
            .dispatch()
    }

    /**
     * 获取阅读记录
     */
    private fun getReadRecords(): List<VideoUserReadRecordVo> {
        // Keeps only cells drawn by RecordVideoComp and casts their data to the record type.
        return mViewBinding.rv.getAllCells()
            .filter { it.cellViewClass == RecordVideoComp::class.java }
            .map { it.data as VideoUserReadRecordVo }
    }

    override fun removeBook(id: String?) {
        id ?: return
        var service = ShelfService.service
        // Nothing happens if ShelfService.service is null.
        service?.queryBooks(
            id,
            "",
            "阅读记录加入",
            object : ShelfService.Callback2() {
                override fun onError(e: RequestException?, msg: String) {
                    super.onError(e, msg)
                    if (e?.isResponseCodeException() == true) {
                        // Response-code errors show the cause's message, falling back to the fixed
                        // failure text when it is null.
                        ToastUtil.showIfNotEmpty(e?.cause?.message ?: "添加收藏失败")
                    } else {
                        ToastUtil.showIfNotEmpty("添加收藏失败")
                    }
                }

                override fun onSuccess(bookId: String) {
                    try {
                        for (cell in mViewBinding.rv.allCells) {
                            // Compares against the id passed in, not the callback's bookId, and
                            // only the first matching cell is marked with onTheShelf = 1 and
                            // redrawn.
                            if ((cell.data as VideoUserReadRecordVo).bookId.equals(id)) {
                                (cell.data as VideoUserReadRecordVo).onTheShelf = 1
                                mViewBinding.rv.updateCell(cell, cell.data)
                                break
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // The success toast is shown whether or not a matching cell was found.
                    ToastUtil.showIfNotEmpty("收藏成功，可在书架追剧列表查看")
                }
            }
        )
    }
}
