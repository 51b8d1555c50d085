/*
 * Shows the add-to-shelf dialog, which only reacts to its close button. No data is loaded and no
 * views are changed during setup. The remaining overrides forward recycler placement and exposure
 * calls to RecyclerItemUtils with this dialog as the argument, the same pattern the other welfare
 * components follow.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBinding
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class WelfareAddShelfDialog(context: Context) :
    BaseDialogComp<WelfareDialogAddShelfBinding, WelfareDialogVM>(context) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // The dismiss icon is the only registered action, so closing the dialog is the one
        // interaction this class handles itself.
        registerClickAction(mViewBinding.ivDismiss) {
            dismiss()
        }
    }

    /**
     * Exposure and recycler overrides from here on forward to RecyclerItemUtils, passing this
     * dialog, and add no logic of their own.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }


    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

}
