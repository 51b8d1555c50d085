/*
 * A constraint component with no child setup and no listeners; its only behaviour is painting its
 * background from the common_FFF8F8F8 colour resource when initData runs.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

// 作品已下架的区域
class BookDetailBookRemoveComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBookRemoveBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {
        // 设置背景色
        setBackgroundColor(getColor(R.color.common_FFF8F8F8))
    }

    override fun initListener() {
    }
}
