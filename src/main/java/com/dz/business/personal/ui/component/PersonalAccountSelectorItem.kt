/*
 * Renders one checkable account option and tells a listener when it becomes checked. bindData
 * fills the title and subtitle from an AccountSelectorInfo and hides either one that is null or
 * empty. A tap on the container checks the row. onCheckedChanged alone stores the checked flag and
 * restyles the background, text colors and check icon. It notifies mActionListener only on a
 * switch to checked, which lets the parent uncheck the other rows without callbacks looping.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.personal.R
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountItemBinding
import com.dz.foundation.ui.utils.DensityUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalAccountSelectorItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountItemBinding, AccountSelectorInfo>(
    context, attrs, defStyleAttr
),
    ActionListenerHolder<PersonalAccountSelectorItem.OnItemCheckedListener> {

    /**
     * Implemented by the parent to learn which row was just checked.
     */
    interface OnItemCheckedListener : ActionListener2 {
        fun onItemChecked(mItem: PersonalAccountSelectorItem)
    }

    override var mActionListener: OnItemCheckedListener? = null

    // 选中状态
    private var checked = false

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initListener() {
        // A tap only ever checks the row; unchecking happens when the parent reacts to another row
        // being checked. Tapping a row that is already checked changes nothing.
        registerClickAction(mViewBinding.layoutAccountContainer) {
            onCheckedChanged(true)
        }
    }

    override fun bindData(data: AccountSelectorInfo?) {
        super.bindData(data)
        // With data, the row is reset to unchecked. With null, both texts are hidden and the
        // checked state is left as it is.
        data?.let {
            updateTitleView(mViewBinding.tvTitle, it.title)
            updateTitleView(mViewBinding.tvSubtitle, it.subTitle)
            onCheckedChanged(false)
        } ?: run {
            mViewBinding.tvTitle.visibility = View.GONE
            mViewBinding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * Shows tv with value only when value is non-null and non-empty, otherwise sets it to GONE.
     * For example, the second option's empty subtitle ends up GONE.
     */
    private fun updateTitleView(tv: TextView, value: String?) {
        value?.let {
            if (it.isNotEmpty()) {
                tv.text = value
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        } ?: run { tv.visibility = View.GONE }
    }

    fun onCheckedChanged(checked: Boolean) {
        // Returns at once when the state would not change, so repeat calls neither restyle nor
        // notify. Because checked starts false, a first call with false applies no unchecked
        // styling.
        if (this.checked != checked) {
            this.checked = checked
            if (!checked) {// 不选中
                // Unchecked style: 12dp rounded corners with a 1dp stroke in the unchecked colors.
                // The icon comes from ThemeDrawableDelegate.configBottomY when that is set, and
                // from the default unchecked drawable otherwise.
                mViewBinding.layoutAccountContainer.applyShapeBackground(
                    solidColor = getColor(R.color.common_FFFFFFFF_FF404040),
                    corner = DensityUtils.dp2px(context, 12f),
                    strokeWidth = DensityUtils.dp2px(context, 1f),
                    strokeColor = getColor(R.color.common_1A000000_FF666666)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FFB2B2B2_FFAEAEAE))
                mViewBinding.tvSubtitle.setTextColor(getColor(R.color.common_FFB2B2B2_FFAEAEAE))
                mViewBinding.ivCheck.setImageResource(
                    ThemeDrawableDelegate.configBottomY ?: R.drawable.personal_login_ic_uncheck_orange
                )
            } else {
                // Checked style uses the same 12dp corners and 1dp stroke as the unchecked one, so
                // only the colors and icon differ between states.
                mViewBinding.layoutAccountContainer.applyShapeBackground(
                    solidColor = getColor(R.color.common_0FE55749_0FB45244),
                    corner = DensityUtils.dp2px(context, 12f),
                    strokeWidth = DensityUtils.dp2px(context, 1f),
                    strokeColor = getColor(R.color.common_FFE55749_FFB45244)
                )
                mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF222222))
                mViewBinding.tvSubtitle.setTextColor(getColor(R.color.common_FF7A7B7F))
                mViewBinding.ivCheck.setImageResource(
                    R.drawable.personal_login_ic_checked_orange
                )
                // Called only after the checked style is applied; the parent's listener then
                // unchecks the other rows.
                mActionListener?.onItemChecked(this)
            }
        }
    }
}
