/*
 * Binds a column item's image and title into a horizontal icon-and-text layout, with no listeners
 * and no other state.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class IconTextHComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreIconTextHorizontalCompBinding, ColumnItem>(
    context,
    attrs,
    defStyle
) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * The default store drawable is used as the image fallback; a null item leaves the views
     * unchanged.
     */
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivIcon.loadImage(
                it.img, R.drawable.store_transform_default
            )
            mViewBinding.tvTitle.text = it.title
        }
    }
}
