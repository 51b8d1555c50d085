/*
 * A demo screen for the event bus and route-result round trip. It binds a fixed UserInfo to
 * compInfo and posts the current time to the DemoEvents test channel. It observes that same
 * channel, so a tap on tvAction ends with the timestamp string shown in tvTitle. tvActionSetResult
 * passes a string back through the callback that the launching screen put on the route intent.
 */
package com.dz.business.demo.ui.page

import com.dz.business.base.demo.intent.EventIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoEventActivityBinding
import com.dz.business.demo.vm.EventActivityVM
import bean.UserInfo
import event.DemoEvents

class DemoEventActivity : BaseActivity<DemoEventActivityBinding, EventActivityVM>() {
    override fun initData() {
        mViewBinding.compInfo.bindData(UserInfo("alice", 19))
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAction) {
            postTimestamp()
        }
        registerClickAction(mViewBinding.tvActionSetResult) {
            sendResult()
        }
        
        // The post in postTimestamp arrives here. For example, a post of "123456" sets tvTitle to
        // "123456".
        DemoEvents.get().test().observe(this) {
            mViewBinding.tvTitle.text = it
        }
        
        // The added interceptor returns false for every click. How it is used is decided in the
        // base class.
        clickEventHandler.addInterceptor { false }
    }

    private fun postTimestamp() {
        //后续通过eventbus自动通知更新ui
        val timestamp = System.currentTimeMillis()
        DemoEvents.get().test().postEvent(timestamp.toString())
    }

    private fun sendResult() {

        //返回
        val startBoy = mViewModel.routeIntent
        if (startBoy != null) {
            // The nullable cast gives null when no callback was set, and then nothing is sent. A
            // callback of another type would throw ClassCastException.
            val boyRouteCallback =
                startBoy.getRouteCallback() as EventIntent.EventRouteCallback?
            boyRouteCallback?.onResultCallback("大明王朝1566adddssd")
        }

    }
}
