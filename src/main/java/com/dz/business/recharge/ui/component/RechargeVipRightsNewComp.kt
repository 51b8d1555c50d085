/*
 * Shows normal-user rights and VIP rights side by side, each with its own title and list of cells.
 * The two lists are checked separately: the view hides only when both are null or empty, and a
 * side with no items keeps its title but shows no cells. componentDesc reports the main title only
 * while the view is visible.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.recharge.data.bean.Rights
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员页权益对比：普通用户权益（字符串列表）与会员权益（每项一个标题和两条权益），都为空时隐藏。
 */
class RechargeVipRightsNewComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsNewCompBinding, Rights>(context, attrs, defStyleAttr) {

    /** 曝光上报用：可见时为权益对比的标题。 */
    val componentDesc: String
        get() = if (visibility == VISIBLE) mViewBinding.tvTitle.text.toString() else ""

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Rights?) {
        super.bindData(data)
        val normal = data?.normalRightVo?.rights
        val vip = data?.vipRightVo?.rightList
        // One non-empty side is enough to show the view, e.g. two normal rights and no VIP rights
        // still show it.
        if (normal.isNullOrEmpty() && vip.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // At this point data cannot be null, because one of the lists read from it was non-empty.
        mViewBinding.tvTitle.text = data.title ?: ""
        mViewBinding.tvNormalTitle.text = data.normalRightVo?.title ?: ""
        mViewBinding.tvVipTitle.text = data.vipRightVo?.title ?: ""
        // Each list is cleared even when its new data is empty, so that stale cells from an
        // earlier bind never remain.
        mViewBinding.rvNormal.removeAllCells()
        if (!normal.isNullOrEmpty()) {
            mViewBinding.rvNormal.addCells(RecyclerItemFactory.createItems(RechargeRightsNormalItemComp::class.java, normal))
        }
        mViewBinding.rvVip.removeAllCells()
        if (!vip.isNullOrEmpty()) {
            // VIP entries use a different cell type from the normal rights list.
            mViewBinding.rvVip.addCells(RecyclerItemFactory.createItems(RechargeRightsVipItemComp::class.java, vip))
        }
    }
}
