/*
 * Shows a dialog that guides the user to add the book desktop widget. initData asks the view model
 * to load the current book. initView picks a step state from device and widget checks and fills
 * the step title, description, icons and button label to match. initListener reads that stored
 * state at tap time to choose what the main button does before closing. The status field is the
 * only link between view setup and click handling.
 */
package com.dz.business.welfare.ui.page

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.setting.SettingHelper
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBinding
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.ui.widget.WidgetSupportHelper
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class WelfareAddWidgetDialog(context: Context) :
    BaseDialogComp<WelfareDialogAddWidgetBinding, WelfareDialogVM>(context) {
    /**
     * Step state. 0 means the widget setting is off, which is checked only when isXiaomiDevice
     * returns true. 1 means no widget is installed yet. 2 means a widget is already installed. -1
     * lasts only until initView assigns one of these.
     */
    private var status = -1

    override fun initData() {
        mViewModel.loadCurrentBook()
    }

    override fun initView() {
        mViewBinding.apply {
            // Devices for which isXiaomiDevice returns false skip the setting check and go
            // straight to the installed-widget test.
            if (!WidgetSupportHelper.isXiaomiDevice()) {
                // With no widget installed, the step is shown as incomplete at full opacity and
                // the button invites the user to complete it.
                if (!AppWidgetHelper.hasWidgetInstalled(context)) {
                    status = 1
                    ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
                    tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
                    tvPlan1.alpha = 1f
                    tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
                    tvPlan1Content.alpha = 1f

                    ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_incomplete)
                    tvButton.text = context.getString(R.string.welfare_to_complete)

                } else {
                    status = 2
                    ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
                    tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
                    // An alpha of 0.4 dims the finished step, while the incomplete states keep
                    // full opacity at 1.
                    tvPlan1.alpha = 0.4f
                    tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
                    tvPlan1Content.alpha = 0.4f
                    ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_completed)
                    tvButton.text = context.getString(R.string.welfare_i_got_it)
                }
            } else {
                // When isXiaomiDevice returns true, the widget setting is checked first. Until it
                // is enabled, status 0 shows the setting-specific description and icon, and the
                // button label asks the user to set it.
                if (!WidgetSupportHelper.isWidgetSettingEnabled(context)) {
                    status = 0
                    ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
                    tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
                    tvPlan1.alpha = 1f
                    tvPlan1Content.text = context.getString(R.string.welfare_step_1_content_xiaomi)
                    tvPlan1Content.alpha = 1f
                    ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_xiaomi)
                    tvButton.text = context.getString(R.string.welfare_to_set)
                } else {
                    // Once the setting is on, the same two states as the other branch apply. For
                    // example, with the setting enabled and no widget installed, status is 1 with
                    // the to-complete label. With the setting enabled and a widget present, status
                    // is 2 with the got-it label.
                    if (!AppWidgetHelper.hasWidgetInstalled(context)) {
                        status = 1
                        ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
                        tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
                        tvPlan1.alpha = 1f
                        tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
                        tvPlan1Content.alpha = 1f
                        ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_incomplete)
                        tvButton.text = context.getString(R.string.welfare_to_complete)
                    } else {
                        status = 2
                        ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
                        tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
                        tvPlan1.alpha = 0.4f
                        tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
                        tvPlan1Content.alpha = 0.4f
                        ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_completed)
                        tvButton.text = context.getString(R.string.welfare_i_got_it)
                    }
                }
            }
        }
    }

    override fun initListener() {
        mViewBinding.apply {

            registerClickAction(ivDismiss) {
                dismiss()
            }


            registerClickAction(tvButton) {
                // Status 2 and -1 match no branch, so the tap only closes the dialog.
                when (status) {
                    0 -> {
                        // Posts true on the widget-added event first, then opens settings through
                        // SettingHelper.
                        WelfareEvents.getEvents().observeWidgetAdded().postEvent(true)
                        SettingHelper.openSettings(context as Activity)
                    }
                    1 -> {
                        // pageIndex is set to 1 before the pin request, so AppWidgetHelper already
                        // holds that value when requestPinWidget runs for Book4x1Widget.
                        AppWidgetHelper.pageIndex = 1
                        AppWidgetHelper.requestPinWidget(context, Book4x1Widget::class.java)
                    }
                }
                // Every button tap ends by dismissing the dialog, whatever the status.
                dismiss()

            }
        }
    }

    /**
     * Recycler and exposure overrides from here on forward to RecyclerItemUtils with this dialog
     * as the argument.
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
