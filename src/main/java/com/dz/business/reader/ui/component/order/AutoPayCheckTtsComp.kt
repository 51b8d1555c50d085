/*
 * A Boolean-bound auto-pay checkbox row for the TTS flow. The title color comes once from
 * ReaderThemeResources during initView. bindData sets the box from the value, and any tap on the
 * row toggles it. Unlike AutoPayCheckComp, it has no clickable flag, night-mode switch or
 * container type. The recycler overrides delegate to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.databinding.ReaderAutoPayCheckTtsCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckTtsComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderAutoPayCheckTtsCompBinding, Boolean>(context, attrs, defStyleAttr) {

    private var isValidChecked: Boolean = true

    override fun initData() {}

    override fun initView() {
        // updateTheme is called only here. A theme change after initView is not shown until the
        // view is initialized again.
        updateTheme()
    }
    override fun initListener() {
        // Every tap toggles the box, because this component has no disabled state.
        registerClickAction(mViewBinding.llCheck) { doCheck() }
    }

    private fun updateTheme() {
        mViewBinding.tvTitle.setTextColor(getColor(ReaderThemeResources.getMutedTextColor()))
    }

    private fun doCheck() {
        mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
        isValidChecked = mViewBinding.cbAutoPay.isChecked
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // Both null and false leave the box unchecked.
        mViewBinding.cbAutoPay.isChecked = data == true
        isValidChecked = mViewBinding.cbAutoPay.isChecked
    }

    // 是否勾选自动订阅下一章
    fun isAutoPayChecked(): Boolean = mViewBinding.cbAutoPay.isChecked

    /**
     * The recycler hooks below all forward this view to RecyclerItemUtils.
     */
    override fun getRecyclerView(): DzRecyclerView =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerItemUtils.getItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

    override fun onExpose(isExpose: Boolean) =
        RecyclerItemUtils.setExposeEnable(this, isExpose)

    override fun decideExposeView() =
        RecyclerItemUtils.exposeItem(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? =
        RecyclerItemUtils.createItemLayoutParams(this, recyclerView, cell)
}
