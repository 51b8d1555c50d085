/*
 * Shows a category group heading in a list, setting its text from the bean's name whenever an item
 * is bound. It has no click handling or data loading: initView, initListener and initData are
 * empty.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryTitleCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerViewExposeComponent
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CategoryTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryTitleCompBinding, CategoryTitleBean>(
    context, attrs, defStyleAttr
), RecyclerViewExposeComponent {
    override fun initView() {
    }

    override fun initListener() {
    }

    override fun onBindRecyclerViewItem(item: CategoryTitleBean, position: Int) {
        super.onBindRecyclerViewItem(item, position)
        // item has a non-null type, so this block always runs. A null name yields empty text.
        item?.let {
            mViewBinding.tvTitle.text = it.name.orEmpty()
        }
    }

    override fun initData() {

    }

}
