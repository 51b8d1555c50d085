/*
 * Title row for the recommendation section that writes the bound String into tvTitle. Its
 * initialization, listener and exposure hooks are all left empty.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.databinding.ShelfItemRecTitleCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfRecTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfItemRecTitleCompBinding, String>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null string keeps whatever title was shown before.
        data?.let { mViewBinding.tvTitle.text = it }
    }

    override fun onExpose(expose: Boolean) {
    }
}
