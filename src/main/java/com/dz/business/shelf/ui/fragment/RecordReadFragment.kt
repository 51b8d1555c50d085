/*
 * Shows the user's reading records, starting from a ReadRecordBean passed in the fragment
 * arguments and then adding or replacing pages loaded through RecordReadVM. initView fills the
 * first page from the bean. Load-more and refreshData both call loadRecords, and the
 * readRecordLiveData observer uses the view model's refreshing flag to choose between replacing
 * every cell and appending. Selection and deletion come in through the ShelfView methods. The host
 * RecordActivity is told, through posted calls, whether to show its edit control and which ids are
 * checked. hasMore and pageFlag on the view model hold the paging state taken from the bean.
 */
package com.dz.business.shelf.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.EditModeState
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.shelf.R
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfFragmentRecordReadBinding
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfView
import com.dz.business.shelf.utils.ShelfIdValidator
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException

class RecordReadFragment :
    BaseFragment<ShelfFragmentRecordReadBinding, RecordReadVM>(), ShelfView {
    /**
     * Resolved on first use in initView. requireArguments throws if the fragment has no arguments;
     * createWithBean always sets them. The safe cast gives null for a missing or null bean.
     */
    private val serviceRep by lazy {
        requireArguments().get(KEY_RECORD_READ_BEAN) as? ReadRecordBean
    }

    companion object {
        private const val KEY_RECORD_READ_BEAN = "SERVICE_REP"

        /**
         * The bean may be null; then initView sets hasMore to false and shows the empty state,
         * because null.hasMore == 1 is false and the record list counts as empty.
         */
        fun createWithBean(bean: ReadRecordBean?): RecordReadFragment {
            return RecordReadFragment().apply {
                arguments = bundleOf(KEY_RECORD_READ_BEAN to bean)
            }
        }
    }

    override fun initData() {}

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener { onLoadMore(it) }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        // Paging state is copied into the view model before any load is triggered. hasMore is true
        // only when the bean's flag equals 1, so 0 or a null bean both turn off load-more.
        mViewModel.hasMore = serviceRep?.hasMore == 1
        mViewModel.pageFlag = serviceRep?.pageFlag
        // Tells the refresh layout at once whether further pages exist, opening or closing
        // load-more before any scrolling.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
        val hasData = !serviceRep?.userReadRecordVos.isNullOrEmpty()
        postEditShow(hasData)
        if (hasData) {
            val items = serviceRep?.userReadRecordVos.orEmpty()
            addRecordCells(items)
        } else {
            showNoRecordStatus()
        }
    }

    private fun onLoadMore(refreshLayout: DzSmartRefreshLayout) {
        // false marks a page load, so the observer appends results instead of clearing the list.
        mViewModel.loadRecords(false)
    }

    private fun showNoRecordStatus() {
        // Its button finishes this screen and then starts the main page.
        mViewModel.statusComponent
            .asEmpty()
            .withIcon(ThemeDrawableDelegate.dividerHeight ?: R.drawable.bbase_ic_empty)
            .withDescription(getString(R.string.shelf_no_read_record))
            .withButtonText(getString(R.string.shelf_to_read))
            .withAction {
                activity?.finish()
                MainMR.get().main().start()
            }
            .dispatch()
    }

    private fun postEditShow(show: Boolean) {
        // Posted so it runs on a later main-thread message. The safe cast makes it do nothing
        // under any host other than RecordActivity.
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)?.setEditShow(show)
        }
    }

    override fun isEditMode(): Boolean {
        // True whenever any record cell is listed, whatever its checkbox state, because
        // getSelectedRecords returns every record item.
        return getSelectedRecords().isNotEmpty()
    }

    override fun showDeletedBooks(bookIds: List<String>) {
        mViewModel.deleteReadRecords(bookIds)
    }

    override fun setEditMode(editMode: EditBookMode?) {
        // A null mode is ignored. When editing one book, each record's isSelected becomes true
        // only if its bookId matches; for example, bookId "b2" checks that cell alone and clears
        // all others. Leaving edit mode keeps the current flags and only finishes the refresh.
        val bookMode = editMode ?: return
        getSelectedRecords().forEach {
            if (bookMode.isEditBook) {
                it.isSelected = it.bookId == bookMode.bookId
            }
        }
        if (!bookMode.isEditBook) {
            mViewBinding.refreshLayout.finishRefresh(mViewModel.hasMore)
        }
        mViewBinding.rv.notifyDataSetChanged()
        showEmptyState()
    }

    override fun showEmptyState() {
        // The cells are collected now, but the isSelected filter runs inside the posted block, so
        // flag changes made before it runs are included.
        val selectedRecords = getSelectedRecords()
        // Hands the ids of the checked records to the host activity's delete bar
        mViewBinding.root.post {
            (requireActivity() as? RecordActivity)
                ?.bindRecordDeleteComp(selectedRecords.filter { it.isSelected }.mapNotNull { it.bookId })
        }
    }

    override fun removeBook(id: String?) {
        ShelfIdValidator.validateId(this, id.orEmpty())
    }

    override fun isRefreshing(): Boolean {
        // Counts both pull-to-refresh and a running load-more as busy.
        return mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading
    }

    override fun refreshData() {
        mViewModel.loadRecords(true)
    }

    // All read-record items currently shown in the list
    private fun getSelectedRecords(): List<UserReadRecordVo> {
        val cells = mViewBinding.rv.getAllCells()
        val cellView = cells.filter {
            it.getCellViewClass() == ReadRecordItemComp::class.java
        }
        return cellView.map {
            it.data as UserReadRecordVo
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        VMEventBinder.bind(mViewModel, owner, object : RequestEventListener {
            override fun onRequestError(error: RequestException?, closeFragment: Boolean) {
                // A failed refresh clears the list and hides the edit control. A failed page load
                // only marks the footer as failed and keeps the records already shown.
                if (mViewModel.refreshing) {
                    mViewBinding.rv.removeAllCells()
                    postEditShow(false)
                } else {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRequestFinished() {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }
        })
        mViewModel.readRecordLiveData.observe(owner) { result ->
            if (mViewModel.refreshing) {
                mViewBinding.rv.removeAllCells()
                mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
                if (result != null && !result.userReadRecordVos.isNullOrEmpty()) {
                    postEditShow(true)
                    addRecordCells(result.userReadRecordVos!!)
                    mViewBinding.rv.scrollToPosition(0)
                } else {
                    showNoRecordStatus()
                }
            } else {
                if (result != null && !result.userReadRecordVos.isNullOrEmpty()) {
                    addRecordCells(result.userReadRecordVos!!)
                }
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
            }
        }
        mViewModel.deletedIdsLiveData.observe(owner) { deletedIds ->
            val deletedIdSet = deletedIds!!.toHashSet()
            val removeList = mViewBinding.rv.getAllCells().filter {
                (it.data as? UserReadRecordVo)?.bookId in deletedIdSet
            }
            mViewBinding.rv.removeCells(removeList)
            // Ends the shared edit mode for all listeners when it is active.
            if (EditModeState.isEditMode) {
                ShelfEvent.getEventRouter().getEditModeEvent().postEvent(EditBookMode(false))
            }
            // When no record cell remains, the list is cleared, edit is hidden, and a full reload
            // is scheduled after a delay of 60.
            if (getSelectedRecords().isEmpty()) {
                mViewBinding.rv.removeAllCells()
                postEditShow(false)
                // Reload once the last record has been deleted
                TaskManager.delayTask(60) { mViewModel.loadRecords(true) }
            } else {
                mViewBinding.rv.notifyDataSetChanged()
            }
        }
    }

    private fun addRecordCells(items: List<UserReadRecordVo>) {
        // Wraps each record in a ReadRecordItemComp cell, passing this fragment to the factory,
        // and adds the cells in the given order.
        mViewBinding.rv.addCells(
            RecyclerItemFactory.createItems(
                ReadRecordItemComp::class.java,
                items,
                this
            )
        )
    }
}
