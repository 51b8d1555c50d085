package com.dz.platform.common.toast

import androidx.annotation.StringRes

/**
 * Toast 入口，交给 [ToastUtil]
 */
object ToastManager {
    @JvmStatic
    fun showToast(message: CharSequence?) = ToastUtil.showIfNotEmpty(message)

    @JvmStatic
    fun show(message: CharSequence?) = ToastUtil.showIfNotEmpty(message)

    @JvmStatic
    fun showShortToast(message: CharSequence?) = ToastUtil.showIfNotEmpty(message)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = ToastUtil.showResource(resId)

    @JvmStatic
    fun dismiss() = ToastUtil.cancel()
}
