/*
 * Confirmation dialog for deleting shelf books, with a checkbox whose state goes back to the
 * caller on confirm. initData darkens the dialog backdrop. initView restyles the two buttons from
 * ThemeDrawableDelegate where the theme supplies a value. initListener wires cancel to a plain
 * dismiss and sure to onClickSure. The caller gets the confirm result only through the route
 * intent held by ShelfDeleteVM.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBinding
import com.dz.business.shelf.vm.ShelfDeleteVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class ShelfDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfDeleteDialogCompBinding, ShelfDeleteVM>(context) {

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun initData() {
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initView() {
        //删除按钮样式
        val drawableOfButtonPrimary =
            ThemeDrawableDelegate.selectorDrawable
        // Each theme value is applied only when it is non-null, so the layout's own background and
        // colors stay when the theme gives none.
        if (drawableOfButtonPrimary != null) {
            mViewBinding.btnSure.background = drawableOfButtonPrimary
        }
        val primaryTextColor =
            ThemeDrawableDelegate.configPrimary
        if (primaryTextColor != null) {
            mViewBinding.btnSure.setTextColor(primaryTextColor)
        }

        //取消按钮样式
        // The style gives no secondary-button drawable: the layout's background stays.
        val secondaryTextColor =
            ThemeDrawableDelegate.configSecondary
        if (secondaryTextColor != null) {
            mViewBinding.btnCancel.setTextColor(secondaryTextColor)
        }


        mViewBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewBinding.checkBox.setChecked(isChecked)
        }
    }

    override fun initListener() {
        // Cancel dismisses without calling doSureBack, so the caller gets no result.
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            onClickSure()
        }
    }

    /**
     * Dismisses first, then passes the checkbox state to doSureBack. If routeIntent is null, the
     * choice is dropped without any callback.
     */
    private fun onClickSure() {
        dismiss()
        mViewModel.routeIntent?.apply {
            doSureBack(mViewBinding.checkBox.isChecked)
        }
    }

    override fun getNestRecyclerView(parentView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    /**
     * Unlike the recommended-book cell, this dialog passes its expose state on to
     * RecyclerItemUtils and sends no tracking itself.
     */
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }
}
