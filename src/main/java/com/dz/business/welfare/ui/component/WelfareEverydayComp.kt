/*
 * Shows a rounded white card listing the everyday tasks. On each bind, WelfareEverydayVM builds
 * cells from the item's entries, and these replace the list's previous contents.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.vm.createComponentVM
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareEverydayTaskBinding
import com.dz.business.welfare.vm.WelfareEverydayVM
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.RecyclerItemViewHost
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareEverydayComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareEverydayTaskBinding, WelfareItem>(context, attr, defStyleAttr),
    RecyclerItemViewHost {

    private var mViewModel: WelfareEverydayVM? = null

    override fun initData() {
        mViewModel = createComponentVM(WelfareEverydayVM::class.java)
    }

    override fun initListener() {
    }

    override fun initView() {
        setShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            roundCorner = 8.dp.toFloat(),
        )
        // Nested scrolling is off so the inner list scrolls with the surrounding page instead of
        // on its own. With no item animator, replacing all cells on a rebind happens without
        // animations.
        mViewBinding.rvEverydayTask.setNestedScrollingEnabled(false)
        mViewBinding.rvEverydayTask.setItemAnimator(null)
    }

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        // Binding null does nothing, so the earlier cells stay shown.
        data?.let {
            val taskItems = mViewModel?.buildTaskItems(it.items)
            // Because a reused component is bound again, clearing first keeps new cells from being
            // appended after the previous ones.
            mViewBinding.rvEverydayTask.removeAllCells()
            mViewBinding.rvEverydayTask.addCells(taskItems)
        }
    }
}
