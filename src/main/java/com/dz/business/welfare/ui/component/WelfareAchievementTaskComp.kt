/*
 * Shows a rounded white card whose inner list holds the achievement task cells. On each bind,
 * WelfareAchievementVM turns the item's entries into cells, and these replace whatever the list
 * held before.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.vm.createComponentVM
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareAchievementTaskBinding
import com.dz.business.welfare.vm.WelfareAchievementVM
import com.dz.foundation.ui.utils.dp2px
import com.dz.foundation.ui.view.recycler.RecyclerItemViewHost
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareAchievementTaskComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareAchievementTaskBinding, WelfareItem>(
    context,
    attr,
    defStyleAttr
), RecyclerItemViewHost {

    private var mViewModel: WelfareAchievementVM? = null

    override fun initData() {
        mViewModel = createComponentVM(WelfareAchievementVM::class.java)
    }

    override fun initListener() {
    }

    override fun initView() {
        setShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            roundCorner = dp2px(context, 8f),
        )
        // The inner list neither scrolls on its own nor animates. Its cells move with the outer
        // page, and a rebind swaps them without change animations.
        mViewBinding.rvAchievementTask.setNestedScrollingEnabled(false)
        mViewBinding.rvAchievementTask.setItemAnimator(null)
    }

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        // A null item leaves the cells from the previous bind in place.
        data?.let {
            val taskItems = mViewModel?.buildTaskItems(it.items)
            // The component is reused across binds, so the list is cleared first; otherwise the
            // new cells would be appended after the old ones.
            mViewBinding.rvAchievementTask.removeAllCells()
            mViewBinding.rvAchievementTask.addCells(taskItems)
        }
    }
}
