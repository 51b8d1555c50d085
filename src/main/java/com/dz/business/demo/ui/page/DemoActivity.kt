/*
 * A demo hub screen where each tapped text view either opens another demo page or shows a toast or
 * dialog. Pages are opened by taking an intent from DemoMR, WebMR or BBaseMR, setting its fields
 * and callbacks, and then calling start(), so every setting must come before start(). The event
 * demo is the only round trip. toEvent registers a callback under this screen's uiId, and the
 * opened screen later calls onResultCallback on it. That message then ends up in the log here.
 */
package com.dz.business.demo.ui.page

import android.widget.Toast
import com.dz.business.base.BBaseMR
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.demo.intent.EventIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.demo.databinding.DemoActivityBinding
import com.dz.business.demo.vm.DemoActivityVM
import com.dz.foundation.base.module.AppModule
import com.dz.business.base.splash.SplashService
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.onDismiss
import com.dz.platform.common.toast.ToastManager

class DemoActivity : BaseActivity<DemoActivityBinding, DemoActivityVM>() {
    override fun initData() {

    }
    
    override fun initView() {
    }

    override fun initListener() {
        registerClickListener()
    }

    /**
     * Each registerClickAction pairs one view from mViewBinding with the handler run on its tap.
     * The list must follow the view ids in DemoActivityBinding.
     */
    private fun registerClickListener() {
        mViewBinding.run {
            registerClickAction(tvActionService) { showSplashService() }
            registerClickAction(tvActionEvent) { toEvent() }
            registerClickAction(tvActionKv) { toKv() }
            registerClickAction(tvActionIntent) { showIntentData() }
            registerClickAction(tvActionComponent) { toPage() }
            registerClickAction(tvActionNetwork) { toNetwork() }
            registerClickAction(tvActionList) { toList() }
            registerClickAction(tvActionDialog) { toDialog() }
            registerClickAction(tvActionDb) { toDb() }
            registerClickAction(tvWebview) { toWebView() }
            registerClickAction(tvToast) { showToast() }
            registerClickAction(tvShowAlert) { showAlert() }
            registerClickAction(tvActionDebugH5) {
                DemoMR.get().web().start()
            }
        }

        // The added interceptor lambda returns false for every click. How the base class's
        // clickEventHandler uses that result is decided there.
        clickEventHandler.addInterceptor { false }
    }

    private fun showSplashService() {
        // SplashService.get() can return null, and in that case the tap does nothing.
        val splashService = SplashService.get()
        if (splashService != null) {
            Toast.makeText(this@DemoActivity,
                "splashService = ${splashService.getSplashName()}",
                Toast.LENGTH_LONG).show()
        }
    }

    private fun toEvent() {
        // 演示跨ui传递数据（A->B[->A]）
        val eventIntent = DemoMR.get().event()
        // The callback is set before start() so the opened page can reach it through its route
        // intent. DemoEventActivity.sendResult calls onResultCallback, and the message is logged
        // under uiTag.
        eventIntent.setRouteCallback(uiId, object: EventIntent.EventRouteCallback {
            override fun onResultCallback(msg: String) {
                LogUtil.d(uiTag, msg)
            }
        })
        eventIntent.start()
    }

    private fun toKv() {
        // 演示使用KV数据
        DemoMR.get().kvData().start()
    }

    private fun showIntentData() {
        // routeIntent is nullable, so when it is absent no toast is shown. Otherwise the toast
        // shows its name, sex and title joined by spaces.
        val startBoy = mViewModel.routeIntent
        if (startBoy != null) {
            Toast.makeText(this@DemoActivity,
                " ${startBoy.name}  ${startBoy.sex}  ${startBoy.title}",
                Toast.LENGTH_SHORT).show()
        }
    }

    private fun toPage() {
        // 组件嵌套使用
        DemoMR.get().page().start()
    }

    private fun toNetwork() {
        //网络请求接口测试
        DemoMR.get().network().start()
    }

    private fun toList() {
        //列表（Recycler）测试
        DemoMR.get().list().start()
    }

    private fun toDialog() {
        //演示弹窗
        val dialogIntent = DemoMR.get().dialog().apply {
            title = "hello"
            mode = 0
        }
        // The dismiss toast uses the application context rather than this activity.
        dialogIntent.onDismiss {
            Toast.makeText(AppModule.getApplication(),
                "onDismiss",
                Toast.LENGTH_LONG).show()
        }.start()
    }

    private fun toDb() {
        //演示简单的本地存储
        DemoMR.get().db().start()
    }

    private fun toWebView() {
        //打开web
        val intent = WebMR.get().webViewPage()
        // The url must be assigned before start() or the page opens without it.
        intent.url = "https://www.baidu.com"
        intent.start()
    }

    private fun showToast() {
        //弹吐司
        ToastManager.showToast("hello world!")
    }

    private fun showAlert() {
        //显示阿莱特
        val alertIntent = BBaseMR.get().alertDialog().apply {
            title = "提示"
            content = "您还没有登录，为防止看点丢失，请您进行登录"
            cancelText = "暂时不"
            sureText = "去登录"
        }
        alertIntent.onDismiss {

        }.onSure {

        }
        .start()
    }
}
