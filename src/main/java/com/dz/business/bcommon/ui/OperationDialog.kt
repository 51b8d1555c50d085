/*
 * Shows an operation popup in one of two modes, chosen by OperationBean.isWebDialog. The native
 * mode shows a rounded image and a close button, and records exposure when shown. A tap on the
 * image with a non-empty action records a click, traces the source node and routes to the action
 * URL. The web mode takes a WebViewComp from MarketingDialogManager and registers this dialog as
 * its WebDialogHost. It attaches the view at once if the page is ready; otherwise it keeps the
 * dialog invisible until the load callback fires, or dismisses it after three seconds. Back
 * presses and close requests from the page go through the WebDialogHost overrides.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebDialogHost
import com.dz.business.base.ui.web.jsinterface.JsNotifier
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadImageWithRadius
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.router.SchemeRouter

/**
 * 运营活动对话框
 */
class OperationDialog(context: Context) :
    BaseDialogComp<BcommonMarketingDialogBinding, OperationDialogVM>(context), WebDialogHost {

    var mOperationBean: OperationBean? = null
    private var mWebViewComp: WebViewComp? = null
    private var showTimeOutTask: TaskHandle? = null

    override fun initData() {
        mOperationBean = mViewModel.routeIntent?.operationBean
        mOperationBean?.let {
            if (it.isWebDialog) {
                // Web mode only makes the background transparent and keeps the default cancel
                // settings.
                dialogSetting.backgroundColor = getColor(R.color.common_transparent)
            } else {
                // In native mode outside touches do not cancel, but the back key may.
                dialogSetting.setCancelable(false)
                dialogSetting.cancelOnBack = true
            }
        }
    }

    override fun initView() {
        mOperationBean?.let {
            if (it.isWebDialog) {
                doWebInitView(it)
            } else {
                doNativeInitView(it)
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        // onJump and dismiss run even when action is empty; recording, tracking and routing happen
        // only with an action.
        registerClickAction(mViewBinding.ivImage) {
            mViewModel.routeIntent?.onJump()
            mOperationBean?.let {
                if (!it.action.isNullOrEmpty()) {
                    // Null ids are passed as empty strings; the last argument is 0 for a click,
                    // while exposure in doNativeInitView passes 1.
                    MainService.instance?.recordEvent(it.id ?: "", it.activityId ?: "", 0)
                    track(it, 2)
                    mViewModel.routeIntent?.sourceNode?.let { sourceNode ->
                        SourceTrace.record(sourceNode)
                    }
                    SchemeRouter.routeUrl(it.action)
                }
            }
            dismiss()
        }
    }

    private fun doNativeInitView(bean: OperationBean) {
        mViewBinding.ivImage.visibility = View.VISIBLE
        mViewBinding.ivClose.visibility = View.VISIBLE
        mViewBinding.ivImage.loadImageWithRadius(
            bean.image,
            DimenUtils.dp(8),
            R.drawable.dz_default_operation_dialog,
            R.drawable.dz_default_operation_dialog
        )

        // Event type 1 marks exposure; the image click tracks type 2.
        track(bean, 1)
        MainService.instance?.recordEvent(bean.id ?: "", bean.activityId ?: "", 1)
    }


    private fun doWebInitView(bean: OperationBean) {
        mViewBinding.ivImage.visibility = View.GONE
        mViewBinding.ivClose.visibility = View.GONE
        LogUtil.d("OperationDialog", "doWebInitView")
        mWebViewComp = MarketingDialogManager.getWebViewComp(context, bean)
        mWebViewComp?.let { comp ->
            comp.getWebManager().setDialog(this)
            comp.getWebView().setBackgroundColor(Color.TRANSPARENT)
            if (comp.hasReadyToShow()) {
                doWebShow(comp)
            } else {
                // The dialog stays invisible while loading; the 3000 ms task dismisses it if the
                // page never reports ready.
                visibility = View.INVISIBLE
                showTimeOutTask = TaskManager.delayTask(3000L) {
                    LogUtil.d("OperationDialog", "showTimeOut")
                    dismiss()
                }
                comp.setWebLoadCallback(object : WebViewComp.WebLoadCallback {
                    override fun onLoadReady() {
                        // Once ready, the dialog is made visible and the timeout is cancelled
                        // before the view is attached.
                        this@OperationDialog.visibility = View.VISIBLE
                        showTimeOutTask?.cancel()
                        doWebShow(comp)
                    }
                })
            }
        }
    }

    private fun doWebShow(comp: WebViewComp) {
        val activity = findActivity()
        // Attaching is skipped when the activity is destroyed or finishing; a null activity still
        // proceeds.
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) return
        LogUtil.d("OperationDialog", "doWebShow")
        // Clearing first leaves the web view as the container's only child.
        mViewBinding.container.removeAllViews()
        mViewBinding.container.addView(comp, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        })
        // Tells the page it is shown by calling onDialogShow in the Common namespace with an empty
        // payload.
        JsNotifier.notify(comp.getWebView(), "Common", "onDialogShow", "")
    }

    private fun track(bean: OperationBean, eventType: Int) {
        MarketingDialogManager.trackDialogEvent(bean, eventType)
    }

    override fun dismissWebDialog(clickSource: Int) {
        // Only click sources 1 and 2 call onClose; any other value just dismisses.
        if (clickSource == 1 || clickSource == 2) {
            mViewModel.routeIntent?.onClose()
        }
        dismiss()
    }

    /**
     * Returns an empty string when there is no source node.
     */
    override fun getSource() = mViewModel.routeIntent?.sourceNode?.toJson() ?: ""

    override fun onBackPress(): Boolean {
        mWebViewComp?.let {
            // Native mode has no web view and falls through to the default. A page that is not
            // ready returns false. A ready page gets the back event, and true is returned so the
            // page handles it.
            return if (!it.hasReadyToShow()) {
                false
            } else {
                JsNotifier.notify(it.getWebView(), "Common", "onBackPress", "")
                true
            }
        }
        return super.onBackPress()
    }

    override fun onDismiss() {
        // Cancelling here keeps a pending timeout from calling dismiss after the dialog has
        // already closed.
        showTimeOutTask?.cancel()
        super.onDismiss()
    }
}
