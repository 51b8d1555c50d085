/*
 * Shows a permission prompt dialog with a close button and a confirm button. Close only dismisses.
 * Confirm posts the callback block from the view model's routeIntent on the marketing callback
 * event, then records the current top activity through SettingHelper, then dismisses. When
 * routeIntent is null, postEvent is called with null. The recycler and exposure overrides delegate
 * to RecyclerItemUtils.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.setting.SettingHelper
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBinding
import com.dz.business.bcommon.vm.WidgetPermissionVM
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class WidgetPermissionDialog(
    context: Context
) : BaseDialogComp<BcommonWidgetPermissonBinding, WidgetPermissionVM>(context) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // Closing does not post the callback event, so the caller's callback block is delivered
        // only through the confirm button.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        // The event is posted and the top activity is recorded before dismiss, so dismissing is
        // always the last step of a confirm.
        registerClickAction(mViewBinding.btnOk) {
            //事件回调
            MarketingEvents.get().callbackEvent().postEvent(
                mViewModel.routeIntent?.callbackBlock
            )
            //设置公共信息
            SettingHelper.recordActivity(ActivityTracker.getTopActivity())

            dismiss()
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        cellRoot: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, cellRoot, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }
}
