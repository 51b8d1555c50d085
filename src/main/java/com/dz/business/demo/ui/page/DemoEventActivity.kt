package com.dz.business.demo.ui.page

import com.dz.business.base.demo.intent.EventIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoEventActivityBinding
import com.dz.business.demo.vm.EventActivityVM
import event.DemoEvents
import model.PersonInfo

class DemoEventActivity : BaseActivity<DemoEventActivityBinding, EventActivityVM>() {
    override fun initData() {
        viewBinding.compInfo.bindData(PersonInfo("alice", 19))
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(viewBinding.tvAction) {
            postTimestamp()
        }
        registerClickAction(viewBinding.tvActionSetResult) {
            sendResult()
        }
        
        // Bound to this activity's lifecycle. tvTitle changes only through this event, including
        // after postTimestamp.
        DemoEvents.get().test().observe(this) {
            viewBinding.tvTitle.text = it
        }
        
        clickEventHandler.setClickFilter { false }
    }

    private fun postTimestamp() {
        //后续通过eventbus自动通知更新ui
        val timestamp = System.currentTimeMillis()
        DemoEvents.get().test().post(timestamp.toString())
    }

    private fun sendResult() {

        //返回
        val startBoy = viewModel.routeIntent
        if (startBoy != null) {
            // routeCallback must be null or an OnEventListener; any other type makes this cast
            // throw.
            val boyRouteCallback =
                startBoy.routeCallback as EventIntent.OnEventListener?
            boyRouteCallback?.onResultCallback("大明王朝1566adddssd")
        }

    }
}
