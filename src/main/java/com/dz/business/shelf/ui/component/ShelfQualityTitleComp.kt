/*
 * Title row for the quality section that shows the bound String in tvTitle. Unlike
 * ShelfRecTitleComp, it also implements RecordShelfMarker; all other lifecycle hooks are left
 * empty.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.shelf.databinding.ShelfItemQualityTitleCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfQualityTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfItemQualityTitleCompBinding, String>(
    context, attrs, defStyleAttr
), RecordShelfMarker {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null string leaves the previously shown title unchanged.
        data?.let { mViewBinding.tvTitle.text = it }
    }

    override fun onExpose(expose: Boolean) {
    }
}
