/*
 * Provides an abstract base for shelf banner components, generic over the binding type VB and the
 * data type M, which pass straight to UIConstraintComponent. It redeclares initData, initListener
 * and initView as abstract, so every concrete banner must implement them. The exposure and
 * recycler hooks are overridden only to call super.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 书架Banner基类
 */
abstract class ShelfBannerComp<VB : ViewDataBinding, M>
/**
 * JvmOverloads generates Java constructors taking one, two and three arguments, with null attrs
 * and 0 defStyleAttr as the defaults.
 */
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    override fun decideExposeView() {
        super.decideExposeView()
    }
    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        super.nestExpose(nestedRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemCell: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(recyclerView, itemCell)
    }

    override fun onExpose(expose: Boolean) {
        super.onExpose(expose)
    }

}
