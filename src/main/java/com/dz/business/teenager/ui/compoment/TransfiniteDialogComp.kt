/*
 * Shows a dialog for when teenager-mode use is over its limit, and an outside tap does not close
 * it. Cancel clears the AppManager utils cache and dismisses. The confirm button opens the
 * set-password page in turn-off mode and does not call dismiss. The dialog closes itself when
 * overTimeEvent emits false. Theme drawables and colors restyle both buttons when the delegate
 * supplies them, and the list-item and exposure overrides forward to RecyclerItemUtils with this
 * dialog as the item.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBinding
import com.dz.business.teenager.vm.TransfiniteDialogCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * 青少年模式 超出 弹窗
 */
class TransfiniteDialogComp : BaseDialogComp<TeenagerTransfiniteDialogCompBinding, TransfiniteDialogCompVM> {
    constructor(context: Context) : super(context)

    override fun initData() {

    }

    override fun initListener() {

        //取消
        registerClickAction(mViewBinding.tvCancel) {
            AppManager.clearUtilsCache()
            dismiss()
        }
        //设置密码
        registerClickAction(mViewBinding.tvSure) {
            // The type must be set on the intent before start() is called. EnterTeenModeActivity
            // opens the same route with no type, but here it is tagged TYPE_TURN_OFF_TEEN_MODE.
            val intent = TeenagerMR.teenagerRouter().teenagerSetPassword()
            intent.type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            intent.start()
        }
    }

    override fun initView() {
        // With this off, tapping outside the dialog leaves it open.
        dialogSetting.cancelOnTouchOutside = false
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvSure.background = it
        }
        ThemeDrawableDelegate.configTopY?.let { color ->
            mViewBinding.tvSure.setTextColor(color)
        }
        // The cancel button takes the negative drawable and the cancel text color, each applied
        // only when non-null, so the layout defaults stay otherwise.
        ThemeDrawableDelegate.commonNegativeBtnDrawable()?.let {
            mViewBinding.tvCancel.background = it
        }
        ThemeDrawableDelegate.configCancelTextColor?.let { color ->
            mViewBinding.tvCancel.setTextColor(color)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is bound to the lifecycleOwner passed in. A true value is ignored and a
        // false one closes the dialog.
        TeenagerEvents.eventBus.overTimeEvent.observe(lifecycleOwner) {
            if (!it) {
                dismiss()
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rvNest: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rvNest)
    }

    /**
     * Both enter and exit animation return -1 rather than an anim resource id.
     */
    override val enterAnim: Int get() = -1

    override val exitAnim: Int get() = -1

    override fun onCreateRecyclerViewItem(rvNest: DzRecyclerView, itemView: View): RecyclerView.LayoutParams =
        RecyclerItemUtils.createItemLayoutParams(this, rvNest, itemView)

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, itemView)
}
