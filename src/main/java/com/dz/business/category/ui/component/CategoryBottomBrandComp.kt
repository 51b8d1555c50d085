/*
 * Bottom brand block made of layout alone. All three setup hooks are empty, so it shows only what
 * its bound layout declares and uses no data, as its type argument is Any.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBottomBrandBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 底部品牌模块
 */
class CategoryBottomBrandComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryBottomBrandBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
