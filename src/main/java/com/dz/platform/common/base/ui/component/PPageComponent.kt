/*
 * Base class for page-level components built on UIConstraintComponent, with the bound data type
 * fixed to Any and PUiContract added. The three init hooks stay abstract, so each page must supply
 * them. The list-item and exposure callbacks pass straight to RecyclerItemUtils, with this view as
 * the item.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.PUiContract

/**
 * 页面组件实现
 */

abstract class PPageComponent<VB: ViewDataBinding> @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : UIConstraintComponent<VB, Any>(context, attrs, defStyleAttr), PUiContract {


    abstract override fun initView()

    abstract override fun initData()

    abstract override fun initListener()

    /**
     * Declared with a non-null DzRecyclerView result, narrowing the nullable return of the
     * parent's override, so callers typed against this class get a non-null value.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView = RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    /**
     * Like getNestRecyclerView, the return type is narrowed here to non-null LayoutParams.
     */
    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView:View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun nestExpose(view: DzRecyclerView) = RecyclerItemUtils.exposeRecyclerViewItems(this, view)

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

}
