/*
 * Network-error placeholder with a retry button. initView applies optional theme resources to the
 * icon and the button, and dims the icon in dark mode. initListener sends button clicks to the
 * RefreshActionListener stored in mActionListener, which the host must set. If no listener is set,
 * clicks do nothing.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.category.databinding.CategoryBookNetErrorCompBinding
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *
 * Description:网络异常占位
 *
 */
class CategoryBookNetErrorComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<CategoryBookNetErrorCompBinding, String>(context, attrs),
    ActionListenerHolder<CategoryBookNetErrorComp.RefreshActionListener> {

    /**
     * This stays null until the host assigns it. It is read when the button is clicked, so it may
     * be set after initListener has run.
     */
    override var mActionListener: RefreshActionListener? = null

    override fun initView() {
        // Each theme value is applied only when it is non-null. Otherwise the layout's own image,
        // background or text color stays in place.
        ThemeDrawableDelegate.tabIconSize?.let {
            mViewBinding.ivIcon.setImageResource(it)
        }
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnAction.background = it
        }
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnAction.setTextColor(it)
        }
        if (DeviceCompat.isDarkMode(context) == true) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1.0f
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            mActionListener?.onRefreshClick()
        }
    }

    interface RefreshActionListener : ActionListener2 {
        fun onRefreshClick()
    }
}
