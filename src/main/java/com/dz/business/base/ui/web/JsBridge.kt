/*
 * Exposes methods to page JavaScript via @JavascriptInterface, running each body on the given
 * activity's UI thread.
 */
package com.dz.business.base.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface

class JsBridge(private val activity: Activity) {


    /**
     * js调用后切换到主线程执行，
     *  视图操作要在主线程中才有效
     */
    @JavascriptInterface
    fun test() {
        activity.runOnUiThread {
        }
    }

}
