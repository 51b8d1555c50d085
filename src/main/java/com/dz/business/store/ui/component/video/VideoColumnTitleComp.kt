/*
 * Shows a short drama column's title as its own list row built from a StoreColumn. bindData only
 * sets the text, and a null column leaves the previous title in place.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短剧栏目标题
 */
class VideoColumnTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoColumnTitleCompBinding, StoreColumn>(context, attrs, defStyleAttr),
    RecyclerViewItem<StoreColumn> {

    override fun initData() {


    }

    override fun initListener() {

    }

    override fun initView() {
        // Padding is spaceSize on the left and right and zero at top and bottom, applied once in
        // initView rather than on every bind.
        setPadding(StoreCellFactory.spaceSize,0,StoreCellFactory.spaceSize,0)
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvTitle.text = title
        }
    }
}
