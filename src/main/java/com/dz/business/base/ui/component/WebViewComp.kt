/*
 * Hosts a pooled DzWebView inside the component and drives its loading bar, error status and
 * JavaScript bridge. initData takes the web view from WebViewPool and wires up the progress,
 * file-chooser and page callbacks. initView then adds it to flContent, and bindData loads the url.
 * Page start clears an error flag, main-frame errors set it, and when progress reaches 100 the
 * flag decides which status is shown. Readiness is kept in readyToShow, so a callback registered
 * late is still notified.
 */
package com.dz.business.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseCompWebviewBinding
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.ui.web.DzWebView
import com.dz.business.base.ui.web.WebManager
import com.dz.business.base.ui.web.WebViewPool
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Objects

/**
 * 带有WebView的页面
 *
 * 使用 [RecyclerItemUtils] 实现了嵌套RecyclerView的曝光埋点
 *
 */
@NBSInstrumented
class WebViewComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCompWebviewBinding, String?>(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the page opens a file chooser, because the forwarding lambda reads
     * this lateinit property and throws if it is unset.
     */
    lateinit var onShowFileChooser:((filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) -> Unit)
    private lateinit var mWebView: DzWebView
    private lateinit var mWebManager: WebManager

    /**
     * Set by onReadyToShow and never cleared, so setWebLoadCallback can notify a late listener
     * immediately.
     */
    private var readyToShow = false //是否有可以显示了
    private var webLoadCallback: WebLoadCallback? = null
    /**
     * True only when a main-frame request has failed since the last page start; it is read when
     * progress reaches 100.
     */
    private var isWebViewLoadError = false

    override fun initData() {
        val webView: DzWebView = WebViewPool.getInstance().acquire(context) //从池子里面拿
        webView.loadProgressCallback = { progress ->
            if (progress < 100 && mViewBinding.loadingBar.visibility == GONE) {//在非加载完成的时候才进行显示
                mViewBinding.loadingBar.visibility = VISIBLE
            }
            mViewBinding.loadingBar.progress = progress
            if (progress == 100){
                // Fades the bar to alpha 0 over 200 ms, after which LoadingBarAnimatorListener
                // hides it and restores its alpha.
                mViewBinding.loadingBar.animate()
                    .setListener(LoadingBarAnimatorListener(this))
                    .alpha(0.0f)
                    .setDuration(200)
                // Status type 2 carries a retry action; otherwise status type 4 is bound.
                if (isWebViewLoadError){
                    mViewBinding.statusCom.bindData(
                        StatusConfig()
                            .setStatusType(2)
                            .setAction {
                                // Cleared before the reload so the retry does not carry over the
                                // old error, and onPageStarted clears it again.
                                isWebViewLoadError = false
                                reloadUrl()
                            }
                    )
                }else{
                    mViewBinding.statusCom.bindData(StatusConfig()
                        .setStatusType(4))
                }

            }
        }
        webView.onFileChooser = { filePathCallback, fileChooserParams ->
            val callback = onShowFileChooser?.invoke(filePathCallback, fileChooserParams)
            callback
        }

        webView.setWebViewClient(
            object : DzWebView.DzWebViewClient(){
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isWebViewLoadError = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors from subresources such as images are ignored; only a failed main page
                    // marks the load as failed.
                    if (request?.isForMainFrame == true){
                        this@WebViewComp.isWebViewLoadError = true
                    }
                }
            }
        )

        mWebView = webView
        // WebManager receives the activity found from this view, together with the component
        // itself.
        mWebManager = WebManager(this.findActivity(), this)
    }


     fun getWebManager():WebManager{
         return mWebManager
    }

    fun getWebView():WebView{
        return mWebView
    }

    /**
     * Has a side effect: when there is history it navigates back one page and returns true, while
     * false tells the caller nothing was consumed.
     */
    fun isCanGoBack():Boolean{
        if (mWebView.canGoBack()){
            mWebView.goBack()
            return true
        }
        return false
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridgeInterface(jsBridge:Any){
        // Pages reach the bridge object under the JavaScript name callAndroid.
        mWebView.addJavascriptInterface(jsBridge,"callAndroid")
    }

    fun callJs(callJsMethod:String,vararg params:String) {
        var paramsBuffer = StringBuffer()
        if (params.isNotEmpty()) {
            // Backslashes are escaped first, so the backslashes added later for quotes and line
            // breaks are not doubled again.
            for (i in params.indices) {
                // 转义参数，避免破坏JS字符串
                val param = params[i]
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
                // Each parameter is wrapped in single quotes and separated by commas: callJs("f",
                // "a'b", "c") yields javascript:f('a\'b','c').
                if (i == 0) {
                    paramsBuffer.append("'").append(param).append("'")
                } else {
                    paramsBuffer.append(",'").append(param).append("'")
                }
            }
        }
        // With no parameters the call becomes javascript:name(), and because the result callback
        // is null any return value is dropped.
        val jsStr = "javascript:$callJsMethod(${paramsBuffer.toString()})"
        mWebView.evaluateJavascript(jsStr, null)
    }

    override fun initView() {
        // Uses mWebView, so initData must have run first; index 0 places the web view beneath the
        // other children of flContent.
        mViewBinding.flContent.addView(mWebView,0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun setWebTitleListener(callback:((title:String) ->Unit)){
        mWebView.loadTitleCallback = callback
    }

    override fun initListener() {
    }

    fun onReadyToShow() {
        readyToShow = true
        webLoadCallback?.onLoadReady()
    }

    fun reloadUrl(){
        mWebView.reload()
    }

    fun hasReadyToShow(): Boolean {
        return readyToShow
    }

    /**
     * Fires onLoadReady at once when readiness has already been reached, so it does not matter
     * whether this runs before or after onReadyToShow; passing null just clears the listener.
     */
    fun setWebLoadCallback(callback: WebLoadCallback?) {
        webLoadCallback = callback
        if (readyToShow) {
            webLoadCallback?.onLoadReady()
        }
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null url becomes an empty string, which is passed to
        // SensorsDataAutoTrackHelper.loadUrl and then to NBSWebLoadInstrument.loadUrl.
        val url= data ?: ""
        SensorsDataAutoTrackHelper.loadUrl(mWebView,url)
        if (Objects.nonNull(mWebView)){
            NBSWebLoadInstrument.loadUrl(mWebView as View,url)
        }else{
            mWebView.loadUrl(url)
        }
    }

    /** -------------------多列表嵌套相关方法：开始-------------------*/

    /**
     * 择时曝光方法
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }


    /** -------------------多列表嵌套相关方法：结束-------------------*/

    interface WebLoadCallback {
        /**
         * 内容准备好
         */
        fun onLoadReady()
    }

}
