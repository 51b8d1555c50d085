/*
 * Plain footer row for the quality section. It accepts an OperationBean but displays nothing from
 * it, only setting a background color in initView, and it registers no listeners and ignores
 * exposure.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfItemQualityFooterCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfQualityFooterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfItemQualityFooterCompBinding, OperationBean>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {
        // The color is looked up from a resource, so any theme-dependent variant is resolved by
        // the resource system rather than in this class.
        setBackgroundColor(getColor(R.color.common_FFFFFFFF_FF242424))
    }

    override fun initListener() {
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
    }

    override fun onExpose(expose: Boolean) {
    }
}
