/*
 * Shows a card of reading-record books. bindData turns a list of UserReadRecordVo into
 * RecordCardBookComp cells in rvRecord, or switches to the llDefault placeholder when the list is
 * null or empty. It reuses the existing cells when the count matches and rebuilds them otherwise.
 * initData creates the helper that bindData hands the list to. tvMore records a source trace and
 * opens the read-record page, and tvGoTheater opens the main screen on its shelf tab.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.personal.databinding.PersonalCompRecordCardBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RecordCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompRecordCardBinding, MutableList<UserReadRecordVo>>(context, attrs, defStyleAttr) {

    /**
     * Created in initData and given rvRecord on every bind that has data.
     */
    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null

    override fun bindData(data: MutableList<UserReadRecordVo>?) {
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            mViewBinding.rvRecord.isVisible = true
            mViewBinding.llDefault.isVisible = false
            if (!mViewBinding.rvRecord.getAllCells().isNullOrEmpty()) {
                // When the counts match, the cells are updated in place from index 0; for example
                // 3 cells and 3 records. With 3 cells and 5 records, all cells are dropped and 5
                // new ones are built.
                if (mViewBinding.rvRecord.getAllCells().size == data?.size) {
                    mViewBinding.rvRecord.updateCells(0, data?.toList())
                } else {
                    mViewBinding.rvRecord.removeAllCells()
                    mViewBinding.rvRecord.addCells(createItemCells(data))
                }
            } else {
                mViewBinding.rvRecord.addCells(createItemCells(data))
            }
            // Without an expose helper the list falls back to the default view below
            dzExposeRvItemUtil?.let {
                it.setRecyclerView(mViewBinding.rvRecord)
                // Returning here skips the two lines below, which would hide the list again.
                return
            }
        }
        mViewBinding.rvRecord.isVisible = false
        mViewBinding.llDefault.isVisible = true
    }

    override fun initData() {
        dzExposeRvItemUtil = DzExposeRvItemUtil()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // The trace is recorded before the route starts.
            SourceTrace.record(SourceNode().apply {
                origin = "grzx"
                contentType = "read_record"
            })
            ShelfMR.getRouter().readRecord().start()
        }
    }

    override fun initView() {
        // With no item animator, in-place updates and rebuilds redraw without animation.
        mViewBinding.rvRecord.itemAnimator = null
        registerClickAction(mViewBinding.tvGoTheater) {
            //切换到书架
            val mainIntent = MainMR.get().main()
            mainIntent.selectedTab = "shelf"
            mainIntent.start()
        }
    }

    /**
     * 创建ItemCell
     */
    private fun createItemCells(list: MutableList<UserReadRecordVo>?): MutableList<RecyclerCell<*>> {
        return RecyclerItemFactory.createItems(RecordCardBookComp::class.java, list).toMutableList()
    }
}
