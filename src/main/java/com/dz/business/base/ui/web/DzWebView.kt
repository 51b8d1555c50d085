/*
 * Builds a WebView with fixed settings and a chrome client that forwards progress, filtered page
 * titles and file-chooser requests to three callbacks the owner assigns after construction.
 * Constructing it also routes through the setOverScrollMode override, which reapplies AutoSize
 * density to the top activity. The nested DzWebViewClient is a separate page-load client that logs
 * load timing, cancels loads on SSL errors and loads each navigation on the same view itself.
 */
package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Objects
import me.jessyan.autosize.AutoSize

/**
 * WebView 基类
 */
class DzWebView(context: Context) : WebView(context) {

    /**
     * The callbacks are lateinit and set by the owner; progress and title are checked with
     * isInitialized before use.
     */
    lateinit var loadProgressCallback: (progress: Int) -> Unit
    lateinit var loadTitleCallback: (title: String) -> Unit
    lateinit var onFileChooser: (
        callback: ValueCallback<Array<Uri>>?,
        fileChooseParams: WebChromeClient.FileChooserParams?
    ) -> Unit

    init {
        initWebViewSettings()
        // Assigning here calls the overridden setOverScrollMode below, so each new instance
        // triggers the density conversion.
        overScrollMode = OVER_SCROLL_NEVER;
    }

    // 基础设置
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        settings.run {
            javaScriptEnabled = true
            //允许使用localstorge缓存
            domStorageEnabled = true
            // 不使用缓存
            cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            // 允许访问文件
            allowFileAccess = true
            layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NORMAL
            //支持缩放
            setSupportZoom(true)
            //启用内置缩放控件
            builtInZoomControls = true
            //不显示缩放控件
            displayZoomControls = false
            // 支持 viewport 宽视图
            useWideViewPort = true
            // 设置是否多窗体
            setSupportMultipleWindows(false)
            // 文字缩放 100%
            textZoom = 100
            //缩放至屏幕的大小
            loadWithOverviewMode = true
            // 启用数据库存储
            databaseEnabled = true
            // https 页面仅兼容加载 http 被动资源（如图片），不加载 http 脚本
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            this
        }

        // 进度、标题和文件选择回调
        webChromeClient = object : WebChromeClient() {

            //进度监听
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress updates that arrive before the owner sets the callback are dropped, not
                // queued.
                if (this@DzWebView::loadProgressCallback.isInitialized) {
                    loadProgressCallback.invoke(newProgress)
                }
            }

            //标题监听
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Each branch drops the title; only a non-empty title of at most 20 characters
                // containing none of the listed markers reaches the callback. Example: "404 Not
                // Found" is dropped, "Bookshelf" is forwarded.
                when {
                    !this@DzWebView::loadTitleCallback.isInitialized -> return
                    title.isNullOrEmpty() -> return
                    title.contains("http") -> return
                    title.length > 20 -> return
                    title.contains("404") -> return
                    title.contains("500") -> return
                    title.contains("网页无法打开") -> return
                    title.contains("找不到网页") -> return
                }
                loadTitleCallback.invoke(title)
            }

            // 5.0 调用的方法
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells WebView the chooser is handled here, so the owner must
                // eventually answer filePathCallback.
                onFileChooser.invoke(filePathCallback, fileChooserParams)
                return true
            }
        }
    }

    override fun setOverScrollMode(overScrollMode: Int) {
        super.setOverScrollMode(overScrollMode)
        LogUtil.Logger.log("AutoSize", "setOverScrollMode ")
        // Density is reconverted only when ActivityTracker reports a top activity; otherwise only
        // the first log line is written.
        ActivityTracker.getTopActivity()?.let {
            LogUtil.Logger.log("AutoSize", "setOverScrollMode activity $it ")
            AutoSize.autoConvertDensityOfGlobal(it)
        }
    }


    /**
     * 页面加载回调
     */
    @NBSInstrumented
    open class DzWebViewClient : NBSWebViewClient() {
        private val tag = "mWebView"
        /**
         * Zero until the first onPageStarted; a finish before any start therefore logs the current
         * epoch time as the elapsed value.
         */
        private var lastPageStartTime: Long = 0

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Elapsed time is measured from the latest onPageStarted on this client, so
            // overlapping loads share one start time.
            val elapsedTime = System.currentTimeMillis() - lastPageStartTime
            LogUtil.Logger.log(tag, "onPageFinished=> $url : $elapsedTime")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtil.Logger.log(tag, "onPageStarted=> $url ")
            lastPageStartTime = System.currentTimeMillis()
        }

        /**
         * super is not called; the handler is cancelled whatever the error is.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // 证书有问题时中止加载
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            LogUtil.Logger.log(tag, "shouldOverrideUrlLoading=> ${request.url}")

            // The url goes to the analytics helper and is then loaded through the NBS
            // instrumentation on this same view.
            val url = request.url.toString()
            SensorsDataAutoTrackHelper.loadUrl(view, url)
            if (Objects.nonNull(view)) NBSWebLoadInstrument.loadUrl(view as View, url) else view.loadUrl(url)
            // 由当前 WebView 自行加载
            return true
        }
    }


}
