/*
 * Lets many views share one ThrottledClickListener. bindClick stores each view's interval and
 * ClickBlock as view tags and sets the shared throttler as the view's listener. When a click
 * passes throttling and the interceptors, the throttler calls dispatchClick, which looks up the
 * view's ClickBlock and runs it between tracking hooks.
 */
package com.dz.foundation.ui.utils.click

import android.view.View
import com.dz.foundation.ui.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 *   点击事件帮助类，包含动态注入 OnClickListener 和动态注入 Interceptor ，
 *   动态注入 OnClickListener： 创建 ClickBinder 后，使用 bindClick 将 block 动态绑定到
 *   view 上
 *   动态注入 Interceptor： 使用 addInterceptor 进行过滤
 */
@NBSInstrumented
class ClickBinder private constructor() {

    /**
     * There is one throttler per binder, so every view bound through this binder shares its
     * interceptors and its last-click time.
     */
    private var throttler: ThrottledClickListener = ThrottledClickListener {
        dispatchClick(this, it)
    }
    companion object {
        /**
         *   创建点击监听器
         */
        fun create(): ClickBinder {
            return ClickBinder();
        }

        /**
         *   添加 GlobalClickListener，用于监听全局点击，作用等同于在多个 view OnClickListener 中重复调用
         */
        fun addGlobalListener(clickListener: View.OnClickListener) {
            GlobalClickDispatcher.addListener(clickListener)
        }

        @SensorsDataInstrumented
        fun dispatchClick(binder:ClickBinder, v: View){
            NBSActionInstrumentation.onClickEventEnter(v)
            binder.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
        }
    }



    private fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        getClickBlock(view)?.onClick(view)
        NBSActionInstrumentation.onClickEventExit()
    }

    fun bindClick(clickInterval:Long, view: View , block : ClickBlock){
        var interval = clickInterval
        // Negative values fall back to the 600 ms default; 0 is stored as given, and the throttler
        // also treats it as the default.
        if(interval<0) interval = ThrottledClickListener.DEFAULT_CLICK_INTERVAL_MILLS
        view.setOnClickListener(throttler)
        // The interval is stored as a Long, which is the only type the throttler reads back for
        // this tag.
        view.setTag(R.id.dzui_view_click_interval_tag, interval);
        view.setTag(R.id.dzui_view_click_block_tag, block);
    }


    fun addInterceptor(clickInterceptor: ClickInterceptor) : ClickBinder{
        throttler.addInterceptor(clickInterceptor)
        return this;
    }


    private fun getClickBlock(view: View): ClickBlock? {
        val tag = view.getTag(R.id.dzui_view_click_block_tag);
        // A missing or non-ClickBlock tag yields null, so clicks on a view without a block do
        // nothing.
        if (tag == null || tag !is ClickBlock) {
            return null;
        }
        return tag;
    }

}
