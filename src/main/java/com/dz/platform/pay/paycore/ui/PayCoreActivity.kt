/*
 * Transparent pay-core screen that shows a loading view and hands control to the PayTaskHandler
 * that arrived on its route intent. initData reads the handler and tells it to start the payment.
 * Later pauses, and returns after a pause, are forwarded to the handler as onPause and onResume.
 * The screen also observes WeChat payment results and reports codes other than success to the
 * handler as failures.
 */
package com.dz.platform.pay.paycore.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.Router
import com.dz.foundation.ui.widget.DzRelativeLayout
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.pay.base.PayTaskHandler
import com.dz.platform.pay.base.PayView
import com.dz.platform.pay.paycore.R
import com.dz.platform.pay.paycore.WxPayResultEvents
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean
import com.dz.platform.pay.paycore.intent.PayCoreIntent

/**
 * 支付 Core Activity
 */
class PayCoreActivity : PBaseActivity(), PayView {

    private var loadingLayout: DzRelativeLayout? = null

    private var payCoreIntent: PayCoreIntent? = null

    private var payTaskHandler: PayTaskHandler? = null

    /**
     * These counters let onResume skip the first resume after the page opens.
     */
    private var pauseCount: Int = 0
    private var resumeCount: Int = 0

    private var resumeTime: Long = 0
    private var pauseTime: Long = 0

    override fun onPause() {
        super.onPause()
        pauseCount++
        pauseTime = System.currentTimeMillis()
        onPayPause()
    }

    private fun onPayPause() {
        payTaskHandler?.onPause()
    }

    private fun onPayStart() {
        payTaskHandler?.startPay(this)
    }

    private fun onPayResume() {
        payTaskHandler?.onResume(this)
    }


    override fun onResume() {
        super.onResume()
        resumeCount++
        resumeTime = System.currentTimeMillis()
        LogUtil.d("king_pay_2", "onResume onResumeTime $resumeTime")
        // The first resume has resumeCount 1 and pauseCount 0, so it is skipped; only a return
        // after a pause is forwarded.
        if (pauseCount > 0 && resumeCount > 1) {
            val resumePassTime = resumeTime - pauseTime
            // Guards against short interruptions. A pause at 10000 and a resume at 13000 give
            // 3000, which is forwarded, while a resume 300 ms after the pause is ignored.
            if (resumePassTime > 500) {//防呆
                onPayResume()
            }
        }

    }

    override fun initBaseLogic() {
        // A null result leaves payCoreIntent null; a result of another type would throw on the
        // cast.
        payCoreIntent = Router.getInstance().resolveIntent(intent) as PayCoreIntent?

    }

    override fun initBaseView() {
    }

    override fun initData() {
        // If payCoreIntent or its handler is null, onPayStart does nothing and the page stays on
        // the loading view.
        payTaskHandler = payCoreIntent?.payTaskHandler
        onPayStart()
    }

    override fun loadView() {
        LogUtil.d(TAG, "----loadView()  ")
        setContentView(R.layout.paycore_activity)
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .transparentNavigationBar()
            .statusBarDarkFont(
                !DeviceCompat.isDarkMode(this)
            )
            .fitsSystemWindows(true)
            .init()
    }

    override fun initListener() {

    }

    override fun initView() {
        // The loading view is shown from the start and stays visible until dismissLoading or
        // setLoadViewDisplayStatus(false) hides it.
        loadingLayout = findViewById<DzRelativeLayout>(
            R.id.ll_loading_root
        )?.apply {
            visibility = View.VISIBLE
        }
    }


    override fun onBackPressAction() {

    }

    override fun close() {
        finish()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getUiIds(): String? {
        return uiId
    }

    override fun recycleRes() {
        super.recycleRes()
    }

    override fun showLoading() {
        loadingLayout?.visibility = View.VISIBLE
    }

    override fun setLoadViewDisplayStatus(visible: Boolean) {
        loadingLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun dismissLoading() {
        loadingLayout?.visibility = View.GONE
    }

    override fun exitAnim() {
        overridePendingTransition(0, 0)
    }

    override fun enterAnim(intent: Intent?) {
        overridePendingTransition(0, 0)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Results are observed with the given lifecycle owner and passed to handleWxPayResult.
        WxPayResultEvents.getInstance().payResultEvent.observe(lifecycleOwner) {
            handleWxPayResult(this, it)
        }
    }

    companion object {
        private const val TAG = "king_pay"

        private fun handleWxPayResult(activity: PayCoreActivity, t: WxPayOnRespBean?) {
            // Only WeChat results count, and errCode 0 is not reported here. A code of -2 reports
            // the cancel message through onPayFail, and any other code, including null, reports
            // the exception message.
            if (t?.isWxPay == true) {
                if (t.errCode != 0) {
                    activity.payTaskHandler?.onPayFail(activity, t.msg)
                }
            }
        }
    }

}
