package com.dz.foundation.ui.utils.click

import android.view.View

/**
 *   拦截 view 事件，Interceptor return true 时表示拦截事件
 */
fun interface ClickInterceptor {
    /**
     * Returning true skips the bound block, but global listeners still run and timestamps still
     * update.
     */
    fun intercept(view: View): Boolean;
}
