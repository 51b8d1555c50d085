/*
 * Provides a constraint-layout component for ad loading, bound to AdLoadingCompBinding with String
 * as its data type. It adds no views, data or listeners of its own. Each recycler-related override
 * passes the component itself to RecyclerItemUtils, so how the component finds its cell, list,
 * position and exposure state is decided there.
 */
package com.dz.business.ad.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.ad.databinding.AdLoadingCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 广告加载组件
 */
class AdLoadingComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<AdLoadingCompBinding, String>(context, attrs, defStyleAttr= defStyleAttr){

    /**
     * The recycler hooks from here down return RecyclerItemUtils' result unchanged.
     * getRecyclerCell, getNestRecyclerView and onCreateRecyclerViewItem are declared nullable in
     * this class.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, item: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, item)
    }
    /**
     * The three init hooks are left empty, so the component shows only what its layout binding
     * inflates.
     */
    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }
}
