/*
 * Hosts a WebView that renders the "link" extra as HTML and hands Alipay scheme URLs to an
 * installed app. onCreate runs init, which creates the WebView without attaching it and then loads
 * the page. When a scheme URL starts an external activity, externalLaunched is set, and the
 * activity finishes on the first resume after a pause. When the page reports about:blank and no
 * app has been launched once the delay ends, showWebView attaches and reveals the WebView with
 * opaque bars. It does the same when no app resolves the scheme.
 */
package com.dz.platform.pay.aliwap.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.pay.aliwap.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Objects

@NBSInstrumented
class ALIWapPayActivity: AppCompatActivity() {
	private var webView: WebView? = null
	private var webViewParent: ViewGroup? = null
	private var titleBar: LinearLayout? = null
	private var closeButton: ImageView? = null
	/**
	 * Set by onPause and never reset.
	 */
	private var paused = false
	/**
	 * Set only after a scheme URL resolved to an activity and was started; it also stops the
	 * delayed task from revealing the WebView.
	 */
	private var externalLaunched = false
	/**
	 * Handle of the delayed reveal started from onPageFinished; cancelled in onDestroy.
	 */
	var timeOutTask: TaskHandle? = null

	/**
	 * The order matters: the layout must be set before initView's findViewById calls, and webView
	 * must exist before initData configures and loads it.
	 */
	fun init() {
		initStatusBar()
		loadView()
		initView()
		initData()
	}

	private fun loadView() {
		setContentView(R.layout.aliwap_pay_activity)
	}

	private fun initView() {
		// Created in code and not added to the layout here; showWebView attaches it to
		// webViewParent only when the page must be shown.
		webView = WebView(this)
		webViewParent = findViewById(R.id.webview_parent)
		titleBar = findViewById(R.id.ll_close_title)
		closeButton = findViewById(R.id.iv_close)
	}

	private fun initData() {
		configureWebView(this)
		// The extra is inserted as page content rather than loaded as a URL; a null extra becomes
		// the text "null" inside the body.
		val link = intent.getStringExtra("link")
		LogUtil.debug("king_pay-aliwappay", "initData:link：$link")
		val view = webView!!
		val html = wrapHtml(link)
		SensorsDataAutoTrackHelper.loadDataWithBaseURL(view, null, html, "text/html", "UTF-8", null)
		if (!Objects.nonNull(view)) {
			view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
			return
		}
		NBSWebLoadInstrument.loadDataWithBaseURL(view as View, null as String?, html, "text/html", "UTF-8", null as String?)
	}


	override fun finish() {
		super.finish()
	}

	override fun onDestroy() {
		timeOutTask?.cancel()
		// The WebView is detached from its parent before it is destroyed, then nulled so a later
		// showWebView does nothing.
		webView?.let { view ->
			(view.parent as? ViewGroup)?.removeView(view)
			view.destroy()
		}
		webView = null
		super.onDestroy()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		init()
	}

	override fun onResume() {
		super.onResume()
		// Both flags are needed: paused alone would close the page after any trip to the
		// background before an app was launched.
		if (paused && externalLaunched) {
			finish()
		}
	}

	override fun onPause() {
		paused = true
		super.onPause()
	}

	/**
	 * Example: a link of "<p>x</p>" yields "<!DOCTYPE HTML><html><body><p>x</p></body></html>".
	 */
	private fun wrapHtml(link: String?): String {
		val sb = StringBuffer()
		sb.append("<!DOCTYPE HTML>")
		sb.append("<html><body>")
		sb.append(link)
		sb.append("</body></html>")
		return sb.toString()
	}

	/**
	 * 透明状态栏和导航栏
	 */
	private fun initStatusBar() {
		ImmersionBar.with(this)
					.transparentStatusBar()
					.transparentNavigationBar()
					.statusBarDarkFont(!DeviceCompat.isDarkMode(this))
					.init()
	}

