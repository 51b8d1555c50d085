/*
 * Shows a list of Equity items with one RechargeVipRightsItemComp cell per item, and hides the
 * whole card when the list is null or empty.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.recharge.databinding.RechargeVipRightsCardCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 开通成功页的会员权益卡片：每项权益一个格子，列表为空时隐藏。
 */
class RechargeVipRightsCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCardCompBinding, List<Equity>>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: List<Equity>?) {
        super.bindData(data)
        // An empty rebind only hides the card; the old cells stay in the list until non-empty data
        // arrives.
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Clearing first keeps a rebind from appending a second set of cells after the old ones.
        mViewBinding.rvRights.removeAllCells()
        mViewBinding.rvRights.addCells(RecyclerItemFactory.createItems(RechargeVipRightsItemComp::class.java, data))
    }
}
