/*
 * Binds a column item to an icon, a title and a red-dot marker, and lets the caller clear the dot.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class IconTextComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreIconTextCompBinding, ColumnItem>(context, attrs, defStyle) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * The image falls back to the default store drawable; only isHasRedDot == 1 shows the dot.
     */
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivIcon.loadImage(
                it.img,
                R.drawable.store_transform_default,
            )
            mViewBinding.tvTitle.text = it.title
            if (it.isHasRedDot == 1) {
                mViewBinding.redDot.visibility = VISIBLE
            } else {
                mViewBinding.redDot.visibility = GONE
            }
        }
    }

    /**
     * Clearing the flag on the bound item keeps the dot hidden after a rebind. INVISIBLE keeps the
     * dot's layout space, unlike GONE used during binding.
     */
    fun hideRedDot(){
        mData?.isHasRedDot=0
        mViewBinding.redDot.visibility = INVISIBLE
    }
}
