/*
 * Empty-state placeholder that may swap its icon for an image taken from a theme lookup and dims
 * the icon in dark mode. It holds no data and handles no clicks.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.category.databinding.CategoryBookEmptyCompBinding
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *
 * Description:空状态页面
 *
 */
class CategoryBookEmptyComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<CategoryBookEmptyCompBinding, String>(context, attrs) {

    override fun initView() {
        // When cornerStyle is null, the icon keeps the image set by the layout.
        ThemeDrawableDelegate.cornerStyle?.let {
            mViewBinding.ivIcon.setImageResource(it)
        }
        // The check compares with true, so a null result from isDarkMode gives full opacity.
        if (DeviceCompat.isDarkMode(context) == true) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1.0f
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
