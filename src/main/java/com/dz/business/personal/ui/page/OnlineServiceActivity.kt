/*
 * Hosts the customer service web page and lets it upload files. initView sets the title from the
 * route intent and installs a chrome client that hands file requests to the VM. The VM emits a
 * chooser intent through getResultIntent, which this page starts for a result. The result comes
 * back through onActivityResult to the VM, which answers the web page's callback.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBinding
import com.dz.business.personal.vm.OnlineServiceActivityVM

/**
 * 在线客服（route onlineService）：打开客服页（AppDataKv.customerUrl，带 isLogin 参数）；网页要传图时
 * 先申请相机或存储权限再拉起选择器，选择结果交回网页。
 */
class OnlineServiceActivity : BaseActivity<PersonalOnlineServiceActivityBinding, OnlineServiceActivityVM>() {

    companion object {
        /**
         * Used both to start the chooser and to pick its result out in onActivityResult.
         */
        private const val REQUEST_FILE = 1001
    }

    override fun initData() {}

    override fun initView() {
        mViewModel.routeIntent?.title?.let { mViewBinding.tvTitle.setTitle(it) }
        mViewBinding.webComp.getWebView().webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val accept = fileChooserParams?.acceptTypes?.firstOrNull { it.isNotEmpty() } ?: "*/*"
                mViewModel.openFileChooser(
                    this@OnlineServiceActivity, "", 1, accept,
                    Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE), filePathCallback
                )
                // Returning true commits to calling filePathCallback later. That duty now lies
                // with the VM on both the result path and the cancel path.
                return true
            }
        }
        // Loaded after the chrome client is set, so the file chooser override is in place before
        // the page runs.
        mViewBinding.webComp.bindData(mViewModel.getLoginUrl())
    }

    override fun initListener() {}

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // A null intent is ignored. If starting it throws, for example when no app can handle it,
        // cancelFileChooser is called so the pending web callback is not left waiting.
        mViewModel.getResultIntent().observe(lifecycleOwner) { intent ->
            intent?.let { runCatching { startActivityForResult(it, REQUEST_FILE) }.onFailure { mViewModel.cancelFileChooser() } }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super alone.
        if (requestCode == REQUEST_FILE) mViewModel.handleFileChooserResult(this, resultCode, data)
    }
}
