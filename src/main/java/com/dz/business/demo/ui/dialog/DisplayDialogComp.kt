/*
 * Shows device facts in one text block: brand and model, the pixel size of 1dp, screen width and
 * height from DisplayUtils, and the system density. All values are read once in initView, so they
 * are not refreshed while the dialog stays open.
 */
package com.dz.business.demo.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.demo.databinding.DemoDisplayDialogBinding
import com.dz.business.demo.vm.DemoDialogVM
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.DisplayUtils

/**
 * DESC：手机信息
 */
class DisplayDialogComp(context: Context) :
    BaseDialogComp<DemoDisplayDialogBinding, DemoDialogVM>(context) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val brand = Build.BRAND
        val model = Build.MODEL
        // dp2px(1.0f) gives pixels per dp; on a 3x density screen, for example, this is about 3.
        val oneDp = DensityUtils.dp2px(1.0f)
        val device = DisplayUtils
        val width = device.screenWidth
        val height = device.screenHeight
        // Read from the system Resources, so it reflects the device display rather than this
        // context's configuration.
        val dpi = Resources.getSystem().displayMetrics.densityDpi
        // The last line multiplies 375 by the 1dp size to give the pixel width of a 375dp-wide
        // design; at 3 px per dp that is 1125px.
        mViewBinding.tvDesc.setText(
            """
             设备型号：$brand $model
             单位关系：1dp = ${oneDp}px
             手机像素：$width : $height
             像素密度：$dpi
             蓝湖对应此设备需指定宽度：${375 * DensityUtils.dp2px(1.0f)}px
        """.trimIndent()
        )
        registerClickAction(mViewBinding.tvClose) {
            dismiss()
        }
    }

    override fun initData() {
        // Tapping outside closes this dialog, unlike the network test dialog.
        dialogSetting.cancelOnTouchOutside = true
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
    }
}