	private fun configureWebView(context: Activity) {
		webView?.let { webView ->
			webView.setHorizontalScrollbarOverlay(false)
			webView.isHorizontalScrollBarEnabled = false
			webView.isVerticalScrollBarEnabled = false
			val settings = webView.settings
			settings.javaScriptEnabled = true
			settings.setSupportZoom(false)
			settings.cacheMode = WebSettings.LOAD_DEFAULT
			settings.allowFileAccess = true
			settings.useWideViewPort = true
			settings.databaseEnabled = true
			settings.domStorageEnabled = true
			settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
			webView.isFocusable = true
			webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
			webView.isVerticalScrollBarEnabled = false
			webView.setDownloadListener(AliWapDownloadListener(context))
			webView.webChromeClient = AliWapChromeClient()
			NBSWebLoadInstrument.setWebViewClient(webView, object: NBSWebViewClient() {
				// Every path returns true, so the WebView never loads a URL on its own. http URLs
				// are loaded explicitly, Alipay schemes go to an external app or reveal the page,
				// and other schemes are dropped.
				override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
					LogUtil.debug("king_pay-aliwappay", "AliWapPayActivity:shouldOverrideUrlLoading:url：$url")
					if (url != null) {
						if (url.startsWith("alipays:") || url.startsWith("alipay")) {
							try {
								val uri = Uri.parse(url)
								val intent = Intent(Intent.ACTION_VIEW, uri)
								// The intent is started only when an installed activity accepts
								// it; otherwise showWebView reveals the page instead.
								if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
									startActivity(intent)
									externalLaunched = true
									// The WebView is collapsed to zero height and the title bar
									// hidden, so nothing shows behind the external app.
									var paramsWeb = webView.layoutParams
									if (paramsWeb != null) {
										paramsWeb.height = 0
										webView.layoutParams = paramsWeb
									}
									titleBar?.visibility = View.GONE
								} else {
									showWebView(url)
								}
							} catch (e: Exception) {
								// 无法跳转时忽略
							}
						} else if (url.startsWith("http") || url.startsWith("https")) {
							if (view != null) {
								SensorsDataAutoTrackHelper.loadUrl(view, url)
								NBSWebLoadInstrument.loadUrl(view as View, url)
							}
						} else {
							return true
						}
					}
					return true
				}

				override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
					LogUtil.debug("king_pay-aliwappay", "AliWapPayActivity:onPageStarted:url：$url")
					super.onPageStarted(view, url, favicon)
				}

				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					LogUtil.debug("king_pay-aliwappay", "AliWapPayActivity:onPageFinished:url：$url")
					// Data loaded with a null base and history URL reports about:blank, so the
					// timer starts when the wrapped HTML finishes, not when later http pages do.
					if (url != null && !TextUtils.isEmpty(url) && url.contains("about:blank")) {
						startTimeoutTask(url)
					}
				}
			})
		}

		// Closing ends the page without reporting any result to a callback.
		closeButton?.setOnClickListener({ v ->
			NBSActionInstrumentation.onClickEventEnter(v)
			finish()
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
			NBSActionInstrumentation.onClickEventExit()
		})

		titleBar?.setOnClickListener({ v ->
			NBSActionInstrumentation.onClickEventEnter(v)
			SensorsDataAutoTrackHelper.trackViewOnClick(v)
			NBSActionInstrumentation.onClickEventExit()
		})
	}

	private fun startTimeoutTask(link: String) {
		// Example: the wrapped page finishes, and TaskManager waits the 1800 delay. If
		// externalLaunched is still false, the WebView is revealed; otherwise the task does
		// nothing.
		timeOutTask = TaskManager.delayTask(1800) { if (!externalLaunched) showWebView(link) }
	}

	/**
	 * The WebView is attached only when it has no parent yet. The method then shows it, its
	 * container and the title bar, and switches the bars to opaque colours with system-window
	 * fitting.
	 */
	private fun showWebView(link: String) {
		if (webView != null) {
			if (webView?.parent == null) {
				val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				webViewParent?.let { parent ->
					parent.addView(webView, params)
				}
			}
			webViewParent?.visibility = View.VISIBLE
			titleBar?.visibility = View.VISIBLE
			webView?.visibility = View.VISIBLE
			ImmersionBar.with(this)
						.statusBarColor(com.dz.platform.common.R.color.common_card_FFFFFFFF)
						.navigationBarColor(com.dz.platform.common.R.color.common_card_FFFFFFFF)
						.navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
						.statusBarDarkFont(!DeviceCompat.isDarkMode(this))
						.fitsSystemWindows(true)
						.hideBar(BarHide.FLAG_SHOW_BAR)
						.init()
		}
	}

	/**
	 * Any download the page starts is handed to the system as a VIEW intent for its URL.
	 */
	internal class AliWapDownloadListener(private val context: Activity): DownloadListener {
		override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
			val webUri = Uri.parse(url)
			val webIntent = Intent(Intent.ACTION_VIEW, webUri)
			context.startActivity(webIntent)
		}
	}

	internal class AliWapChromeClient: WebChromeClient() {
	}
}
