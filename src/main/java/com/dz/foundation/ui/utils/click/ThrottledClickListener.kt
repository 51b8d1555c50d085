/*
 * Throttles clicks with two rules. Any click within 200 ms of the last accepted click anywhere is
 * dropped, and a repeat click on the same view is dropped until that view's interval has passed.
 * An accepted click runs the delegate unless an interceptor claims it, then reaches
 * GlobalClickDispatcher and updates the timestamps and key. The global time and key live in the
 * companion, so every instance shares them, while the view time belongs to each instance.
 */
package com.dz.foundation.ui.utils.click

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 *   点击事件的节流器
 */
@NBSInstrumented
class ThrottledClickListener(onClickListener: View.OnClickListener) : View.OnClickListener {
    companion object {
        private const val GLOBAL_ClICK_INTERVAL_MILLS = 200L
        const val DEFAULT_CLICK_INTERVAL_MILLS = 600L

        // 全局点击事件时间戳
        var lastGlobalClickTime: Long = 0

        // 当前点击对象key
        var lastClickKey = "";
    }

    private val delegate: View.OnClickListener
    /**
     * This is kept per listener, not per view, and it only matters when the same view key was the
     * last one clicked.
     */
    private var lastViewClickTime: Long = 0;
    private val interceptors: ArrayList<ClickInterceptor> = ArrayList();

    init {
        delegate = onClickListener;
    }

    /**
     *  添加拦截器
     */
    fun addInterceptor(clickInterceptor: ClickInterceptor) {
        if (interceptors.contains(clickInterceptor)) {
            return;
        }
        interceptors.add(clickInterceptor);
    }


    private fun getViewClickInterval(view: View): Long {
        val obj = view.getTag(R.id.dzui_view_click_interval_tag);
        if (obj == null || obj !is Long) {
            return DEFAULT_CLICK_INTERVAL_MILLS;
        }
        val long = obj.toLong();
        return if (long <= 0) DEFAULT_CLICK_INTERVAL_MILLS else long;
    }




    /**
     *  该方法是Click事件的具体实现
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // 确保当前时间大于上次点击后经过的时间
        val currentTime = SystemClock.elapsedRealtime();

        val distance = currentTime - lastGlobalClickTime;
        val viewDistance = currentTime - lastViewClickTime;
        val viewIntervalMills = getViewClickInterval(v);
        LogUtil.log(
            "ClickEvent",
            "globalIntervalMills:${GLOBAL_ClICK_INTERVAL_MILLS} globalDistance:${distance} viewIntervalMills:${viewIntervalMills} viewDistance:$viewDistance"
        )
        val viewKey = buildViewKey(v);

        // 当前点击对象是否与上次相同
        val globalClickSame = TextUtils.equals(viewKey, lastClickKey);

        // Example with a 600 ms interval: view A is accepted at 0 and dropped again at 300 ms by
        // the view rule. View B is dropped at 100 ms by the global rule but accepted at 300 ms.
        if (distance < GLOBAL_ClICK_INTERVAL_MILLS ||
            (globalClickSame && viewDistance < viewIntervalMills)
        ) {
            // 如果大于全局的点击间隔，且当前对象和上次点击对象相同，则与上次点击距离不能小于该对象的点击间隔
            LogUtil.log("ClickEvent", "return")
            // Dropped clicks are still tracked but update no timestamps, so the windows run from
            // the last accepted click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
            return
        }

        if (!isIntercepted(v)) {
            delegate.onClick(v);
        }

        // This runs even when an interceptor blocked the delegate, and the timestamps update
        // either way, so an intercepted click still starts both windows.
        GlobalClickDispatcher.dispatchClick(v)
        lastViewClickTime = currentTime;
        lastGlobalClickTime = currentTime;
        lastClickKey = viewKey;

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun buildViewKey(v: View) =
        Integer.toHexString(System.identityHashCode(v)) + "_" + v.id;


    /**
     * 检查拦截
     */
    private fun isIntercepted(v: View): Boolean {
        if (interceptors.size == 0) {
            return false;
        }
        // Checking stops at the first interceptor that returns true; later interceptors are not
        // asked.
        for (interceptor in interceptors) {
            if (interceptor.intercept(v)) {
                return true;
            }
        }
        return false;
    }
}
