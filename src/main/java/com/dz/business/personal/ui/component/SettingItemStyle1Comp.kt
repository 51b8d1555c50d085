/*
 * Shows one settings row for an AutoPurchaseSwitchItem. It sets the title at the item's pixel text
 * size and shows an optional divider and an optional arrow. Taps on the whole row go to the
 * listener in mActionListener.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.data.AutoPurchaseSwitchItem
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人页
 */
class SettingItemStyle1Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle1CompBinding, AutoPurchaseSwitchItem>(context, attrs, defStyleAttr), ActionListenerHolder<SettingItemStyle1Comp.SettingItemStyle1Listener> {

    override var mActionListener: SettingItemStyle1Listener? = null

    interface SettingItemStyle1Listener : ActionListener2 {
        fun onItemClick(data: AutoPurchaseSwitchItem?)
    }

    override fun bindData(vo: AutoPurchaseSwitchItem?) {
        super.bindData(vo)
        mViewBinding.tvTitle.text = vo?.title
        // Both vo and its textSize must be non-null here, or the !! throws. The size is read as
        // pixels.
        mViewBinding.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, vo?.textSize!!
        )
        mViewBinding.viewLine.visibility = if (vo.showLine) View.VISIBLE else View.GONE
        // showArrow is nullable, and only true shows the arrow.
        mViewBinding.ivRight.visibility = if (vo.showArrow == true) View.VISIBLE else View.GONE
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Passes the base component's mData, and does nothing while no listener is set.
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {

    }
}
