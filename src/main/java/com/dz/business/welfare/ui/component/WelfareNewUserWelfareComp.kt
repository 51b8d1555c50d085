/*
 * Shows a rounded white card listing the new-user welfare entries. Each bind asks WelfareNewUserVM
 * to build cells from the item's entries and swaps them in for the list's old cells.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.vm.createComponentVM
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBinding
import com.dz.business.welfare.vm.WelfareNewUserVM
import com.dz.foundation.ui.utils.dp2px
import com.dz.foundation.ui.view.recycler.RecyclerItemViewHost
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareNewUserWelfareComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareNewUserWelfareBinding, WelfareItem>(
    context,
    attr,
    defStyleAttr
), RecyclerItemViewHost {

    private var mViewModel: WelfareNewUserVM? = null

    override fun initData() {
        mViewModel = createComponentVM(WelfareNewUserVM::class.java)
    }

    override fun initListener() {
    }

    override fun initView() {
        setShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            roundCorner = dp2px(context, 8f),
        )
        // The inner list is kept from scrolling independently, so it moves with the outer page.
        // The item animator is removed so a full cell swap on rebind shows no change animations.
        mViewBinding.rvNewUserWelfare.setNestedScrollingEnabled(false)
        mViewBinding.rvNewUserWelfare.setItemAnimator(null)
    }

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        // A null item keeps whatever cells the previous bind left.
        data?.let {
            val taskItems = mViewModel?.buildTaskItems(it.items)
            // Clearing before adding matters for a reused component; without it, the rebuilt cells
            // would be appended to the old ones.
            mViewBinding.rvNewUserWelfare.removeAllCells()
            mViewBinding.rvNewUserWelfare.addCells(taskItems)
        }
    }
}
