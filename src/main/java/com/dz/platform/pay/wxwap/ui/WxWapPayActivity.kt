/*
 * Hosts a WebView that loads a WeChat H5 payment page with a Referer header and hands off to the
 * WeChat app. onCreate runs init, which sets the layout, looks up the views, configures the
 * WebView and loads the link from the intent extras. The WebViewClient shows the page once it
 * finishes loading, opens weixin: links in an external app and loads http(s) links in the same
 * view. After WeChat has been launched, the next return to this activity closes it, so the flow
 * ends back on the caller's screen.
 */
package com.dz.platform.pay.wxwap.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.wxwap.R
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.Objects

@NBSInstrumented
class WxWapPayActivity : AppCompatActivity() {

    /**
     * Set only after a weixin: link resolved to an activity and was started; together with paused,
     * it makes onResume close this screen when the user comes back.
     */
    private var openedWxApp = false
    private var webView: WebView? = null
    private var closeTitleLayout: LinearLayout? = null
    private var closeButton: ImageView? = null
    /**
     * Set on the first onPause and never reset, so openedWxApp alone decides whether a later
     * resume finishes the activity.
     */
    private var paused = false

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .init()
    }

    /**
     * Order matters: the content view must exist before findViewById in initView, and the fields
     * initView fills must be set before configureWebView and the load in initData use them.
     */
    private fun init() {
        initStatusBar()
        loadView()
        initView()
        initData()

    }

    private fun initData() {
        configureWebView(this)
        val intent = intent
        val link = intent.getStringExtra("link")
        val referer = intent.getStringExtra("referer")
        // Both extras must be present; if either is missing, no page is loaded.
        if (link != null && referer != null) {
            val map: MutableMap<String, String> = HashMap()
            // The referer is sent as the Referer header of this first request only; later loads in
            // shouldOverrideUrlLoading pass no headers.
            map["Referer"] = referer
            val view = webView!!
            SensorsDataAutoTrackHelper.loadUrl(view, link, map)
            if (!Objects.nonNull(view)) {
                view.loadUrl(link, map)
                return
            }
            NBSWebLoadInstrument.loadUrl(view as View, link, map)
        }
    }

    private fun initView() {
        webView = findViewById(R.id.webview)
        closeTitleLayout = findViewById(R.id.ll_close_title)
        closeButton = findViewById(R.id.iv_close)
    }

    private fun loadView() {
        setContentView(R.layout.wxwap_pay_activity)
    }

    private fun configureWebView(activity: Activity) {
        val webView = this.webView
        if (webView != null) {
            // ARGB value 0 is fully transparent.
            webView.setBackgroundColor(0x00000000)
            webView.isHorizontalScrollBarEnabled = false
            webView.setHorizontalScrollbarOverlay(false)
            webView.isVerticalScrollBarEnabled = false
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.setSupportZoom(false)
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.allowFileAccess = false
            webSettings.useWideViewPort = true
            webSettings.databaseEnabled = true // 开启 database storage API 功能
            webSettings.domStorageEnabled = true
            // Compatibility mode lets an HTTPS page load some HTTP subresources, as WebView
            // decides case by case.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.isFocusable = true
            webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            webView.isVerticalScrollBarEnabled = false
            // The WebView does not save any download the page starts; the URL goes to an external
            // ACTION_VIEW handler instead.
            webView.setDownloadListener(WxWapDownloadListener(activity))
            webView.webChromeClient = WxWapChromeClient()
            NBSWebLoadInstrument.setWebViewClient(webView, object : NBSWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtil.debug("king_wxwappay","AliWapPayActivity:onPageFinished:url："+url)
                    super.onPageFinished(view, url)
                    // Null, empty and about:blank URLs leave the views unchanged. Once the WebView
                    // is visible, later page finishes return early, so the close title is hidden
                    // and the page shown only on the first real load.
                    if (url != null && !TextUtils.isEmpty(url) && !url.contains("about:blank")) {
                        //防止重复设置
                        if (this@WxWapPayActivity.webView?.visibility == View.VISIBLE) {
                            return
                        }
                        LogUtil.debug("king_wxwappay","AliWapPayActivity:onPageFinished:mLlCloseTitle?.setVisibility(View.VISIBLE)")
                        closeTitleLayout?.visibility = View.GONE
                        this@WxWapPayActivity.webView?.visibility = View.VISIBLE
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    LogUtil.debug("king_wxwappay","AliWapPayActivity:onPageStarted:url："+url)
                    super.onPageStarted(view, url, favicon)
                }

                // Returning true for every URL means the WebView never navigates by itself.
                // weixin: links go to an external app, http and https links are loaded into this
                // view explicitly, and any other scheme is dropped.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtil.debug("king_wxwappay","WxWapPayActivity:shouldOverrideUrlLoading:url："+url)
                    if (url != null) {
                        if (url.startsWith("weixin:")) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                // MATCH_DEFAULT_ONLY looks only for activities in the default
                                // category; if none resolves, nothing happens and the page stays
                                // as it is.
                                val resolveInfo = packageManager.resolveActivity(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )

                                if (resolveInfo != null) {
                                    startActivity(intent)
                                    // For example: WeChat starts, onPause sets paused, the user
                                    // returns, onResume sees both flags true and calls finish.
                                    openedWxApp = true
                                    // Height 0 collapses the WebView, and assigning layoutParams
                                    // again requests a new layout, so the page no longer shows
                                    // behind WeChat.
                                    this@WxWapPayActivity.webView?.layoutParams.apply {
                                        this?.height = 0
                                        webView.layoutParams = this
                                    }
                                    closeTitleLayout?.visibility = View.GONE
                                    LogUtil.debug("king_wxwappay","WxWapPayActivity:shouldOverrideUrlLoading:url："+"mLlCloseTitle?.GONE")
                                }
                            } catch (e: Exception) {
                            }
                        } else if (url.startsWith("http") || url.startsWith("https")) {
                            view?.let {
                                SensorsDataAutoTrackHelper.loadUrl(it, url)
                                NBSWebLoadInstrument.loadUrl(it as View, url)
                            }
                        }
                    }
                    return true
                }
            })
        }
        // The close button is wired even when webView is null.
        closeButton?.setOnClickListener { onCloseClicked(this@WxWapPayActivity, it) }
    }

    /**
     * A nested, not inner, class, so it refers only to the activity passed in, not to an enclosing
     * instance.
     */
    class WxWapDownloadListener(private val activity: Activity) : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after onCreate has paused false, so only a resume that follows a
        // pause, after WeChat was launched, closes the screen.
        if (paused && openedWxApp) {
            finish()
        }
    }

    companion object {
        /**
         * Called from the close button's listener; it finishes the activity between the
         * instrumentation enter and exit hooks and reports the click for tracking.
         */
        @SensorsDataInstrumented
        fun onCloseClicked(activity: WxWapPayActivity, v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
