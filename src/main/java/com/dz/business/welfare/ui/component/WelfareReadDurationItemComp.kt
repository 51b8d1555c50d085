/*
 * Renders one DailySubItem as a grid cell: its award, its minute count and a marker whose colour
 * depends on the item's status. It has no state or listeners of its own. The recycler overrides
 * forward to RecyclerItemUtils.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读时长item组件
 */
class WelfareReadDurationItemComp : UIConstraintComponent<WelfareReadDurationItemBinding, DailySubItem> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * This and the overrides below delegate recycler-item handling to RecyclerItemUtils with this
     * component as the item.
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
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView,itemView)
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
     * A null item is still bound rather than skipped, so the cell shows text built from null
     * values.
     */
    override fun bindData(data: DailySubItem?) {
        super.bindData(data)

        with(mViewBinding){
            // Kotlin's toString on a null receiver gives "null", so a missing item or award shows
            // that text, and the minute line becomes "null分钟".
            tvAward.text = data?.award.toString()
            tvTime.text = "${data?.minute}分钟"

            // Only a status of exactly 0 gets the grey FFEEEEEE marker; any other value, and a
            // null item, gets the orange FE9107 one, both with the same 6dp shape value.
            if (data?.status == 0){
                ivProgressCenter.applyShapeBackground(
                    getColor(R.color.common_FFEEEEEE),
                    DimenUtils.dp(6f)
                )
            }else{
                ivProgressCenter.applyShapeBackground(
                    getColor(R.color.common_FFFE9107),
                    DimenUtils.dp(6f)
                )
            }
        }
    }

}
