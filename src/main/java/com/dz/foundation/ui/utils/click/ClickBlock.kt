package com.dz.foundation.ui.utils.click

import android.view.View

/**
 *   click 对应的 block 代码块
 */
fun interface ClickBlock {
    /**
     * Called by ClickBinder only after throttling and all interceptors let the click through.
     */
    fun onClick(v: View)
}
