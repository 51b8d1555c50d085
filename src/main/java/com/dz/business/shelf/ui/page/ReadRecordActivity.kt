/*
 * Shows the user's reading history as a paged list that can be switched into an edit mode for
 * selecting and deleting records. The view model owns the records, the selection, the edit and
 * processing flags and a hasDeleted flag. Its record-list LiveData rebuilds every cell, and its
 * more-records LiveData appends cells. Edit mode can be toggled by the edit button, by a long
 * press or by back, and the delete bar always shows the view model's selected count. initData must
 * set sourceNode before any cells are built, because buildCells copies its origin onto each
 * record.
 */
package com.dz.business.shelf.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.UiConfig
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordActivityBinding
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.vm.ReadRecordActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.getSourceNode
import com.dz.business.track.trackProperties
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.onCancel
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 阅读记录页面
 */
@NBSInstrumented
class ReadRecordActivity :
    BaseActivity<ShelfReadRecordActivityBinding, ReadRecordActivityVM>() {

    /**
     * Read from the route intent in initData, and stays null when there is none, in which case
     * every record's mOrigin is set to null.
     */
    private var sourceNode: SourceNode? = null

    /**
     * Each touch is passed to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, tag: String) {
        super.subscribeEvent(lifecycleOwner, tag)

        // Any user info change re-runs setPageFlag, the same call onResume makes outside edit
        // mode.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner){
            mViewModel.setPageFlag()
        }

    }

    override fun initStatusComponent(): StatusComponent? {
        return StatusComponent.create(this).bellow(mViewBinding.clTitle)
            .background(R.color.common_FFF8F8F8)
    }

    override fun initData() {
        val routeIntent = mViewModel.getRouteIntent()
        sourceNode = routeIntent?.let { getSourceNode(it) }

    }

    override fun initView() {
        // With no item animator, updateCell and notifyDataSetChanged redraw rows in place without
        // animations.
        mViewBinding.rv.setItemAnimator(null)
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // The check keeps setPageFlag from running on resume while records are being selected for
        // deletion.
        if(!mViewModel.isEditMode()) mViewModel.setPageFlag()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    /**
     * 构建单个阅读记录 cell
     */
    private fun buildCell(data: UserReadRecordVo): RecyclerCell<UserReadRecordVo> {
        val cell = RecyclerCell<UserReadRecordVo>()
        cell.setViewClass(ReadRecordItemComp::class.java)
        cell.setViewData(data)
        // Every record cell shares the single itemListener, so selection and long press from any
        // row reach the same callbacks.
        cell.setActionListener(itemListener)
        return cell
    }

    /**
     * 将阅读记录列表转换为 cell 列表，并设置内容位置
     */
    private fun buildCells(data: List<UserReadRecordVo>): MutableList<RecyclerCell<*>> {
        val list = mutableListOf<RecyclerCell<*>>()
        // The index counts within this batch only, so a load-more batch of 10 records is numbered
        // "0" to "9" again.
        data.forEachIndexed { position, item ->
            item.contentPosition = position.toString()
            item.mOrigin = sourceNode?.origin
            list.add(buildCell(item))
        }
        return list
    }

    /**
     * 构建单个阅读记录的操作回调
     */
    private val itemListener = object : ReadRecordItemComp.ActionListener {
        // Selection state lives in the view model. After each change the delete bar shows the new
        // count, so 3 selected records give refreshData(3).
        override fun onSelectChanged(data: UserReadRecordVo) {
            mViewModel.selectRecord(data)
            mViewBinding.readRecordDelete.refreshData(mViewModel.getSelectedRecords().size)
        }

        // A long press outside edit mode enters edit mode and selects the pressed row. Inside edit
        // mode it does nothing.
        override fun onLongClick(position: Int) {
            if (mViewModel.isEditMode()) {
                return
            }

            // refreshEditMode runs first because it clears every selection. Marking the pressed
            // row afterwards leaves exactly that one row marked.
            refreshEditMode()
            mViewBinding.rv.getCell(position).let {
                if (it.getViewData() is UserReadRecordVo) {
                    val data = it.getViewData() as UserReadRecordVo
                    data.setSelected(true)
                    // Only this row is rebound, so its selected state shows without a full
                    // refresh.
                    mViewBinding.rv.updateCell(it, it.getViewData())
                }
                val data = it.getViewData() as UserReadRecordVo
                // Goes through onSelectChanged so the view model registers the record and the
                // delete bar count is refreshed.
                onSelectChanged(data)
            }
        }
    }

    /**
     * 刷新阅读记录列表编辑模式
     */
    private fun refreshEditMode() {
        // Entering and leaving edit mode both drop any selection and reset the delete bar count to
        // 0.
        mViewModel.switchEditMode()
        mViewModel.clearSelected()
        // 当前选中数目
        mViewBinding.readRecordDelete.refreshData(0)

        if (mViewModel.isEditMode()) {
            mViewBinding.tvEdit.text = getString(R.string.shelf_exit_edit)
            mViewBinding.readRecordDelete.visibility = VISIBLE
        } else {
            mViewBinding.tvEdit.text = getString(R.string.shelf_edit)
            mViewBinding.readRecordDelete.visibility = GONE
        }

        mViewBinding.rv.getAllCells().forEach {
            // Only ReadRecordItemComp cells are cast to UserReadRecordVo; other cell types are
            // skipped.
            if (it.getViewClass() == ReadRecordItemComp::class.java) {
                val data = it.getViewData() as UserReadRecordVo
                data.setEditMode(mViewModel.isEditMode())
                data.setSelected(false)
            }
        }

        // A full refresh redraws every row with the new edit flag and a cleared check state.
        mViewBinding.rv.notifyDataSetChanged()
    }

    /**
     * 删除完成后若仍处在编辑状态则退出编辑
     */
    private fun exitEditModeIfNeeded() {
        // hasDeleted is cleared before the toggle so a later list update cannot toggle edit mode
        // again. Without the isEditMode check, the toggle would switch edit mode on instead of
        // off.
        if (mViewModel.hasDeleted() && mViewModel.isEditMode()) {
            mViewModel.setHasDeleted(false)
            refreshEditMode()
        }
    }

    override fun initListener() {
        // 加载更多
        mViewBinding.dzRefreshLayout.setDzLoadMoreListener {
            mViewModel.loadMore()
        }

        // 返回按钮
        mViewBinding.tvTitle.setOnClickBackListener {
            // Back is ignored while the view model reports processing, so the page is not closed
            // in the middle of an operation.
            if (mViewModel.isProcessing()) return@setOnClickBackListener
            finish()
        }

        // 编辑
        registerClickAction(mViewBinding.tvEdit) {
            // 点击打点
            it.trackProperties(
                extField = mViewBinding.tvEdit.text.toString()
            )

            if (mViewModel.isProcessing()) {
                return@registerClickAction
            }
            refreshEditMode()
        }

        // 删除
        mViewBinding.readRecordDelete.setMActionListener(object :
            ReadRecordDeleteComp.ActionListener {
            override fun onDelete() {
                // With nothing selected, delete does nothing. Otherwise records are deleted only
                // after the user confirms in the dialog, and cancel leaves them.
                if (mViewModel.getSelectedRecords().isNotEmpty()) {
                    ShelfMR.get().readRecordDeleteDialog()
                        .onCancel { }
                        .onSure { dialog ->
                            dialog.dismiss()
                            mViewModel.deleteSelected()
                        }
                        .start()


                }
            }

        })

        mViewModel.observe(this, object : ReadRecordActivityVM.ReadRecordCallback {
            // For a non-empty result, this clears the cells, hides the edit button and leaves edit
            // mode after a deletion. In every case load-more is finished as failed.
            override fun onLoadFinished(isEmpty: Boolean) {
                if (!isEmpty) {
                    mViewBinding.rv.removeAllCells()
                    mViewBinding.tvEdit.visibility = GONE
                    exitEditModeIfNeeded()
                }
                mViewBinding.dzRefreshLayout.finishDzLoadMoreFail()
            }

        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * While processing, back is ignored. In edit mode, back leaves edit mode instead of closing
     * the page.
     */
    override fun onBackPressAction() {
        if (mViewModel.isProcessing()) return
        // 是否是编辑状态
        if (mViewModel.isEditMode()) {
            refreshEditMode()
            return
        }
        super.onBackPressAction()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getRecordList().observe(lifecycleOwner) {
            // A null or empty list shows the empty status, whose action closes this page and opens
            // the main page. It also forces edit mode off and clears hasDeleted so neither carries
            // into a later list.
            if (it == null || it.isEmpty()) {
                mViewBinding.rv.removeAllCells()
                mViewModel.setEditMode(false)
                mViewModel.setHasDeleted(false)
                mViewModel.getStatusPoster().statusEmpty()
                    .setIcon(UiConfig.getEmptyIcon() ?: R.drawable.bbase_ic_empty)
                    .setDesc(getString(R.string.shelf_no_read_record))
                    .setActionText(getString(R.string.shelf_to_read))
                    .setActionListener {
                        finish()
                        MainMR.get().main()
                            .start()
                    }.post()
                mViewBinding.tvEdit.visibility = GONE
                mViewBinding.readRecordDelete.visibility = GONE
            } else {
                mViewBinding.tvEdit.visibility = VISIBLE
                // The whole list replaces the current cells and scrolls to the top. hasMore tells
                // the refresh layout whether more pages can be loaded.
                mViewBinding.rv.removeAllCells()
                mViewBinding.rv.addCells(buildCells(it))
                mViewBinding.rv.scrollToPosition(0)
                // After a deletion has reloaded the list, this leaves edit mode once the new rows
                // are shown.
                exitEditModeIfNeeded()
                mViewBinding.dzRefreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())

            }
        }

        mViewModel.getMoreRecordList().observe(lifecycleOwner) {
            // Load-more results are appended. A null result adds nothing but still ends the
            // loading state.
            it?.let { records -> mViewBinding.rv.addCells(buildCells(records)) }
            mViewBinding.dzRefreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
        }
    }

    /**
     * These lifecycle overrides wrap the super call with matching instrumentation begin and end
     * calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
