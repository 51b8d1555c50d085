/*
 * Shows a WebViewComp that fills the content area. initData sets the title and builds the
 * component, initView attaches it and loads the view model's URL, and initListener wires the back
 * button. webViewComp is lateinit, so initData must run before initView, subscribeEvent or a back
 * press. Any user-info event reloads the page so it picks up the new account state.
 */
package com.dz.business.web.ui.page

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsBridge
import com.dz.business.web.databinding.WebActivityBinding
import com.dz.business.web.vm.WebActivityVM

class WebActivity : BaseActivity<WebActivityBinding, WebActivityVM>() {

    private lateinit var webViewComp: WebViewComp

    override fun initData() {
        val intentTitle = mViewModel.routeIntent?.title
        // A null or empty route title means the web page's own title is used instead.
        val autoTitle = intentTitle.isNullOrEmpty()
        if (!autoTitle) {
            mViewBinding.titleBar.setTitle(mViewModel.routeIntent?.title)
        }

        webViewComp = WebViewComp(this).apply {
            this@WebActivity.let { activity ->
                if (autoTitle) {
                    // The listener is attached only when no route title was given, so a title from
                    // the route is never overwritten by the page.
                    setWebTitleListener { applyTitle(activity, it) }
                }
            }
            // The bridge receives this activity, so page scripts can reach getSource.
            addJsBridgeInterface(JsBridge(this@WebActivity))
        }
    }

    override fun initListener() {
        mViewBinding.titleBar.onClickBackListener = { handleBack(this) }
    }

    override fun initView() {
        mViewBinding.contentRoot.addView(
            webViewComp,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        webViewComp.bindData(mViewModel.buildUrl())
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Fires for each user-info change while the lifecycle owner is active and reloads the
        // current URL.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            webViewComp.reloadUrl()
        }
    }

    override fun maxInstanceSize(): Int {
        return Int.MAX_VALUE
    }

    fun getSource() = mViewModel.routeIntent?.routeSource

    private companion object {
        private fun applyTitle(activity: WebActivity, title: String) =
            activity.mViewBinding.titleBar.setTitle(title)

        private fun handleBack(activity: WebActivity) {
            // The activity closes only when the web view reports no history; otherwise it stays
            // open.
            if (!activity.webViewComp.isCanGoBack()) {
                activity.finish()
            }
        }
    }
}
