/*
 * Shows daily reading-time steps as a single-row grid above a progress bar. initData creates the
 * component view model, and setData, called later, waits for layout, sizes the grid's side margins
 * from the measured width, rebuilds the cells through the view model and sets the bar. The
 * remaining overrides pass recycler-item handling to RecyclerItemUtils.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationBinding
import com.dz.business.welfare.vm.WelfareReadDurationVM
import com.dz.business.base.vm.createComponentVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @description 阅读时长组件
 */
class WelfareReadDurationComp : UIConstraintComponent<WelfareReadDurationBinding, Any> {

    constructor(context: Context) :  this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Created in initData; a setData call made before that passes null cells to addCells.
     */
    private var mViewModel: WelfareReadDurationVM? = null

    override fun initView() {
    }

    override fun initData() {
        mViewModel = createComponentVM(WelfareReadDurationVM::class.java)
    }

    override fun initListener() {
    }

    /**
     * This and the overrides below forward recycler-item handling to RecyclerItemUtils for this
     * component.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    /**
     * 布局完成后填充时长格子并设置进度条
     */
    fun setData(list: List<DailySubItem>, maxProgress: Long, currentProgress: Long) {
        // Posted so width is measured first. The list must be non-empty, because its size divides
        // the width. Integer division: width 900 with 6 items gives 900 / 6 / 3 = 50px of margin
        // on each side.
        post {
            val padding = width / list.size / 3
            val layoutParams = mViewBinding.rvReadDuration.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(padding, 0, padding, 0)

            // One column per item, so every step sits in a single row.
            mViewBinding.rvReadDuration.setGridSpanCount(list.size)

            val cells = mViewModel?.buildReadDurationItems(list)
            mViewBinding.rvReadDuration.run {
                // Cells are replaced on every call rather than merged, so repeated calls never
                // duplicate steps.
                removeAllCells()
                addCells(cells)
            }
            mViewBinding.pb.run {
                // toInt keeps only the low 32 bits of the Long values, so both numbers must fit in
                // an Int to show correctly.
                max = maxProgress.toInt()
                progress = currentProgress.toInt()
            }
        }
    }
}
