/*
 * Shows a titled list of equities from an EquityInfoBean, with one RechargeVipRightsItemComp cell
 * per item. The view hides itself when equitys is null or empty, and componentDesc then returns an
 * empty string because it reports the title only while the view is visible.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.recharge.databinding.RechargeVipRightsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员页权益区：标题与权益列表（equityInfo），列表为空时隐藏。
 */
class RechargeVipRightsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCompBinding, EquityInfoBean>(context, attrs, defStyleAttr) {

    /** 曝光上报用：可见时为权益区标题。 */
    val componentDesc: String
        get() = if (visibility == VISIBLE) mViewBinding.tvTitle.text.toString() else ""

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: EquityInfoBean?) {
        super.bindData(data)
        val equitys = data?.equitys
        // Because equitys came from data and is not empty, data is known to be non-null below.
        if (equitys.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        mViewBinding.tvTitle.text = data.title ?: ""
        // Old cells are removed first, so that a rebind replaces the list rather than appending to
        // it.
        mViewBinding.rvRights.removeAllCells()
        mViewBinding.rvRights.addCells(RecyclerItemFactory.createItems(RechargeVipRightsItemComp::class.java, equitys))
    }
}
