/*
 * Builds a javascript: call string from a function name and string arguments, then evaluates it in
 * a WebView on the main thread. callJsFunction quotes each argument with quoteParam.
 * evaluateSafely then checks its inputs, hops to the main thread when needed and calls
 * evaluateJavascript, whose result is discarded.
 */
package com.dz.business.base.ui.web

import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.dz.foundation.base.manager.task.TaskManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * desc : Js调用处理封装
 */
class WebJs {

    /**
     * 拼装 JS 调用语句并在主线程执行
     */
    @NBSInstrumented
    companion object JsExecutor {

        /**
         * 调用指定的 JavaScript 函数。
         *
         * @param webView      WebView 实例，可为空
         * @param functionName 要调用的 JS 函数名
         * @param params       字符串参数列表
         */
        @JvmStatic
        fun callJsFunction(webView: WebView?, functionName: String, vararg params: String?) {
            // A null WebView or empty function name makes the call a silent no-op.
            if (webView == null || TextUtils.isEmpty(functionName)) {
                return
            }

            // 参数以单引号包裹、逗号分隔
            val sb = if (params.isNotEmpty()) {
                val sb = StringBuilder(quoteParam(params[0]))
                val separator = ","
                // With one argument the range is empty and the loop is skipped.
                for (i in 1..<params.size) {
                    sb.append(separator).append(quoteParam(params[i]))
                }
                sb
            } else {
                StringBuilder() // 空StringBuilder
            }

            // Example: functionName "show" with params "a'b" and null gives
            // javascript:show('a\'b','null').
            val js = "javascript:$functionName($sb)"
            evaluateSafely(webView, js)
        }

        /**
         * 将参数转为单引号包裹的 JS 字符串字面量
         */
        private fun quoteParam(param: String?): String {
            // A null argument becomes the text null inside quotes, not a JS null.
            val value = param.toString()
            val sb = StringBuilder("'")
            // Backslash, quote and the four line terminators are escaped so the value cannot end
            // the single-quoted literal early; other characters pass through unchanged.
            for (c in value) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\u2028' -> sb.append("\\u2028")
                    '\u2029' -> sb.append("\\u2029")
                    else -> sb.append(c)
                }
            }
            return sb.append("'").toString()
        }

        /**
         * 封装安全的 JS 执行逻辑
         */
        private fun evaluateSafely(webView: WebView?, js: String?) {
            try {

                if (webView == null || TextUtils.isEmpty(js)) {
                    return
                }

                // WebView methods such as evaluateJavascript must run on the UI thread, so calls
                // from other threads are posted through TaskManager.mainTask.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // 非主线程时交给 TaskManager 执行
                    TaskManager.mainTask {
                        // js is non-null here because TextUtils.isEmpty returns true for null and
                        // the method returned above.
                        evaluateJs(webView, js!!)
                    }
                } else {
                    evaluateJs(webView, js!!)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * 执行 JS 代码。
         *
         * @param webView WebView 实例
         * @param js      要执行的 JS 代码
         */
        private fun evaluateJs(webView: WebView, js: String) {
            webView.evaluateJavascript(js) { result ->
                // 忽略执行结果
                ignoreResult(result)
            }
        }

        /**
         * 空方法，用于忽略 JS 执行的返回值。
         */
        private fun ignoreResult(result: String?) {
            // 不需要处理返回值，保持方法空实现
        }
    }
}
