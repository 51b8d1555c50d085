/*
 * Dialog that shows a title from its route intent, closes when its close view is tapped, and opens
 * another dialog through DemoMR when the title is tapped. initData configures dismissal and the
 * backdrop colour in dialogSetting; initView fills the text and registers the clicks.
 */
package com.dz.business.demo.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.R
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.demo.databinding.DemoDialogBinding
import com.dz.business.demo.vm.DemoDialogVM
import com.dz.foundation.base.utils.LogUtil

class DemoDialogComp(context: Context) :
    BaseDialogComp<DemoDialogBinding, DemoDialogVM>(context) {
    override fun initData() {
        LogUtil.d("PDialogComponent", "DemoDialogComp initData")
        dialogSetting.cancelOnTouchOutside = true
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initView() {
        // A missing intent or title shows an empty string instead of null.
        mViewBinding.tvTitle.setText(mViewModel.routeIntent?.title ?: "")
        registerClickAction(mViewBinding.tvClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvTitle) {
            // Each tap builds a new dialog request with its title set to word and starts it.
            DemoMR.get().dialog().apply { title = "word" }.start()
        }
    }

    override fun initListener() {
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
    }
}
