/*
 * Hands out DzWebView instances from a process-wide singleton, reusing a stacked instance when one
 * is present and otherwise creating a new one.
 */
package com.dz.business.base.ui.web

import android.content.Context
import android.content.MutableContextWrapper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.Stack
import kotlin.LazyThreadSafetyMode

@NBSInstrumented
class WebViewPool {
    private val pool: Stack<DzWebView> = Stack()

    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewPool() }

        fun getInstance(): WebViewPool = instanceLazy.value
    }

    fun obtainWebView(): DzWebView {
        // Built on the application context wrapped in MutableContextWrapper so acquire can later
        // point the view at a caller's context.
        return DzWebView(MutableContextWrapper(AppModule.application))
    }

    fun acquire(context: Context): DzWebView {
        if (pool.isEmpty()) {
            LogUtil.Logger.log("mWebPool", "获取：复用池为空，新建WebView")
            val acquire = obtainWebView()
            (acquire.context as MutableContextWrapper).setBaseContext(context)
            return acquire
        }
        LogUtil.Logger.log("mWebPool", "获取：复用池个数:${pool.size}, 复用WebView")
        // Stack pop returns the most recently pushed view; its base context is swapped to the
        // caller's, as for a new view.
        val acquire = pool.pop()
        (acquire.context as MutableContextWrapper).setBaseContext(context)
        return acquire
    }

}
