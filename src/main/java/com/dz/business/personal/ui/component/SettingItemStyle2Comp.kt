/*
 * Shows one settings row for a SettingItem with a title, an optional divider and details text in
 * one of two views. Taps on the whole row are forwarded to mActionListener.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人页
 */
class SettingItemStyle2Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle2CompBinding, SettingItem>(context, attrs, defStyleAttr), ActionListenerHolder<SettingItemStyle2Comp.SettingItemStyle2Listener> {

    override var mActionListener: SettingItemStyle2Listener? = null

    interface SettingItemStyle2Listener : ActionListener2 {
        fun onItemClick(data: SettingItem?)
    }

    override fun bindData(data: SettingItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.viewLine.visibility = if (it.showLine) View.VISIBLE else View.GONE
            // tvDetails1 is used only when the arrow is off and details are on. For example,
            // showArrow false with showDetails true hides both the arrow and tvDetails.
            if (!it.showArrow && it.showDetails) {
                mViewBinding.ivRight.visibility = View.GONE
                mViewBinding.tvDetails.visibility = View.GONE
                mViewBinding.tvDetails1.visibility = View.VISIBLE
                mViewBinding.tvDetails1.text = it.details
            } else {
                // Every other case shows the arrow, even showArrow false with showDetails false.
                // It puts the text in tvDetails, which is visible only when showDetails is true.
                mViewBinding.ivRight.visibility = View.VISIBLE
                mViewBinding.tvDetails1.visibility = View.GONE
                mViewBinding.tvDetails.text = it.details
                mViewBinding.tvDetails.visibility = if (it.showDetails) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Forwards mData from the base component; nothing happens while no listener is set.
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {

    }
}
