/*
 * Shows one payment method as a selectable item and reports taps on it. Unlike the other rows,
 * selection is shown by marking llRoot selected and showing the tag image only when selected, and
 * there is no stuck-info line. The money-support flag controls just the opacity. Taps send the
 * bound bean and recycler position to mActionListener. onCreateRecyclerViewItem gives the item
 * wrap-content layout params inside a DzRecyclerView.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBinding
import com.dz.business.recharge.listener.PayWayListener
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 支付方式
 */
class RechargePayWayMainVipBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayMainVipBlockCompBinding, RechargePayWayBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PayWayListener> {

    override var mActionListener: PayWayListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            val data = mData
            if (data != null) {
                mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    override fun initView() {

    }

    public override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvPayWayName.text = it.title
            mViewBinding.llRoot.isSelected = it.isSelected
            // The tag is GONE rather than INVISIBLE when unselected, so it takes no space and the
            // row's content can shift when selection changes.
            mViewBinding.imgPaySelectTag.visibility = if (it.isSelected) VISIBLE else GONE
            mViewBinding.imgIcon.loadImage(it.icon)
            // A null or false flag fades the whole llRoot to 0.3; taps on a faded item still reach
            // the listener.
            if (it.isSupportSelectedMoney == true) {
                mViewBinding.llRoot.alpha = 1f
            } else {
                mViewBinding.llRoot.alpha = 0.3f
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        // Both dimensions wrap content, so each item is sized by its own views, not stretched to
        // the list's width.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
