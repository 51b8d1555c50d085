/*
 * Holds the text and callbacks of a confirm dialog; the on* methods forward to whichever lambda is
 * set.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 通用弹层意图
 */
class CommonConfirmIntent : DialogRouteIntent() {
    var outsideCancelable: Boolean = true

    var title: String? = null
    var content: String? = null
    var positiveText = "确认"
    var negativeText = "取消"
    var ok: (() -> Unit)? = null
    var cancel: (() -> Boolean)? = null
    var backPress: (() -> Boolean)? = null

    fun onOk() {
        ok?.invoke()
    }

    fun onCancel(): Boolean {
        return cancel?.invoke() ?: false
    }

    /**
     * Yields null, not false, when backPress is unset, unlike onCancel.
     */
    fun onBackPress(): Boolean? {
        return backPress?.invoke()
    }
}
